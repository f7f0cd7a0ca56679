// Stand-in for Firebase Analytics' connector registrar; the connector is bound to the app Context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;
import injection.ComponentLookup;

public class AnalyticsConnectorRegistrar {
    /**
     * This returns the Context itself, where Firebase builds an analytics connector.
     */
    public static Object _lambda$getComponents$0(ComponentLookup lookup) {
        return lookup.get(Context.class);
    }
}
