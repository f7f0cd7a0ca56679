// Stand-in for FirebaseApp (obfuscated name): c() is the default app of the running application, b()
// looks up a component.
package R2;

import android.app.ActivityThread;
import android.content.Context;

public final class g {
    private static g d;
    private final Context x;
    private final I3.k_2 k;

    private g(Context x) {
        this.x = x;
        k = new I3.k_2(x);
    }

    /**
     * Creates the app on demand; FirebaseApp.getInstance throws when none is initialized.
     */
    public static synchronized g c() {
        Context a = ActivityThread.currentApplication();
        if (d == null || d.x != a) d = new g(a);
        return d;
    }

    public Object b(Class<?> c) {
        return c.isInstance(k) ? k : null;
    }
}
