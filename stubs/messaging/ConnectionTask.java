// Stand-in for the Messenger IPC client's task that sends queued requests once connected.
package messaging;

import android.os.Message;
import android.os.RemoteException;
import app.dispatch.DispatchRunnable;
import java.util.concurrent.TimeUnit;

public class ConnectionTask implements Runnable {
    private final MessengerConnection connection;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        MessengerConnection c = connection;
        while (true) {
            PendingRequest request;
            synchronized (c) {
                if (c.state != 2) {
                    return;
                }
                request = c.queue.poll();
                if (request == null) {
                    c.maybeStop();
                    return;
                }
                c.pendingRequests.put(request.requestId, request);
                c.owner.executor.schedule(new DispatchRunnable(request, c, 5, false), 30, TimeUnit.SECONDS);
            }
            Message message = Message.obtain(null, request.what, request.requestId, 0);
            message.setData(request.data);
            message.replyTo = c.replies;
            try {
                c.service.messenger.send(message);
            } catch (RemoteException e) {
                c.fail(2, e.getMessage());
            }
        }
    }
}
