/*
 * Callback for a tap on a list item row, given the holder's current adapter position.
 */
package app.channels;

public interface ItemClickListener {
    void onItemClick(int position);
}
