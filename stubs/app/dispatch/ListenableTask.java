// Stand-in for a Guava ListenableFuture of an async task (e.g. a trigger registration).
package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableTask<V> extends ListenableFuture<V> {
}
