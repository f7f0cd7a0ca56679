// Stand-in for the image loader's pending load into a Target; it caches the bitmap under its key.
package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

public final class TargetAction implements com.squareup.picasso.Target {
    public final ImageLoader loader;
    public final Target target;
    public final ImageRequest request;
    public final String key;

    public TargetAction(ImageLoader loader, Target target, ImageRequest request, String key, int kind) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        loader.pending.remove(target);
        loader.cache.put(key, bitmap);
        target.onBitmapLoaded(bitmap);
    }

    /**
     * Failure only drops the pending entry; Picasso's TargetAction also passes it to the target's
     * onBitmapFailed.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        loader.pending.remove(target);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
