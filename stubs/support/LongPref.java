// Stand-in for Firebase Analytics' long preference in its settings store (0 when unset).
package support;

import measurement.SettingsStore;

public class LongPref {
    private final SettingsStore store;
    private final String key;

    public LongPref(SettingsStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public long get() {
        return store.prefs().getLong(key, 0L);
    }

    public void set(long value) {
        store.prefs().edit().putLong(key, value).apply();
    }
}
