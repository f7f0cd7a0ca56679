/*
 * Robolectric tests of the six category grids that MainActivity builds from the served main.json.
 * They check each grid's links and ad settings, what a card tap starts, the toasts for cards
 * without a link, for offline taps and for bad JSON, and how a card takes its background colour
 * from its logo. Every test first calls loaded, which waits until the menu is enabled and all six
 * ChannelListFragment instances are attached, so the grid fields it reads are already filled.
 */
package com.lorvilia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.channels.CardHolder;
import app.channels.ChannelListFragment;
import app.channels.CypriotChannelsFragment;
import app.channels.DiasporaChannelsFragment;
import app.channels.KidsChannelsFragment;
import app.channels.MusicChannelsFragment;
import app.channels.PanhellenicChannelsFragment;
import app.channels.RegionalChannelsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ChannelGridTest extends AppTest {

    /**
     * Serves the given text as main.json, launches MainActivity and waits until menuEnabled is
     * true and exactly six ChannelListFragment subclasses are attached. A tab whose category fails
     * to parse still counts here, because its fragment is attached even though it has no adapter.
     */
    private MainActivity loaded(String json) throws Exception {
        serve("main.json", json);
        MainActivity activity = launch(MainActivity.class, new Intent());
        waitFor(() -> activity.menuEnabled && activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChannelListFragment).count() == 6);
        return activity;
    }

    /**
     * Returns the first attached fragment that is an instance of type, so a subclass also matches.
     * Throws AssertionError when none is attached instead of returning null.
     */
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * findViewHolderForAdapterPosition returns null until the RecyclerView has laid out and bound
     * that position, so this waits for the holder before clicking its item view.
     */
    private static void tap(ChannelListFragment fragment, int position) throws Exception {
        waitFor(() -> fragment.recyclerView.findViewHolderForAdapterPosition(position) != null);
        fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Assumes the holder at position is already bound and is a CardHolder. Callers wait for it
     * first, because an unbound position makes this throw a NullPointerException.
     */
    private static String title(ChannelListFragment fragment, int position) {
        return ((CardHolder) fragment.recyclerView.findViewHolderForAdapterPosition(position)).title.getText().toString();
    }

    @Test
    public void eachCategoryListsItsCardsWithTheServedLinksAndAdSettings() throws Exception {
        MainActivity activity = loaded(channelJson());
        // Each row holds a tab's fragment class, a card title that must map to the served stream
        // URL, and the rewarded-ad id that tab must read from the JSON.
        Object[][] expected = {
                {PanhellenicChannelsFragment.class, "ERT 1", "Panelladika_Rewarded"},
                {RegionalChannelsFragment.class, "ART TV", "Perifereiaka_Rewarded"},
                {DiasporaChannelsFragment.class, "DW", "Diafora_Rewarded"},
                {CypriotChannelsFragment.class, "RIK 1", "Kypriaka_Rewarded"},
                {MusicChannelsFragment.class, "NRG", "Mousika_Rewarded"},
                {KidsChannelsFragment.class, "AFARIN", "Paidika_Rewarded"}};
        for (Object[] row : expected) {
            ChannelListFragment grid = fragment(activity, (Class<? extends ChannelListFragment>) row[0]);
            // Every card in the adapter has exactly one entry in channelLinks, so the two counts
            // are equal.
            assertEquals(grid.adapter.getItemCount(), grid.channelLinks.size());
            assertEquals(server.url("live.m3u8"), grid.channelLinks.get(row[1]));
            // All six tabs read the same served ad-request value, which is kept as a string rather
            // than parsed.
            assertEquals("30000", grid.adRequestMs);
            assertEquals(row[2], grid.realAdId);
        }
        // Links are looked up by full card title, so "ART" has no entry although "ART TV" does.
        // The served regional list starts with "4E".
        ChannelListFragment regional = fragment(activity, RegionalChannelsFragment.class);
        assertNull(regional.channelLinks.get("ART"));
        waitFor(() -> regional.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("4E", title(regional, 0));
    }

    @Test
    public void aTapOnACardWithALinkOpensTheRightPlayerWithItsExtras() throws Exception {
        MainActivity activity = loaded(channelJson());
        PanhellenicChannelsFragment nationwide = fragment(activity, PanhellenicChannelsFragment.class);
        // Position 0 of the nationwide grid is ERT 1. Its tap starts ExoPlayer1Panelladika with
        // the logo drawable, stream link, both ad extras, web page and EPG key.
        tap(nationwide, 0);
        Intent ert1 = nextStartedActivity(activity);
        assertEquals(ExoPlayer1Panelladika.class.getName(), ert1.getComponent().getClassName());
        assertEquals("ERT 1", ert1.getStringExtra("category"));
        assertEquals(R.drawable.ert_1, ert1.getIntExtra("image", 0));
        assertEquals(server.url("live.m3u8"), ert1.getStringExtra("VideoUrl"));
        assertEquals("30000", ert1.getStringExtra("REQUEST AD MS"));
        assertEquals("Panelladika_Rewarded", ert1.getStringExtra("REAL AD ID"));
        assertEquals("https://www.ertflix.gr/", ert1.getStringExtra("WebUri"));
        assertEquals("ερτ1hd", ert1.getStringExtra("epgUri"));

        // Position 8 is a card whose link is an HTML page, so the tap starts EmbedPlayer instead
        // of a stream player.
        tap(nationwide, 8);
        Intent mega = nextStartedActivity(activity);
        assertEquals(EmbedPlayer.class.getName(), mega.getComponent().getClassName());
        assertEquals(server.url("mega.html"), mega.getStringExtra("VideoUrl"));

        RegionalChannelsFragment regional = fragment(activity, RegionalChannelsFragment.class);
        // The ART TV position is looked up by title rather than hard-coded, so reordering the
        // regional data keeps this tap on the right card.
        int artTv = regional.adapter.items.indexOf(regional.adapter.items.stream()
                .filter(c -> ((app.channels.CardData) c).title.equals("ART TV")).findFirst().get());
        tap(regional, artTv);
        Intent regionalPlayer = nextStartedActivity(activity);
        assertEquals(ExoPlayer23456.class.getName(), regionalPlayer.getComponent().getClassName());
        // The image extra is compared with a raw resource id here, not with an R.drawable
        // constant.
        assertEquals(2131230852, regionalPlayer.getIntExtra("image", 0));
        assertEquals("Perifereiaka_Rewarded", regionalPlayer.getStringExtra("REAL AD ID"));
        // Regional cards send no WebUri extra, unlike the nationwide ERT 1 card.
        assertTrue(!regionalPlayer.hasExtra("WebUri"));

        // A kids card also starts a player, and it carries that tab's own ad id.
        tap(fragment(activity, KidsChannelsFragment.class), 0);
        assertEquals("Paidika_Rewarded", nextStartedActivity(activity).getStringExtra("REAL AD ID"));
    }

    @Test
    public void aCardWithoutALinkOrATapOfflineOnlyToasts() throws Exception {
        MainActivity activity = loaded(channelJson());
        PanhellenicChannelsFragment nationwide = fragment(activity, PanhellenicChannelsFragment.class);
        // Position 1 has no link, so the tap only shows the not-available toast.
        tap(nationwide, 1);
        assertEquals("Μη διαθέσιμο.", ShadowToast.getTextOfLatestToast());
        // Once offline, even the card that has a link only shows the connection toast.
        online(false);
        tap(nationwide, 0);
        assertEquals("Συνδεθείτε στο διαδίκτυο!", ShadowToast.getTextOfLatestToast());
        // The only activity started is the start-up's notification permission request: no player.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStartedActivity(activity).getAction());
        // No further activity is queued, so neither tap started a player.
        assertNull(nextStartedActivity(activity));
    }

    @Test
    public void aMissingJsonOrCategoryKeyToastsInThatTabOnly() throws Exception {
        // Removing only the kids ad-ms key breaks parsing for that tab alone. Its adapter stays
        // null, the music tab still fills, and the parse-error toast is shown.
        MainActivity activity = loaded(channelJson().replace("\"PAIDIKA AD MS\":\"30000\",", ""));
        assertNull(fragment(activity, KidsChannelsFragment.class).adapter);
        assertTrue(fragment(activity, MusicChannelsFragment.class).adapter.getItemCount() > 0);
        assertTrue(ShadowToast.showedToast("Σφάλμα κατά την ανάλυση δεδομένων."));

        // With AppConfig.channelJson cleared, a kids fragment added to a different host shows the
        // load-failure toast and builds no adapter.
        AppConfig.channelJson = null;
        ActivitySmartInfos host = launch(ActivitySmartInfos.class, new Intent());
        KidsChannelsFragment kids = new KidsChannelsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, kids).commitNow();
        assertEquals("Αποτυχία φόρτωσης δεδομένων!", ShadowToast.getTextOfLatestToast());
        assertNull(kids.adapter);
    }

    @Test
    public void aCardShowsItsLogoAndTakesItsCornerColourOrTheFallbackForATransparentLogo() throws Exception {
        MainActivity activity = loaded(channelJson());
        PanhellenicChannelsFragment nationwide = fragment(activity, PanhellenicChannelsFragment.class);
        waitFor(() -> nationwide.recyclerView.findViewHolderForAdapterPosition(0) != null);
        CardHolder card = (CardHolder) nationwide.recyclerView.findViewHolderForAdapterPosition(0);
        waitFor(() -> card.image.getDrawable() != null);
        // A solid 4x4 bitmap is passed straight to colorTarget. This tests the colour choice
        // without waiting on the image loader.
        Bitmap logo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        card.colorTarget.onBitmapLoaded(logo);
        assertEquals(Color.RED, card.card.getCardBackgroundColor().getDefaultColor());
        // A fully transparent logo gives no usable colour, so the card falls back to the
        // card_background colour resource.
        logo.eraseColor(Color.TRANSPARENT);
        card.colorTarget.onBitmapLoaded(logo);
        assertEquals(activity.getResources().getColor(R.color.card_background), card.card.getCardBackgroundColor().getDefaultColor());
    }
}
