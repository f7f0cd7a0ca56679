/*
 * Immutable list entry with a label, an image URI and a link. The constructor takes the label
 * first, then the image URI, then the link.
 */
package app.channels;

public final class ListItem {
    public final String imageUri;
    public final String label;
    public final String link;

    public ListItem(String label,  String imageUri, String link) {
        this.imageUri = imageUri;
        this.label = label;
        this.link = link;
    }
}
