// Stand-in for the image loader's built request: a snapshot of the request data, turned into a
// Picasso request by creator.
package imageloader;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public final class ImageRequest {
    public final Uri uri;
    public final int resourceId, targetWidth, targetHeight, gravity;
    public final boolean centerCrop, fit;
    public final long started;

    ImageRequest(RequestBuilder data, boolean fit, long started) {
        uri = data.uri;
        resourceId = data.resourceId;
        targetWidth = data.targetWidth;
        targetHeight = data.targetHeight;
        gravity = data.gravity;
        centerCrop = data.centerCrop;
        this.fit = fit;
        this.started = started;
    }

    com.squareup.picasso.RequestCreator creator(Picasso picasso) {
        com.squareup.picasso.RequestCreator creator = resourceId != 0 ? picasso.load(resourceId) : picasso.load(uri);
        if (targetWidth != 0 || targetHeight != 0) {
            creator.resize(targetWidth, targetHeight);
        }
        if (fit) {
            creator.fit();
        }
        if (centerCrop) {
            creator.centerCrop(gravity);
        }
        return creator;
    }
}
