// Stand-in for ExoPlayer's Format: the fields a track-name provider reads.
package format;

public class TrackFormat {
    public String language;
    public String label;
    public String sampleMimeType;
    public String codecs;
    public int roleFlags;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
}
