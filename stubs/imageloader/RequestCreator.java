// Stand-in for the image loader's request creator: fit and builder shape the request, into loads
// it into a view.
package imageloader;

import android.net.Uri;
import android.widget.ImageView;

public final class RequestCreator {
    public final ImageLoader loader;
    public final RequestBuilder builder;
    public boolean fit;

    public RequestCreator(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.builder = new RequestBuilder(uri, resourceId);
    }

    public ImageRequest buildRequest(long started) {
        return new ImageRequest(builder, fit, started);
    }

    public void into(ImageView view) {
        buildRequest(System.nanoTime()).creator(loader.picasso).into(view);
    }
}
