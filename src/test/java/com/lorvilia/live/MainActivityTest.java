/*
 * Robolectric tests of MainActivity's start-up. They cover the offline dialog and its retry, exit
 * and cancel paths, the load of main.json into six titled tabs, the redirect to ActivityNewApp,
 * the no-data dialog, the follow prompt on the third launch, and menu items that do nothing until
 * loading ends. Each test sets connectivity and the served main.json before launch. Most then wait
 * for menuEnabled, which becomes true only after a successful load.
 */
package com.lorvilia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Reads the title from the appcompat alertTitle view, so it works for any showing appcompat
     * AlertDialog.
     */
    private static String title(Dialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void offlineShowsNoConnectionDialogAndRetryLoadsOnceOnline() throws Exception {
        // The body is served before launch, but while offline the activity only shows the dialog
        // and leaves AppConfig.channelJson null.
        online(false);
        serve("main.json", channelJson());
        MainActivity activity = launch(MainActivity.class, new Intent());
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Χωρίς Σύνδεση στο Διαδίκτυο", title(dialog));
        assertNull(AppConfig.channelJson);

        online(true);
        // The positive button retries. Because the device is now online, the load runs and ends
        // with the overlay visible and six tabs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.menuEnabled);
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
        assertEquals(6, activity.tabLayout.getTabCount());
    }

    @Test
    public void exitAndCancelFinishTheScreen() {
        online(false);
        MainActivity exited = launch(MainActivity.class, new Intent());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle runs the work posted by the click. Both the negative button and cancelling the
        // dialog finish the activity.
        idle();
        assertTrue(exited.isFinishing());

        MainActivity cancelled = launch(MainActivity.class, new Intent());
        latestDialog().cancel();
        idle();
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void servedJsonShowsSixTitledTabsAndTheFirstCategorysCards() throws Exception {
        serve("main.json", channelJson());
        MainActivity activity = launch(MainActivity.class, new Intent());
        waitFor(() -> activity.menuEnabled);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The remote-config fetch ran through the task chain and recorded its success.
        assertEquals(-1, context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE).getInt("last_fetch_status", 0));
        // The tab titles must appear in this fixed order, one per category.
        String[] titles = {"PANELLADIKA", "PERIFEREIAKA", "DIAFORA", "KYPRIAKA", "MOUSIKA", "PAIDIKA"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
        }
        // The tab swipe needs twice the paging touch slop that ViewPager2 gives its inner RecyclerView.
        RecyclerView pagerRecycler = (RecyclerView) activity.viewPager.getChildAt(0);
        // mTouchSlop is a private RecyclerView field, so reflection is used to read the value the
        // activity set on the pager's inner list.
        java.lang.reflect.Field slop = RecyclerView.class.getDeclaredField("mTouchSlop");
        slop.setAccessible(true);
        assertEquals(2 * ViewConfiguration.get(activity).getScaledPagingTouchSlop(), slop.getInt(pagerRecycler));
        RecyclerView grid = activity.findViewById(R.id.grid_recycler_view);
        waitFor(() -> grid.getChildCount() > 0);
        // In the served data the first category's grid has 12 cards, and ERT 1 is first.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals("ERT 1", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.text)).getText());

        // Selecting tab 2 must move the pager to the same index after idle.
        activity.tabLayout.getTabAt(2).select();
        idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
    }

    @Test
    public void newAppUrlOpensTheNewAppScreen() throws Exception {
        // A non-empty NEW APP URL makes MainActivity finish and start ActivityNewApp with that
        // address, instead of showing tabs.
        serve("main.json", channelJson().replace("\"NEW APP URL\":\"\"", "\"NEW APP URL\":\"https://store.example/new\""));
        MainActivity activity = launch(MainActivity.class, new Intent());
        waitFor(() -> activity.isFinishing());
        Intent next = nextStartedActivity(activity);
        assertEquals(ActivityNewApp.class.getName(), next.getComponent().getClassName());
        assertEquals("https://store.example/new", next.getStringExtra("newappurl"));
    }

    @Test
    public void emptyAnswerShowsTheNoDataDialog() throws Exception {
        // An empty body counts as no data. The activity shows the no-data dialog and never enables
        // the menu.
        serve("main.json", "");
        MainActivity activity = launch(MainActivity.class, new Intent());
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        assertEquals("Απουσία Φόρτωσης Δεδομένων", title(latestDialog()));
        assertFalse(activity.menuEnabled);
    }

    @Test
    public void thirdLaunchShowsTheFollowPromptOnce() throws Exception {
        serve("main.json", channelJson());
        // Seeding the stored launch count with 1 makes the next launch show no prompt and the one
        // after it show the prompt.
        context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putInt("app_launch_count", 1).commit();
        launch(MainActivity.class, new Intent());
        assertNull(latestDialog());

        MainActivity third = launch(MainActivity.class, new Intent());
        AlertDialog prompt = (AlertDialog) latestDialog();
        assertEquals("Ακολουθήστε μας στο Instagram", title(prompt));
        // The positive button opens the Instagram profile as a view intent.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://www.instagram.com/sample.channel/", nextStartedActivity(third).getDataString());

        // A further launch shows no new dialog, so the latest dialog is still the prompt from the
        // third launch.
        launch(MainActivity.class, new Intent());
        assertSame(prompt, latestDialog());
    }

    @Test
    public void menuDoesNothingBeforeTheLoadAndOpensItsScreensAfterIt() throws Exception {
        serve("main.json", channelJson());
        online(false);
        MainActivity activity = launch(MainActivity.class, new Intent());
        // Offline, the load never finishes, so selecting either menu id starts no activity.
        activity.onOptionsItemSelected(new RoboMenuItem(0x7f0a0138));
        activity.onOptionsItemSelected(new RoboMenuItem(0x7f0a01d6));
        assertNull(nextStartedActivity(activity));

        online(true);
        // Calling checkConnectionAndInit directly retries the load without using the dialog.
        activity.checkConnectionAndInit();
        waitFor(() -> activity.menuEnabled);
        // After the load, the first id opens ActivityInformation and the second opens
        // ActivityRadio.
        activity.onOptionsItemSelected(new RoboMenuItem(0x7f0a0138));
        assertEquals(ActivityInformation.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(0x7f0a01d6));
        assertEquals(ActivityRadio.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
    }
}
