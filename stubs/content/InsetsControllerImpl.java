// Stand-in for AndroidX WindowInsetsControllerCompat.Impl30: wraps the platform insets controller.
package content;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerImpl {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerImpl(View view, int kind) {
        this.view = view;
    }
}
