// Stand-in for ExoPlayer's Loader constants.
package loader;

public final class LoaderSupport {
    public static final LoadErrorAction NO_RETRY = LoadErrorAction.NO_RETRY;
}
