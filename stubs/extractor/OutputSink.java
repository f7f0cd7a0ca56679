// Stand-in for ExoPlayer's ExtractorOutput.
package extractor;

public interface OutputSink {
    TrackSink createSpan(int id, int type);

    void reset();

    void attach(SeekIndex seekIndex);
}
