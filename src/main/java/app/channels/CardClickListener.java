/*
 * Callback for a tap on a card row, given the holder's current adapter position.
 */
package app.channels;

public interface CardClickListener {
    void onItemClick(int position);
}
