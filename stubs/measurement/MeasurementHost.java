// Stand-in for Firebase Analytics' component host; its constructor posts DispatchRunnable kind 23 (init).
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import app.dispatch.DispatchRunnable;
import appinfo.PackageWrapper;
import compat.ScopedComponent;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementHost implements TaskHost {
    public final Context context;
    public final long startTime = System.currentTimeMillis();
    public final AtomicInteger initializedCount = new AtomicInteger();
    public int componentCount;
    public boolean started;
    public String appIdOverride;
    public final MeasurementConfig config;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLog logger = new MeasurementLog();
    public final MeasurementUtils utils;
    public final SettingsStore settings;
    public final EventRecorder recorder;
    public final ActivityTracker activityTracker;
    public EnvironmentInfo environment;
    public AppIdentity identity;
    public EventStore eventStore;
    public ServiceClient serviceClient;

    public MeasurementHost(Context context, InitParams params) {
        this.context = context;
        config = new MeasurementConfig(context);
        utils = new MeasurementUtils(this);
        settings = new SettingsStore(this);
        recorder = new EventRecorder(this);
        recorder.initialize();
        activityTracker = new ActivityTracker(this);
        activityTracker.initialize();
        scheduler.post(new DispatchRunnable(this, params, 23, false));
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(ScopedComponent component) {
        checkComponent(component);
        component.checkInitialized();
    }

    public static void checkStarted(ScopedComponent component) {
        checkComponent(component);
        if (!component.started) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    @Override
    public WorkerScheduler scheduler() {
        return scheduler;
    }

    @Override
    public void verifyThread() {
        ensureInitialized();
    }

    public void ensureInitialized() {
        if (!started) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public AppIdentity appIdentity() {
        checkStarted(identity);
        return identity;
    }

    public EventStore store() {
        checkStarted(eventStore);
        return eventStore;
    }

    public ServiceClient client() {
        checkStarted(serviceClient);
        return serviceClient;
    }

    public boolean isMeasurementEnabled() {
        if (Boolean.TRUE.equals(config.getBoolean("firebase_analytics_collection_deactivated"))) {
            return false;
        }
        SharedPreferences prefs = settings.prefs();
        if (prefs.contains("measurement_enabled")) {
            return prefs.getBoolean("measurement_enabled", true);
        }
        return !Boolean.FALSE.equals(config.getBoolean("firebase_analytics_collection_enabled"));
    }

    // Whether uploading is possible: network permissions and the measurement receiver and service.
    public boolean isEnabled() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageWrapper.of(context).isInstantApp() || config.isServiceSide()
                        || MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context));
    }
}
