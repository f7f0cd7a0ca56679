// Stand-in for AppCompat ActivityRecreator's lifecycle-check callbacks (tracks the recreated activity's token).
package compat;

import android.app.Application;

public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentToken;
}
