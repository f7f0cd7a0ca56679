// Stand-in for Firebase's Deferred: a dependency that may arrive later.
package components;

public interface PendingValue {
    void whenReady(Handler handler);

    interface Handler {
        void onReady(Object value);
    }
}
