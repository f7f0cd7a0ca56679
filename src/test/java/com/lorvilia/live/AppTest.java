/*
 * Base for Robolectric tests of the app. Before each test it serves a temporary folder over a
 * ChannelServer, stores that server's main.json address as the channel JSON setting, clears
 * AppConfig.channelJson and marks the network validated. Tests write the files to serve, may
 * switch the network or UI mode, and launch activities. The helpers then run the main looper so
 * results posted from background threads arrive.
 */
package com.lorvilia.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import config.AppConfig;
import server.ChannelServer;

/** Shared set-up: a served folder on 127.0.0.1, the channel JSON setting, the network and the UI mode. */
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ChannelServer server;
    public final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The served folder is the test's temporary folder, so each test starts with no files.
        server = new ChannelServer(folder.getRoot(), 0);
        // The image loader's provider, which a device starts from the merged manifest.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Reset because the field is static and would keep the previous test's JSON.
        AppConfig.channelJson = null;
        // commit, not apply, so the setting is stored before any activity reads it.
        context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit()
                .putString("channel_json_url", server.url("main.json")).commit();
        online(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The channel JSON with every category's ad delay, one link in each category and two stations. */
    public String channelJson() {
        String hls = server.url("live.m3u8");
        // Each delay is 30000 ms, longer than waitFor's 10000 ms limit, so no ad request runs
        // during a test.
        return "{\"NEW APP URL\":\"\",\"PANELLADIKA AD MS\":\"30000\",\"PERIFEREIAKA AD MS\":\"30000\","
                + "\"DIAFORA AD MS\":\"30000\",\"KYPRIAKA AD MS\":\"30000\",\"MOUSIKA AD MS\":\"30000\","
                + "\"PAIDIKA AD MS\":\"30000\",\"RADIO AD MS\":\"30000\","
                + "\"ERT 1\":\"" + hls + "\",\"MEGA\":\"" + server.url("mega.html") + "\",\"ART TV\":\"" + hls + "\","
                + "\"DW\":\"" + hls + "\",\"RIK 1\":\"" + hls + "\",\"NRG\":\"" + hls + "\",\"AFARIN\":\"" + hls + "\","
                + "\"RADIO\":{\"ERA 1\":\"" + hls + "\",\"ERA SPORT\":\"" + server.url("sport.m3u8") + "\"}}";
    }

    public void serve(String name, String content) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    public void servePlaylist() throws Exception {
        // The smallest playlist the player accepts: one 6-second segment.
        serve("live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\nsegment0.ts\n");
    }

    public void online(boolean validated) {
        online(context, validated);
    }

    /**
     * With validated false the capabilities have neither INTERNET nor VALIDATED, so the app's
     * isOnline check returns false.
     */
    public static void online(Context context, boolean validated) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Sets the capabilities of the active network, the network the app's check reads.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public void television() {
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Makes isTelevision return true, which hides the fullscreen button and skips ad
        // scheduling.
        shadowOf(ui).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs create, start, resume and visible, so the activity's onCreate work has run on
        // return.
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds, while the loader's and player's threads work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10000 ms with an AssertionError instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Runs tasks posted to the main thread, such as the loader's callback.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public Intent nextStartedActivity(Activity activity) {
        // Removes the intent it returns, so the next call gives the following one.
        return shadowOf(activity).getNextStartedActivity();
    }
}
