// Stand-in for the image loader's target: it receives the loaded bitmap.
package imageloader;

import android.graphics.Bitmap;

public interface Target {
    void onBitmapLoaded(Bitmap bitmap);
}
