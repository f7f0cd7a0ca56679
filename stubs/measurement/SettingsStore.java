// Stand-in for Firebase Analytics' persisted settings (SharedPreferences-backed).
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import compat.ScopedComponent;
import java.util.concurrent.atomic.AtomicReference;
import prefs.StringPref;
import support.LongPref;

public class SettingsStore extends ScopedComponent {
    public SharedPreferences storage;
    public final StringPref appInstanceId = new StringPref(this, "app_instance_id");
    public final StringPref referrerValue = new StringPref(this, "deferred_attribution_cache");
    public final StringPref rolloutState = new StringPref(this, "rollout_state");
    public final StringPref adPersonalization = new StringPref(this, "allow_personalized_ads");
    public final LongPref firstOpenTime = new LongPref(this, "first_open_time");
    public final LongPref sessionId = new LongPref(this, "session_id");
    public final LongPref lastActivity = new LongPref(this, "last_activity_time");
    public final AtomicReference<Bundle> defaultParams = new AtomicReference<>(new Bundle());
    public final Flag initializedFlag = new Flag();

    public SettingsStore(MeasurementHost host) {
        super(host);
    }

    @Override
    public void onInitialize() {
        storage = host.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences prefs() {
        return storage;
    }

    // The app's default preferences, where CMPs write the IABTCF_* keys.
    public SharedPreferences configPrefs() {
        return host.context.getSharedPreferences(host.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConsentState consent() {
        return ConsentState.parse(storage.getString("consent_settings", ""), storage.getInt("consent_source", 100));
    }

    // Stored as "source:timestamp," entries.
    public SparseArray<Long> triggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        for (String entry : storage.getString("trigger_timestamps", "").split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                timestamps.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
            }
        }
        return timestamps;
    }

    public void setTriggerTimestamps(SparseArray<Long> timestamps) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < timestamps.size(); i++) {
            sb.append(timestamps.keyAt(i)).append(':').append(timestamps.valueAt(i)).append(',');
        }
        storage.edit().putString("trigger_timestamps", sb.toString()).apply();
    }

    public boolean isSessionExpired(long now) {
        // The idle limit is fixed at 30 minutes here, unlike Firebase Analytics, which checks
        // against the app's session timeout (30 minutes by default, changeable by the app).
        return now - lastActivity.get() > 30 * 60 * 1000L;
    }

    public void setDeferredCollection(boolean deferred) {
        storage.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public final class Flag {
        public void set(boolean value) {
            storage.edit().putBoolean("has_been_initialized", value).apply();
        }
    }
}
