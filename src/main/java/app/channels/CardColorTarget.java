/*
 * Tints a card from a loaded bitmap. The pixel at (1, 1) becomes the card background, and a fully
 * transparent pixel is replaced by a resource color.
 */
package app.channels;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import imageloader.Target;

public final class CardColorTarget implements Target {
    public final CardHolder holder;
    public final View view;

    public CardColorTarget(CardHolder cardHolder, View view) {
        this.holder = cardHolder;
        this.view = view;
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        int pixel = bitmap.getPixel(1, 1);
        int alpha = Color.alpha(pixel);
        CardHolder holder = this.holder;
        // Only alpha 0 falls back to the resource color. A pixel such as 0x80FF0000 is applied as
        // is, keeping its alpha of 128.
        if (alpha == 0) {
            holder.card.setCardBackgroundColor(view.getResources().getColor(2131099770));
        } else {
            holder.card.setCardBackgroundColor(pixel);
        }
    }

}
