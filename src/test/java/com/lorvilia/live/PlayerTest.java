/*
 * Robolectric tests of the three player screens. ExoPlayer1Panelladika and ExoPlayer23456 stream a
 * served playlist or DASH manifest, and EmbedPlayer loads a channel page in a WebView. The tests
 * also check each player's shows list, web button and back behaviour. channel builds the extras
 * that the grid tests show a card tap sending, so each player starts as if a card had been tapped.
 */
package com.lorvilia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTest {

    /**
     * REQUEST AD MS is empty here; a test that needs a value overrides it with another putExtra.
     */
    private Intent channel(Class<? extends Activity> player, String title, String url) {
        return new Intent(context, player).putExtra("category", title).putExtra("image", R.drawable.ert_1)
                .putExtra("VideoUrl", url).putExtra("REQUEST AD MS", "").putExtra("REAL AD ID", "Panelladika_Rewarded")
                .putExtra("WebUri", "https://channel.example/").putExtra("epgUri", "ερτ1hd");
    }

    /**
     * Waits for the first row of a shows list, clicks it, and checks that the next started
     * activity is a view intent whose address starts with expectedPrefix.
     */
    private static void openRow(RecyclerView list, Activity activity, String expectedPrefix) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, row.getAction());
        assertTrue(row.getDataString().startsWith(expectedPrefix));
    }

    @Test
    public void nationwidePlayerPlaysTheServedStreamWithItsControlsAndShows() throws Exception {
        servePlaylist();
        ExoPlayer1Panelladika player = launch(ExoPlayer1Panelladika.class, channel(ExoPlayer1Panelladika.class, "ERT 1", server.url("live.m3u8")));
        // Waiting for the playlist request shows that the player began loading the VideoUrl extra.
        waitFor(() -> server.requests.contains("/live.m3u8"));
        assertSame(player.player, player.playerView.getPlayer());
        assertNotNull(player.channelLogo.getBackground());
        // The heading is filled asynchronously, so it is polled rather than read once.
        waitFor(() -> "ERT 1".contentEquals(player.headingView.getText()));
        // ERT 1 lists 7 shows, and its first row opens a series page.
        assertEquals(7, player.showsList.getAdapter().getItemCount());
        openRow(player.showsList, player, "https://www.ertflix.gr/series/");

        // The action button opens the WebUri extra.
        player.actionButton.performClick();
        assertEquals("https://channel.example/", shadowOf(player).getNextStartedActivity().getDataString());
        // No track information yet (the playlist's segment is not served): no track dialog.
        assertNull(player.trackSelector.getCurrentMappedTrackInfo());
        // While there is no mapped track info, the next button opens no dialog.
        player.nextButton.performClick();
        assertNull(latestDialog());
        // The fullscreen button requests sensor landscape.
        player.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void anEmptyScheduleHidesTheEpgAndAnEmptyUrlToastsAndFinishes() {
        // With empty VideoUrl and epgUri, the EPG area is hidden, the not-available toast shows,
        // and the activity finishes without creating a player.
        Intent intent = channel(ExoPlayer1Panelladika.class, "ERT NEWS", "").putExtra("epgUri", "");
        ExoPlayer1Panelladika player = launch(ExoPlayer1Panelladika.class, intent);
        assertEquals(android.view.View.GONE, player.epgContainer.getVisibility());
        assertEquals("Μη διαθέσιμο.", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
        assertNull(player.player);
    }

    @Test
    public void backOnAPhoneGoesThroughTheAdAndOnTelevisionFinishesAtOnce() throws Exception {
        servePlaylist();
        ExoPlayer1Panelladika phone = launch(ExoPlayer1Panelladika.class, channel(ExoPlayer1Panelladika.class, "ERT 1", server.url("live.m3u8")));
        // On a phone, back does not finish at once. The finish happens only after idle has run the
        // queued work.
        phone.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(phone.isFinishing());
        idle();
        assertTrue(phone.isFinishing());

        // After switching to television, no delayHandler is created and back finishes the activity
        // immediately.
        television();
        ExoPlayer1Panelladika tv = launch(ExoPlayer1Panelladika.class, channel(ExoPlayer1Panelladika.class, "ERT 1", server.url("live.m3u8")));
        assertNull(tv.delayHandler);
        tv.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(tv.isFinishing());
    }

    @Test
    public void otherCategoriesPlayerPlaysDashWithItsControlsAndBack() throws Exception {
        // A minimal static DASH manifest with one video representation. Its segment file is not
        // served, yet the manifest is enough for mapped track info to appear.
        serve("live.mpd", "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\""
                + " mediaPresentationDuration=\"PT6S\"><Period><AdaptationSet mimeType=\"video/mp4\"><Representation"
                + " id=\"1\" bandwidth=\"500000\" codecs=\"avc1.42c01e\"><BaseURL>v.mp4</BaseURL></Representation>"
                + "</AdaptationSet></Period></MPD>");
        // REQUEST AD MS is 1000 here, and this player is expected to hold a delayHandler.
        Intent intent = channel(ExoPlayer23456.class, "ART TV", server.url("live.mpd")).putExtra("REQUEST AD MS", "1000");
        ExoPlayer23456 player = launch(ExoPlayer23456.class, intent);
        waitFor(() -> server.requests.contains("/live.mpd"));
        assertSame(player.player, player.playerView.getPlayer());
        assertNotNull(player.delayHandler);
        waitFor(() -> player.trackSelector.getCurrentMappedTrackInfo() != null);
        // Once tracks are mapped, the prev button opens a dialog.
        player.findViewById(R.id.prev).performClick();
        assertTrue(latestDialog().isShowing());
        latestDialog().dismiss();
        player.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());

        // As on the nationwide player, back finishes only after queued work has run.
        player.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(player.isFinishing());
    }

    @Test
    public void embedPlayerShowsTheChannelsPageAndShowsAndItsWebButton() throws Exception {
        EmbedPlayer player = launch(EmbedPlayer.class, channel(EmbedPlayer.class, "MEGA", server.url("mega.html")));
        // The WebView loads the VideoUrl extra itself.
        assertEquals(server.url("mega.html"), shadowOf((WebView) player.webView).getLastLoadedUrl());
        RecyclerView shows = player.findViewById(R.id.showsList);
        // The embed player's shows list has 6 rows for this channel.
        assertEquals(6, shows.getAdapter().getItemCount());
        openRow(shows, player, "https://www.megatv.com/ekpompes/");
        player.findViewById(R.id.actionButton).performClick();
        assertEquals("https://channel.example/", shadowOf(player).getNextStartedActivity().getDataString());

        player.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(player.isFinishing());
    }
}
