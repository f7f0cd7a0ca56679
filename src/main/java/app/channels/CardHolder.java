/*
 * Holds the image, title and card views of one card row. Row clicks go through ClickDispatcher
 * with kind 0, and the holder owns the single CardColorTarget that is reused on every bind.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.live.R;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final MaterialCardView card;
    public final CardColorTarget colorTarget;
    public final TextView title;

    public CardHolder(View view, CardClickListener listener) {
        super(view);
        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.text);
        card = view.findViewById(R.id.card);
        view.setOnClickListener(new ClickDispatcher(this, listener, 0));
        // The target lives as long as the holder, so each rebind hands the same object to the
        // image loader.
        colorTarget = new CardColorTarget(this, view);
    }
}
