/*
 * Shows the app's version name read from the package manager, installs the layout's toolbar as the
 * action bar when there is one, and builds an options menu. One menu item opens WebViewActivity
 * and another opens a profile page through ACTION_VIEW. Closing the screen plays a custom
 * transition.
 */
package com.lorvilia.live;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ActivityInformation extends AppCompatActivity {
    public TextView versionText;

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the custom animation applies to this closing.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_swipe_right_in);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        versionText = findViewById(R.id.versionText);
        PackageManager manager = getApplicationContext().getPackageManager();
        String appName = getApplicationContext().getPackageName();
        PackageInfo info = null;
        try {
            // If the lookup throws NameNotFoundException, info stays null and requireNonNull below
            // throws NullPointerException.
            info = manager.getPackageInfo(appName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = Objects.requireNonNull(info).versionName;
        versionText.setText("Έκδοση: " + versionName);

        Toolbar toolbar = findViewById(R.id.myToolbar);
        // The toolbar becomes the action bar only when the layout contains one.
        if ( toolbar != null )
            setSupportActionBar(toolbar);

        // Asks for the options menu to be rebuilt, which runs onCreateOptionsMenu and
        // onPrepareOptionsMenu again.
        invalidateOptionsMenu();
    }

    // Function to inflate the menu.
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    // When any menu item is selected.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Every item, whether matched or not, still goes to super.onOptionsItemSelected, and its
        // result is what gets returned.
        if (id == R.id.action_changes) {
            Intent i = new Intent(this, WebViewActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_in);
        }
        if (id == R.id.menu_instagram) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.channel/"));
            startActivity(i);
        }

        return super.onOptionsItemSelected(item);
    }
}
