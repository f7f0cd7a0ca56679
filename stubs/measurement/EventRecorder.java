// Stand-in for Firebase Analytics' event recorder: consent, triggers, user properties, enablement.
package measurement;

import android.content.SharedPreferences;
import app.dispatch.DispatchRunnable;
import app.dispatch.ListenableTask;
import callbacks.TriggerCallback;
import compat.ScopedComponent;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.function.Function;

public class EventRecorder extends ScopedComponent {
    public boolean registeringTrigger;
    public int triggerAttempt = 1;
    public PrefChangeListener prefListener;
    public TcfObserver tcfObserver;
    public final ReferrerReporter referrerReporter;
    public ConsentState consent;
    public Function<TriggerUri, ListenableTask<?>> triggerRegistrar;
    private final PriorityQueue<TriggerUri> triggers = new PriorityQueue<TriggerUri>(Comparator.comparingLong(t -> t.timestamp));

    public EventRecorder(MeasurementHost host) {
        super(host);
        referrerReporter = new ReferrerReporter(host);
    }

    public Queue<TriggerUri> pendingTriggers() {
        return triggers;
    }

    public ScopedComponent session() {
        return host.activityTracker;
    }

    // Registers the oldest pending trigger unless one is in flight; DispatchRunnable kind 0 handles the result.
    public void processTriggers() {
        checkThread();
        TriggerUri trigger;
        if (registeringTrigger || triggerRegistrar == null || (trigger = triggers.poll()) == null) {
            return;
        }
        registeringTrigger = true;
        ListenableTask<?> task = triggerRegistrar.apply(trigger);
        task.addListener(new DispatchRunnable(new TriggerCallback(this, trigger), task, 0, false), host.scheduler::post);
    }

    public void applyConsent(ConsentState proposed, long time, boolean persist) {
        checkThread();
        ConsentState stored = settings().consent();
        if (!ConsentState.canOverride(proposed.source, stored.source)) {
            log().info.log("Lower precedence consent source ignored, proposed source", proposed.source);
            return;
        }
        EnumMap<ConsentType, ConsentValue> merged = stored.states.clone();
        proposed.states.forEach((type, value) -> {
            if (value != ConsentValue.UNINITIALIZED) {
                merged.put(type, value);
            }
        });
        consent = new ConsentState(merged, proposed.source);
        if (persist) {
            settings().prefs().edit().putString("consent_settings", consent.serialize()).putInt("consent_source", proposed.source).apply();
        }
    }

    public void setConsent(ConsentState state) {
        consent = state;
    }

    public void applyDmaConsent(DmaConsent proposed, boolean async) {
        DispatchRunnable task = new DispatchRunnable(this, proposed, 29, false);
        if (async) {
            host.scheduler.post(task);
        } else {
            task.run();
        }
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp, long time) {
        checkThread();
        host.store().userProperties.put(name, value);
    }

    // Derives DMA consent from the CMP's TCF keys (purpose 1 consent).
    public void onTcfPrefChanged() {
        checkThread();
        SharedPreferences prefs = settings().configPrefs();
        if (!prefs.contains("IABTCF_gdprApplies")) {
            return;
        }
        boolean applies = prefs.getInt("IABTCF_gdprApplies", 0) == 1;
        Boolean granted = !applies || prefs.getString("IABTCF_PurposeConsents", "").startsWith("1");
        applyDmaConsent(new DmaConsent(granted, 20, applies, prefs.getString("IABTCF_TCString", null)), true);
    }

    public void setAppInstanceId(String id) {
        host.scheduler.post(new DispatchRunnable(id, this, 26, false));
    }

    public void onCollectionEnabled() {
        log().debug.log("Measurement collection enabled");
        host.client().reconnect();
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        checkThread();
        if (persist && enabled != null) {
            settings().prefs().edit().putBoolean("measurement_enabled", enabled).apply();
        }
        if (host.isMeasurementEnabled()) {
            onCollectionEnabled();
        } else {
            host.client().disconnect();
        }
    }
}
