// Stand-in for Firebase Analytics' queued task that sends the DMA consent through the service client.
package measurement;

public class ConsentSender implements Runnable {
    public ServiceClient client;

    public ConsentSender(int kind) {
    }

    @Override
    public void run() {
        client.sendConsent(true);
    }
}
