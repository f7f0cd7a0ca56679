/*
 * Item click listener for ExoPlayer1Panelladika lists that opens the tapped ListItem's link with
 * ACTION_VIEW from the player activity. Every kind, 0 to 7 and any other, takes the same path, so
 * the kind does not change behaviour.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvilia.live.ExoPlayer1Panelladika;

import java.util.ArrayList;

public final class UrlOpenListener implements ItemClickListener {
    public final ArrayList items;
    public final ExoPlayer1Panelladika player;
    public final int kind;

    /**
     * The list is stored by reference, so positions index whatever it holds at click time. It must
     * contain only ListItem objects.
     */
    public UrlOpenListener(ExoPlayer1Panelladika exoPlayer1Panelladika, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.player = exoPlayer1Panelladika;
        this.items = arrayList;
    }

    /**
     * The position must lie within the list, or get throws IndexOutOfBoundsException.
     * ClickDispatcher has already dropped NO_POSITION before calling here.
     */
    @Override
    public final void onItemClick(int position) {
        ArrayList itemList = this.items;
        // The player activity is the context, so no new-task flag is needed to start the viewer.
        Context context = this.player;
        switch (this.kind) {
            case 0: {
                // A null link reaches Uri.parse and throws NullPointerException. A URI that no
                // installed app can view makes startActivity throw ActivityNotFoundException.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 1: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 2: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 3: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 4: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 5: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 6: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            case 7: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
            default: {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ListItem) itemList.get(position)).link)));
                return;
            }
        }
    }
}
