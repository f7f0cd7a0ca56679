/*
 * Turns a row click into an onItemClick call with the holder's adapter position. Kind 0 pairs a
 * CardHolder with a CardClickListener, and any other kind pairs an ItemHolder with an
 * ItemClickListener. A null listener makes the click a no-op.
 */
package app.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickDispatcher implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object listener;
    public final int kind;

    /**
     * The holder and listener must match the kind, because onClick casts them. CardHolder passes
     * kind 0 and ItemHolder passes kind 1.
     */
    public ClickDispatcher(RecyclerView.ViewHolder holder, Object obj, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.listener = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CardHolder cardHolder = (CardHolder) this.holder;
                CardClickListener cardListener = (CardClickListener) this.listener;
                if (cardListener != null) {
                    int cardPosition = cardHolder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer bound, for example during removal,
                    // so the click is ignored.
                    if (cardPosition != RecyclerView.NO_POSITION) {
                        cardListener.onItemClick(cardPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) this.holder;
                ItemClickListener itemListener = (ItemClickListener) this.listener;
                if (itemListener != null) {
                    // getAdapterPosition reflects pending adapter changes, so the index matches
                    // the list the listener reads now rather than the position at bind time.
                    int itemPosition = itemHolder.getAdapterPosition();
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        itemListener.onItemClick(itemPosition);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
