/*
 * Robolectric tests of the secondary screens: the information screen and its menu, a web page that
 * stays hidden until fully loaded, the new-app screen, and the radio list built from the RADIO
 * section of the channel JSON. The radio tests feed ActivityRadio by setting AppConfig.channelJson
 * directly rather than serving a file.
 */
package com.lorvilia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.channels.CardHolder;
import app.channels.OtherChannelsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {

    @Test
    public void informationShowsTheVersionAndItsMenuOpensTheWebPageAndInstagram() {
        ActivityInformation info = launch(ActivityInformation.class, new Intent());
        // The version line is the version name after a label.
        assertEquals("Έκδοση: 1.0", ((TextView) info.findViewById(R.id.versionText)).getText().toString());
        // The toolbar menu has two items: one opens WebViewActivity and the other the Instagram
        // profile.
        assertEquals(2, ((androidx.appcompat.widget.Toolbar) info.findViewById(R.id.myToolbar)).getMenu().size());
        info.onOptionsItemSelected(new RoboMenuItem(R.id.action_changes));
        assertEquals(WebViewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.onOptionsItemSelected(new RoboMenuItem(R.id.menu_instagram));
        assertEquals("https://www.instagram.com/sample.channel/", shadowOf(info).getNextStartedActivity().getDataString());
    }

    @Test
    public void webPageStaysHiddenUntilLoadedAndBackCloses() {
        WebViewActivity web = launch(WebViewActivity.class, new Intent());
        WebView page = web.findViewById(0x7f0a026e);
        ProgressBar spinner = web.findViewById(0x7f0a01c2);
        assertEquals("https://sites.example/view/info", shadowOf(page).getLastLoadedUrl());
        // The page starts GONE. At progress 60 the spinner shows, and at 100 the page appears and
        // the spinner hides.
        assertEquals(View.GONE, page.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 60);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        // Back finishes this screen directly.
        web.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void newAppButtonOpensTheNewAddressAndCloses() {
        ActivityNewApp newApp = launch(ActivityNewApp.class, new Intent().putExtra("newappurl", "https://store.example/new"));
        // A single click on the store button opens the newappurl extra and finishes the screen.
        newApp.findViewById(R.id.openstore_button).performClick();
        assertEquals("https://store.example/new", shadowOf(newApp).getNextStartedActivity().getDataString());
        assertTrue(newApp.isFinishing());
    }

    @Test
    public void radioListsTheServedStationsAndATapPlaysOne() throws Exception {
        AppConfig.channelJson = channelJson();
        ActivityRadio radio = launch(ActivityRadio.class, new Intent());
        OtherChannelsFragment stations = (OtherChannelsFragment) radio.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waiting for position 1 ensures both stations are bound before the second is tapped.
        waitFor(() -> stations.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, stations.adapter.getItemCount());
        assertEquals("ERA 1", ((CardHolder) stations.recyclerView.findViewHolderForAdapterPosition(0)).title.getText().toString());
        // Tapping the second station, ERA SPORT, starts ExoPlayer23456 with its served link, the
        // radio ad id and the shared ad-request value.
        stations.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(radio).getNextStartedActivity();
        assertEquals(ExoPlayer23456.class.getName(), play.getComponent().getClassName());
        assertEquals("ERA SPORT", play.getStringExtra("category"));
        assertEquals(server.url("sport.m3u8"), play.getStringExtra("VideoUrl"));
        assertEquals("30000", play.getStringExtra("REQUEST AD MS"));
        assertEquals("Radio_Rewarded", play.getStringExtra("REAL AD ID"));
    }

    @Test
    public void radioWithoutStationsToasts() {
        // The greedy regex removes everything from the RADIO key to the final two closing braces,
        // and the one brace put back closes the outer object. With no stations left, the fragment
        // keeps a null adapter and shows the parse-error toast.
        AppConfig.channelJson = channelJson().replaceAll(",\"RADIO\":\\{.*\\}\\}", "}");
        ActivityRadio radio = launch(ActivityRadio.class, new Intent());
        Fragment stations = radio.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(null, ((OtherChannelsFragment) stations).adapter);
        assertEquals("Σφάλμα κατά την ανάλυση δεδομένων.", ShadowToast.getTextOfLatestToast());
    }
}
