// Stand-in for AndroidX ContentInfoCompat.
package content;

public final class ContentInfoWrapper {
    public final ContentInfoSource source;

    public ContentInfoWrapper(ContentInfoSource source) {
        this.source = source;
    }
}
