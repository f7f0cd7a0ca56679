// Stand-in for the image loader that MediaAdapter drives (Picasso under other names); it hands each
// load on to Picasso and keeps the bitmaps that its targets received.
package imageloader;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {
    static ImageLoader instance;
    public final Picasso picasso;
    final LruCache<String, Bitmap> cache = new LruCache<>(100);
    final Map<Target, TargetAction> pending = new HashMap<>();

    ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ImageLoader get() {
        if (instance == null) {
            instance = new ImageLoader(Picasso.get());
        }
        return instance;
    }

    public Bitmap getCachedBitmap(String key) {
        return cache.get(key);
    }

    public void cancel(Target target) {
        TargetAction action = pending.remove(target);
        if (action != null) {
            picasso.cancelRequest(action);
        }
    }

    public void submit(TargetAction action) {
        cancel(action.target);
        pending.put(action.target, action);
        action.request.creator(picasso).into(action);
    }
}
