// Stand-in for Firebase Analytics' component base: owning host, init state and worker-thread checks.
package compat;

import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.SettingsStore;

public class ScopedComponent {
    public final MeasurementHost host;
    public boolean initialized;
    public boolean started;

    public ScopedComponent(MeasurementHost host) {
        this.host = host;
        host.componentCount++;
    }

    // Components that return true are counted as initialized later, through onInitialize.
    protected boolean initializesLater() {
        return false;
    }

    public void onInitialize() {
    }

    public void initialize() {
        if (started) {
            throw new IllegalStateException("Can't initialize twice");
        }
        started = true;
        if (!initializesLater()) {
            host.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkThread() {
        host.scheduler.checkThread();
    }

    public MeasurementLog log() {
        return host.logger;
    }

    public SettingsStore settings() {
        return host.settings;
    }
}
