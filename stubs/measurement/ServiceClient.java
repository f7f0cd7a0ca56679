// Stand-in for Firebase Analytics' measurement-service client: tasks queue until it is connected.
package measurement;

import compat.ScopedComponent;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends ScopedComponent {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean connected;

    public ServiceClient(MeasurementHost host) {
        super(host);
    }

    public MeasurementUtils utils() {
        return host.utils;
    }

    public boolean usesRemoteService() {
        return !host.config.isServiceSide();
    }

    public void enqueue(Runnable task) {
        checkThread();
        if (connected) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void reconnect() {
        checkThread();
        connected = true;
        for (Runnable task; (task = pending.poll()) != null; ) {
            task.run();
        }
    }

    public void disconnect() {
        connected = false;
    }

    public void requestAppInstanceId(AtomicReference<String> result) {
        enqueue(() -> {
            synchronized (result) {
                result.set(settings().appInstanceId.get());
                result.notifyAll();
            }
        });
    }

    public AppMetadata buildMetadata(boolean forInstall) {
        return new AppMetadata(host.appIdentity().gmpAppId());
    }

    public void sendConsent(boolean queued) {
        checkThread();
        host.store().dmaConsent = settings().prefs().getString("dma_consent_settings", null);
    }
}
