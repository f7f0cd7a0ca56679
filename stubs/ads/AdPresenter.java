// Stand-in for a loaded ad that can be shown over an activity (SCAR adapter).
package ads;

import android.app.Activity;

public interface AdPresenter {
    void show(Activity activity);
}
