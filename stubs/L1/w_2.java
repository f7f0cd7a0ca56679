// Stand-in for Play services' SupportLifecycleFragmentImpl (obfuscated name): a headless fragment
// holding lifecycle callbacks by key; o0 caches it per activity.
package L1;

import androidx.fragment.app.Fragment;

import i2.n_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class w_2 extends Fragment {
    public static final WeakHashMap<Object, WeakReference<w_2>> o0 = new WeakHashMap<>();
    private final Map<String, n_2> m = new HashMap<>();

    public synchronized Object f(String key, Class<?> c) {
        return c.cast(m.get(key));
    }

    public synchronized void g(String key, n_2 callback) {
        m.put(key, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        n_2[] all;
        synchronized (this) {
            all = m.values().toArray(new n_2[0]);
        }
        for (n_2 c : all) c.a();
    }
}
