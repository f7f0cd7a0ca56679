// Stand-in for the image loader's utilities: the main-thread check and the memory-cache key.
package imageloader;

import android.os.Looper;

public final class ImageUtils {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /**
     * Unlike Picasso's key, this leaves out rotation, transformations and other options.
     */
    public static String createKey(ImageRequest request) {
        return (request.uri != null ? request.uri.toString() : "res:" + request.resourceId)
                + "|" + request.targetWidth + "x" + request.targetHeight
                + (request.centerCrop ? "|crop" + request.gravity : "") + (request.fit ? "|fit" : "");
    }
}
