// Stand-in for Firebase Analytics' listener for IABTCF_* preference changes.
package measurement;

import android.content.SharedPreferences;

public class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventRecorder recorder;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            recorder.tcfObserver.schedule(500L);
        }
    }
}
