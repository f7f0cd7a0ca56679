/*
 * RecyclerView adapter with two modes chosen by kind. Kind 0 shows CardData items as CardHolder
 * cards, and any other kind shows ListItem items as ItemHolder rows. Holders capture the current
 * clickListener when created, so that field must be set before the first layout and must match the
 * mode. Card binding loads the image twice: once into the view, and once as a small copy whose
 * pixel tints the card. Item binding center-crops a URI image and sizes the row to half the screen
 * width.
 */
package app.channels;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequest;
import imageloader.ImageUtils;
import imageloader.RequestBuilder;
import imageloader.RequestCreator;
import imageloader.TargetAction;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    public final int kind;
    /**
     * Read only when holders are created. Null is allowed and makes clicks no-ops, and a later
     * change reaches only holders created afterwards.
     */
    public Object clickListener;

    public MediaAdapter(Context context, ArrayList list, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, so the list must hold only the element type its mode
        // casts to in onBindViewHolder.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                CardHolder cardHolder = (CardHolder) viewHolder;
                CardData cardData = (CardData) this.items.get(position);
                ImageLoader imageLoader = ImageLoader.get();
                int imageRes = cardData.imageRes;
                RequestCreator imageRequest = new RequestCreator(imageLoader, null, imageRes);
                boolean hasSource = true;
                imageRequest.fit = true;
                imageRequest.into(cardHolder.image);
                ImageLoader colorLoader = ImageLoader.get();
                // A second request for the same resource feeds the color target. It must not use
                // fit, which the check below rejects for targets.
                RequestCreator colorRequest = new RequestCreator(colorLoader, null, cardData.imageRes);
                RequestBuilder colorBuilder = colorRequest.builder;
                // A tiny copy is enough to sample the background color
                colorBuilder.resize(20, 20);
                CardColorTarget colorTarget = cardHolder.colorTarget;
                long nanoTime = System.nanoTime();
                // The request is checked before any loading starts: first the main-thread check,
                // then a non-null target and no fit.
                ImageUtils.checkMainThread();
                if (colorTarget == null) {
                    throw new IllegalArgumentException("Target must not be null.");
                }
                if (colorRequest.fit) {
                    throw new IllegalStateException("Fit cannot be used with a Target.");
                }
                // With neither a URI nor a resource id in the builder, there is nothing to load,
                // so the card goes straight to the fallback color.
                if (colorBuilder.uri == null && colorBuilder.resourceId == 0) {
                    hasSource = false;
                }
                if (!hasSource) {
                    colorLoader.cancel(colorTarget);
                    cardHolder.card.setCardBackgroundColor(colorTarget.view.getResources().getColor(2131099770));
                } else {
                    ImageRequest request = colorRequest.buildRequest(nanoTime);
                    String cacheKey = ImageUtils.createKey(request);
                    Bitmap cachedBitmap = colorLoader.getCachedBitmap(cacheKey);
                    // A cache hit colors the card synchronously, without waiting for a load.
                    if (cachedBitmap != null) {
                        colorLoader.cancel(colorTarget);
                        colorTarget.onBitmapLoaded(cachedBitmap);
                    } else {
                        // The fallback color is set before the async load so a recycled card does
                        // not keep the previous item's color until the new bitmap arrives.
                        cardHolder.card.setCardBackgroundColor(colorTarget.view.getResources().getColor(2131099770));
                        colorLoader.submit(new TargetAction(colorLoader, colorTarget, request, cacheKey, 1));
                    }
                }
                cardHolder.title.setText(cardData.title);
                // Every bind fades the row in over 250 ms, including rebinds of rows already on
                // screen.
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(250L);
                cardHolder.itemView.startAnimation(alphaAnimation);
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) viewHolder;
                ImageLoader itemLoader = ImageLoader.get();
                List itemList = this.items;
                String imageUri = ((ListItem) itemList.get(position)).imageUri;
                RequestCreator itemRequest;
                // A null URI builds an empty request. An empty or whitespace-only string such as "
                // " throws IllegalArgumentException and aborts the bind.
                if (imageUri == null) {
                    itemRequest = new RequestCreator(itemLoader, null, 0);
                } else if (imageUri.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                } else {
                    itemRequest = new RequestCreator(itemLoader, Uri.parse(imageUri), 0);
                }
                itemRequest.fit = true;
                RequestBuilder itemBuilder = itemRequest.builder;
                itemBuilder.centerCrop = true;
                // The crop is centred both horizontally and vertically.
                itemBuilder.gravity = Gravity.CENTER;
                itemRequest.into(itemHolder.image);
                String label = ((ListItem) itemList.get(position)).label;
                itemHolder.label.setText(label);
                ViewGroup.LayoutParams layoutParams = itemHolder.itemView.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
                // Each item takes half of the screen width
                layoutParams.width = displayMetrics.widthPixels / 2;
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // The cast follows the mode, so kind 0 needs a CardClickListener and other kinds
                // need an ItemClickListener. The inflated layouts are given by resource id.
                return new CardHolder(LayoutInflater.from(this.context).inflate(2131558469, viewGroup, false), (CardClickListener) this.clickListener);
            default:
                return new ItemHolder(LayoutInflater.from(this.context).inflate(2131558470, viewGroup, false), (ItemClickListener) this.clickListener);
        }
    }
}
