// Stand-in for ExoPlayer's DashMediaSource (manifest processing after time sync).
package dash;

public interface DashSource {
    void processManifest(boolean scheduleRefresh);
}
