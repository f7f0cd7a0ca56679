// Stand-in for the deferred handler that swaps the real store into a ResourceHolder once it arrives.
package app.calendar;

import components.PendingValue;

public class ReadyHandler implements PendingValue.Handler {
    private final ResourceHolder holder;

    public ReadyHandler(ResourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReady(Object value) {
        holder.cache = value;
    }
}
