package app.channels;

import android.view.View;

import recycler.ViewHolder;

/**
 * One click listener for both holder types; kind 0 expects a CardHolder with a CardClickListener,
 * any other kind an ItemHolder with an ItemClickListener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final ViewHolder holder;
    public final Object listener;
    public final int switchingField;

    public ClickDispatcher(ViewHolder holder, Object obj, int kind) {
        this.switchingField = kind;
        this.holder = holder;
        this.listener = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingField) {
            case 0:
                CardHolder cardHolder = (CardHolder) this.holder;
                CardClickListener cardListener = (CardClickListener) this.listener;
                if (cardListener != null) {
                    int cardPosition = cardHolder.getAdapterPosition();
                    // Position -1 means the holder is no longer bound, for example during removal,
                    // so the click is ignored.
                    if (cardPosition != -1) {
                        cardListener.onItemClick(cardPosition);
                        return;
                    }
                    return;
                }
                // A null listener makes the click a no-op.
                cardHolder.getClass();
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) this.holder;
                ItemClickListener itemListener = (ItemClickListener) this.listener;
                if (itemListener != null) {
                    int itemPosition = itemHolder.getAdapterPosition();
                    if (itemPosition != -1) {
                        itemListener.onItemClick(itemPosition);
                        return;
                    }
                    return;
                }
                itemHolder.getClass();
                return;
        }
    }
}
