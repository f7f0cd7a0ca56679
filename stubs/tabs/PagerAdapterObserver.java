// Stand-in for the tab-layout mediator's adapter observer: the tabs are rebuilt when the pages change.
package tabs;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final TabMediator mediator;

    public PagerAdapterObserver(TabMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }
}
