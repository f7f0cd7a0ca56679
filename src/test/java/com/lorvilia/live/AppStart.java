/*
 * Robolectric entry point that runs one activity against a local folder and prints the result. It
 * serves the folder, stores the server's main.json address as the channel JSON setting and marks
 * the network validated. Then it builds an intent from the start.extras property, launches the
 * chosen activity and idles the main looper for four seconds. Last, it prints the visible view
 * tree, any showing dialog, the latest toast, the next started activity and the requests the
 * server received.
 */
package com.lorvilia.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ChannelServer;

/**
 * The README's start: serves a folder (start.folder, default "sample") on 127.0.0.1:start.port,
 * points the channel JSON setting at its main.json, launches start.activity with start.extras
 * ("key=value ..."; "int:key=value" for numbers), lets it load, then prints what the screen shows.
 * No screenshot: Robolectric's native graphics cannot load the system fonts of SDK 35 here. Run by
 * run.sh; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts Picasso's provider, which the test environment does not start from the manifest.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        ChannelServer server = new ChannelServer(new File(System.getProperty("start.folder", "sample")), Integer.getInteger("start.port", 8080));
        // commit writes at once, so the activity reads this address when it loads.
        context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("channel_json_url", server.url("main.json")).commit();
        AppTest.online(context, true);

        Intent intent = new Intent();
        // An empty property splits to one empty token without '=', so no extras are added.
        for (String extra : System.getProperty("start.extras", "").trim().split("\\s+")) {
            if (extra.contains("=")) {
                // Only the first '=' splits, so a value may itself contain '='.
                String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
                if (key.startsWith("int:")) {
                    // Example: "int:count=3" puts the integer 3 under "count"; a non-numeric value
                    // throws.
                    intent.putExtra(key.substring(4), Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        String name = System.getProperty("start.activity", "MainActivity");
        // A bare name such as "MainActivity" gets the app package; a dotted name is used as given.
        Class<? extends Activity> type = Class.forName(name.contains(".") ? name : "com.lorvilia.live." + name).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling every 20 ms lets results posted by the loader's and player's threads reach the
        // main thread within the 4000 ms window.
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // "(finishing)" marks a screen that closed itself, for example on an empty video link.
        System.out.println("=== " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still on screen is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("=== toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Pops the first intent the activity started, such as a player launched by a tap.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("=== started: " + started + " " + started.getExtras());
        }
        System.out.println("=== server requests: " + server.requests);
        server.stop();
    }

    /**
     * Prints one line per visible view, indented two spaces per level. A view that is not VISIBLE
     * is skipped along with its children.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Resource ids have a non-zero top byte; generated view ids do not, so they are not looked
        // up.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id that is not a resource
            }
        }
        // Empty text is left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (view.isSelected()) {
            line.append(" [selected]");
        }
        if (!view.isEnabled()) {
            line.append(" [disabled]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
