/*
 * Declares one method that yields a label for a given Context.
 */
package app.support;

import android.content.Context;

public interface NameProvider {
    String getLabel(Context context);
}
