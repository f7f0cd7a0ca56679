// Stand-in for the image loader's request data: source, target size and crop.
package imageloader;

import android.net.Uri;

public final class RequestBuilder {
    public final Uri uri;
    public final int resourceId;
    public int targetWidth, targetHeight, gravity;
    public boolean centerCrop;

    RequestBuilder(Uri uri, int resourceId) {
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public void resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
    }
}
