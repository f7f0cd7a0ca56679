package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.live.R;

import recycler.ViewHolder;

/**
 * Holder for cards; clicks use ClickDispatcher kind 0, and the colour target is built per holder
 * so image loads can be cancelled per card.
 */
public final class CardHolder extends ViewHolder {
    public final ImageView image;
    public final MaterialCardView card;
    public final CardColorTarget colorTarget;
    public final TextView title;

    public CardHolder(View view, CardClickListener listener) {
        super(view);
        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.text);
        card = (MaterialCardView) view.findViewById(R.id.card);
        // Kind 0 must match the CardHolder branch of ClickDispatcher.
        view.setOnClickListener(new ClickDispatcher(this, listener, 0));
        colorTarget = new CardColorTarget(this, view);
    }
}
