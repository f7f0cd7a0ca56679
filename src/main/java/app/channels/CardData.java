/*
 * Immutable pair of an image resource id and the title shown on one card.
 */
package app.channels;

public final class CardData {
    public final int imageRes;
    public final String title;

    public CardData(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
