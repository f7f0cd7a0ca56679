/*
 * Robolectric tests of the television screens. MainActivityTV builds the same six titled tabs from
 * main.json and has the same offline and no-data dialogs as the phone screen. ActivitySmartInfos
 * opens ActivitySmartPlayer, which plays a tapped channel or toasts for one it cannot play. A
 * non-null pager adapter is the sign that MainActivityTV has finished loading.
 */
package com.lorvilia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TvTest extends AppTest {

    @Test
    public void tvScreenShowsSixTitledTabsWithCards() throws Exception {
        serve("main.json", channelJson());
        MainActivityTV tv = launch(MainActivityTV.class, new Intent());
        // The progress bar must be hidden once the adapter is set.
        waitFor(() -> tv.viewPager.getAdapter() != null);
        assertEquals(android.view.View.GONE, tv.progressBar.getVisibility());
        String[] titles = {"PANELLADIKA", "PERIFEREIAKA", "DIAFORA", "KYPRIAKA", "MOUSIKA", "PAIDIKA"};
        assertEquals(titles.length, tv.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tv.tabLayout.getTabAt(i).getText().toString());
        }
        RecyclerView grid = tv.findViewById(R.id.grid_recycler_view);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals("ERT 1", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.text)).getText());
    }

    @Test
    public void tvOfflineDialogRetriesExitsAndCancels() throws Exception {
        online(false);
        serve("main.json", channelJson());
        MainActivityTV tv = launch(MainActivityTV.class, new Intent());
        AlertDialog dialog = (AlertDialog) latestDialog();
        // MainActivityTV uses the platform AlertDialog, so the title is read through its shadow
        // instead of an appcompat title view.
        assertEquals("Χωρίς Σύνδεση στο Διαδίκτυο", shadowOf(dialog).getTitle());
        online(true);
        // Retrying after going online ends with a loaded pager.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> tv.viewPager.getAdapter() != null);

        online(false);
        MainActivityTV exited = launch(MainActivityTV.class, new Intent());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // A fresh offline instance is finished by the negative button, and another by cancelling
        // the dialog.
        assertTrue(exited.isFinishing());
        MainActivityTV cancelled = launch(MainActivityTV.class, new Intent());
        latestDialog().cancel();
        idle();
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void anEmptyTvLoadShowsTheErrorDialog() throws Exception {
        serve("main.json", "");
        launch(MainActivityTV.class, new Intent());
        waitFor(() -> latestDialog() != null);
        // An empty body gives the no-data dialog.
        assertEquals("Απουσία Φόρτωσης Δεδομένων", shadowOf((AlertDialog) latestDialog()).getTitle());
    }

    @Test
    public void smartInfoButtonOpensTheMultiChannelPlayer() {
        ActivitySmartInfos info = launch(ActivitySmartInfos.class, new Intent());
        info.findViewById(R.id.multikanalo_button).performClick();
        assertEquals(ActivitySmartPlayer.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void multiChannelTapPlaysTheServedStreamAndAMissingChannelToasts() throws Exception {
        servePlaylist();
        serve("main.json", channelJson());
        ActivitySmartPlayer smart = launch(ActivitySmartPlayer.class, new Intent());
        // Waiting for position 4 ensures rows 0 to 4 are bound before either tap.
        waitFor(() -> smart.channelList.findViewHolderForAdapterPosition(4) != null);
        // Row 0 is ERT 1. Its served link makes the player request the playlist and attach to
        // playerView.
        smart.channelList.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> server.requests.contains("/live.m3u8"));
        assertEquals("ERT 1", smart.channelTitle);
        assertEquals(smart.player, smart.playerView.getPlayer());

        // Row 4 has no playable channel in the served data, so only the unavailable-channel toast
        // appears.
        smart.channelList.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor(() -> "Το κανάλι δεν είναι διαθέσιμο.".equals(ShadowToast.getTextOfLatestToast()));

        // Back finishes the smart player at once.
        smart.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(smart.isFinishing());
    }
}
