// Stand-in for AppCompatActivity under its obfuscated name: B sets the support action bar, t() is the
// support FragmentManager, m() the back-press dispatcher and u the lifecycle.
package f;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class k_2 extends AppCompatActivity {
    public final Lifecycle u = getLifecycle();

    public final void B(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final FragmentManager t() {
        return getSupportFragmentManager();
    }

    public final BackDispatcher m() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    public static final class BackDispatcher {
        public final OnBackPressedDispatcher dispatcher;

        BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            dispatcher.addCallback(owner, callback);
        }
    }
}
