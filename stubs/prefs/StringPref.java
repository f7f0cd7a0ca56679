// Stand-in for Firebase Analytics' string preference in its settings store.
package prefs;

import measurement.SettingsStore;

public class StringPref {
    private final SettingsStore store;
    private final String key;

    public StringPref(SettingsStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String get() {
        return store.prefs().getString(key, null);
    }

    public void set(String value) {
        store.prefs().edit().putString(key, value).apply();
    }
}
