// Stand-in for ExoPlayer's Loader.LoadErrorAction: what the loader does after a failed load.
package loader;

public enum LoadErrorAction {
    /**
     * This stub has only one action; ExoPlayer's Loader also offers RETRY.
     */
    NO_RETRY
}
