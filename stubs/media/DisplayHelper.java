// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper: reports default-display changes.
package media;

public interface DisplayHelper {
    void register(CallbackBridge listener);

    void unregister();
}
