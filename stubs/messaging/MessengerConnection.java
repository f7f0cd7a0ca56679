// Stand-in for the Messenger IPC client's service connection: binds, queues and tracks requests.
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;
import app.dispatch.DispatchRunnable;
import com.google.android.gms.internal.measurement.Q1_2;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

public class MessengerConnection implements ServiceConnection {
    public final Client owner;
    // 0 idle, 1 binding, 2 connected, 3 unbinding, 4 failed
    public int state;
    public Q1_2 service;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final ArrayDeque<PendingRequest> queue = new ArrayDeque<>();
    public final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));

    public MessengerConnection(Client owner) {
        this.owner = owner;
    }

    public synchronized void send(PendingRequest request) {
        if (state > 2) {
            request.fail(new RemoteException("Connection closed"));
            return;
        }
        queue.add(request);
        if (state == 2) {
            owner.executor.execute(new ConnectionTask(this, 0));
        } else if (state == 0) {
            state = 1;
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
            if (!owner.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                fail(0, "Unable to bind to service");
            }
        }
    }

    private synchronized boolean onReply(Message message) {
        PendingRequest request = pendingRequests.get(message.arg1);
        if (request != null) {
            pendingRequests.remove(message.arg1);
            request.result.set(message.getData());
            maybeStop();
        }
        return true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        owner.executor.execute(new DispatchRunnable(binder, this, 4, false));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.executor.execute(() -> fail(2, "Service disconnected"));
    }

    public synchronized void fail(int code, String message) {
        int old = state;
        state = 4;
        if (old == 1 || old == 2) {
            owner.context.unbindService(this);
        }
        RemoteException error = new RemoteException("Error " + code + ": " + message);
        for (PendingRequest request : queue) {
            request.fail(error);
        }
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(error);
        }
        queue.clear();
        pendingRequests.clear();
    }

    public synchronized void maybeStop() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
            owner.context.unbindService(this);
        }
    }

    public static final class Client {
        public Context context;
        public ScheduledExecutorService executor;
    }
}
