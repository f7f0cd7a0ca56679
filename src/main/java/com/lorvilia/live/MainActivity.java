/*
 * Runs the phone and tablet entry screen. onCreate binds the toolbar, progress bar, tabs, pager
 * and overlay, then checkConnectionAndInit decides everything else based on whether the network
 * works. With a validated connection it counts launches in the "AppPrefs" preferences and may show
 * a one-time Instagram prompt. It then starts the channel JSON load with a TypedHolder callback,
 * initializes Unity Ads with this activity as listener, and starts a remote config
 * fetch-and-activate chain whose success listener is bound to a lifecycle fragment. Without a
 * connection it shows a retry/exit dialog instead. Configuration changes resize and restyle the
 * toolbar and tabs.
 */
package com.lorvilia.live;

import D1.p_2;

import app.support.TypedHolder;

import I3.b_2;

import J3.f_2;
import J3.i_2;
import J3.l_2;

import L1.w_2;

import R2.g;

import app.channels.CancelFinishListener;
import app.channels.DismissClickListener;
import app.channels.InstagramClickListener;
import app.channels.MainActivityClickListener;

import app.channels.ChannelJsonLoader;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;

import i2.n_2;
import i2.o_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Implements the Unity Ads initialization listener so this activity can be passed as the callback
 * to UnityAds.initialize; both callbacks are empty, so the outcome of initialization changes
 * nothing on this screen.
 */
public class MainActivity extends AppCompatActivity implements IUnityAdsInitializationListener {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public View overlayView;
    /**
     * Starts false, and while it stays false onOptionsItemSelected returns false before looking at
     * the item, so neither menu action opens.
     */
    public boolean menuEnabled = false;
    /**
     * Assigned only in the connected branch of checkConnectionAndInit and read back there to build
     * the fetch chain; it stays null after an offline start.
     */
    public b_2 remoteConfig;
    /**
     * Must be non-null before launchNewApp runs; an empty string makes launchNewApp return without
     * doing anything.
     */
    public String newAppUrl;
    public final String unityGameId = "YOUR_UNITY_GAME_ID";
    public final Boolean testMode = false;

    public static final int[] resourceIds = {
            2131951897,
            2131951898,
            2131951899,
            2131951901,
            2131951900,
            2131951669
    };

    /**
     * Opens ActivityNewApp with the URL under the "newappurl" extra, then finishes this activity
     * so the old screen is not left behind it. overridePendingTransition has to come right after
     * startActivity because it only affects the transition just started.
     */
    public static void launchNewApp(MainActivity activity) {
        if (!activity.newAppUrl.isEmpty()) {
            Intent intent = new Intent(activity, ActivityNewApp.class);
            intent.putExtra("newappurl", activity.newAppUrl);
            activity.startActivity(intent);
            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
            // No transition animation on TV devices.
            if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                activity.overridePendingTransition(2130837543, 2130837541);
            }
            activity.finish();
        }
    }

    /**
     * The views are bound before checkConnectionAndInit because that method immediately shows
     * progressBar and hands toolbar to setSupportActionBar.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558432);
        toolbar = findViewById(2131362192);
        progressBar = findViewById(2131362052);
        tabLayout = findViewById(2131362342);
        viewPager = findViewById(2131362405);
        overlayView = findViewById(2131362129);
        overlayView.setVisibility(View.GONE);
        checkConnectionAndInit();
    }

    /**
     * Counts the device as online on API 23 and later only when the active network has both
     * INTERNET and VALIDATED capabilities, so a network that is up but not yet verified counts as
     * offline; older versions fall back to NetworkInfo.isConnected. A missing ConnectivityManager
     * and an offline result end in the same no-connection dialog.
     */
    public final void checkConnectionAndInit() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            boolean isConnected = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = cm.getActiveNetwork();
                NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                if (caps != null &&
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    isConnected = true;
                }
            } else {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null && ni.isConnected()) {
                    isConnected = true;
                }
            }

            if (isConnected) {
                SharedPreferences prefs = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                int appLaunchCount = prefs.getInt("app_launch_count", 0);
                // The count is incremented and stored before the check, and offline launches never
                // reach this point, so only connected launches count. Example: a stored 2 becomes
                // 3 and, with dialog_shown false, the prompt is built; a later launch reads 4 and
                // skips it.
                appLaunchCount++;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("app_launch_count", appLaunchCount);
                editor.apply();
                boolean dialogShown = prefs.getBoolean("dialog_shown", false);
                if (appLaunchCount == 3 && !dialogShown) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 2132017155);
                    builder.setIcon(2131231072);
                    builder.setTitle("Ακολουθήστε μας στο Instagram");
                    builder.setMessage(
                            "Μείνετε ενημερωμένοι για τις τελευταίες εξελίξεις " +
                                    "της εφαρμογής, συμβάλλετε ενεργά στη βελτίωσή της " +
                                    "και επικοινωνήστε εύκολα μαζί μας, " +
                                    "ακολουθώντας μας στο Instagram!");
                    builder.setPositiveButton("ΑΚΟΛΟΥΘΗΣΤΕ", new InstagramClickListener(this));
                    builder.setNegativeButton("ΟΧΙ, ΕΥΧΑΡΙΣΤΩ", new DismissClickListener());
                    builder.setOnCancelListener(new CancelFinishListener(this, 0));
                    builder.create().show();
                    // dialog_shown is written right after show() rather than in the button
                    // handlers, so the prompt is marked as seen whether the user follows, declines
                    // or cancels it.
                    editor.putBoolean("dialog_shown", true);
                    editor.apply();
                }
                // The progress bar is made visible before the channel load starts; nothing in this
                // method hides it again.
                progressBar.setVisibility(View.VISIBLE);
                ChannelJsonLoader.readAddress(this);
                ChannelJsonLoader.load(
                        this,
                        new TypedHolder(this, 29)
                );
                // Results come back through onInitializationComplete or onInitializationFailed
                // below, and both do nothing.
                UnityAds.initialize(this.getApplicationContext(), unityGameId, testMode, this);
                if (toolbar != null) {
                    // Offline launches skip this call, so the toolbar then never becomes the
                    // support action bar.
                    setSupportActionBar(toolbar);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Request code 0 is not checked anywhere in this class, because
                    // onRequestPermissionsResult is not overridden.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
                }
                String installer = getPackageManager().getInstallerPackageName(getPackageName());
                // The result of the installer check is not used.
                "com.android.vending".equals(installer);

                // Applies a one-day minimum fetch interval to the remote config.
                b_2 config = ((I3.k_2) g.c().b(I3.k_2.class)).a();
                remoteConfig = config;
                I3.g settingsBuilder = new I3.g();
                // Read here but only used below, as the fallback interval when the stored fetch
                // metadata has no minimum interval.
                long defaultFetchInterval = i_2.i;
                settingsBuilder.a = 86400L;
                I3.g settings = new I3.g();
                settings.a = settingsBuilder.a;
                F3.i_2 applySettings = new F3.i_2(config, 1, settings);
                t5.b_2.g(config.b, applySettings);

                // Fetches and activates the remote config, then notifies this activity.
                b_2 fetchConfig = remoteConfig;
                i_2 fetchHandler = fetchConfig.e;
                l_2 fetchMetadata = fetchHandler.g;
                // The interval used for this fetch is read from the stored metadata key, falling
                // back to defaultFetchInterval when the key is missing.
                long minimumFetchInterval =
                        fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
                // Copying fetchHandler.h into a new map means adding the fetch-type entry leaves
                // the handler's own map unchanged.
                HashMap headers = new HashMap<>(fetchHandler.h);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                o_2 pendingTask = fetchHandler.e.b();
                f_2 fetchContinuation = new f_2(fetchHandler, minimumFetchInterval, headers);
                o_2 fetchTask = pendingTask.f(fetchHandler.c, fetchContinuation).k(Z2.i_2.INSTANCE, new D1.b_2(7));
                I3.a_2 activateContinuation = new I3.a_2(fetchConfig);
                o_2 activateTask = fetchTask.k(fetchConfig.b, activateContinuation);
                p_2 onConfigReady = new p_2(this, 22);
                i2.l_2 successListener = new i2.l_2(i2.i_2.a, onConfigReady);
                // The listener is registered on activateTask.b here, then handed to the stop
                // callback, and activateTask.q() runs only after both steps.
                activateTask.b.g(successListener);

                // Ties the listener to a lifecycle fragment so it is dropped when the activity stops.
                WeakHashMap fragments = w_2.o0;
                Reference reference = (WeakReference) fragments.get(this);
                w_2 lifecycleFragment;
                // A cached weak reference is reused only while both the reference and the fragment
                // it points to still exist; otherwise the fragment manager is searched by tag.
                if (reference == null || (lifecycleFragment = (w_2) reference.get()) == null) {
                    try {
                        lifecycleFragment = (w_2) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        // A fragment of another class under this tag is treated as a fatal setup
                        // error instead of being replaced.
                        throw new IllegalStateException(
                                "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                                e);
                    }
                    // A fragment already being removed is not reused. A fresh one is added,
                    // committed, and cached for this activity.
                    if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                        lifecycleFragment = new w_2();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // state has been saved, so the fragment may simply be missing after a
                        // state restore.
                        transaction.commitAllowingStateLoss();
                    }
                    // WeakHashMap holds the activity key weakly, so this entry can disappear once
                    // the activity is collected.
                    fragments.put(this, new WeakReference<>(lifecycleFragment));
                }
                n_2 stopCallback;
                synchronized (lifecycleFragment) {
                    // Looking up the callback registered under "TaskOnStopCallback", and creating
                    // one if it is absent, both happen while holding the fragment's monitor.
                    stopCallback = (n_2) lifecycleFragment.f("TaskOnStopCallback", n_2.class);
                    if (stopCallback == null) {
                        stopCallback = new n_2(lifecycleFragment);
                    }
                }
                stopCallback.h(successListener);
                activateTask.q();
            } else {
                showNoConnectionDialog(2131231069, "Χωρίς Σύνδεση στο Διαδίκτυο");
            }
        } else {
            showNoConnectionDialog(2131231069, "Χωρίς Σύνδεση στο Διαδίκτυο");
        }
    }

    /**
     * The icon and title come from the caller, and both calls in checkConnectionAndInit pass the
     * same values. Retry and exit go to MainActivityClickListener with variants 0 and 1, and
     * cancelling the dialog goes to CancelFinishListener variant 1.
     */
    public final void showNoConnectionDialog(int iconId, String title) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 2132017154);
        builder.setIcon(iconId);
        builder.setTitle(title);
        builder.setMessage("Ελέγξτε τη σύνδεση σας στο διαδίκτυο και δοκιμάστε ξανά.");
        builder.setPositiveButton("ΕΠΑΝΑΛΗΨΗ", new MainActivityClickListener(this, 0));
        builder.setNegativeButton("ΕΞΟΔΟΣ", new MainActivityClickListener(this, 1));
        builder.setOnCancelListener(new CancelFinishListener(this, 1));
        builder.create().show();
    }

    @Override
    public final void onInitializationComplete() {
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689473, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (!menuEnabled) {
            return false;
        }
        // The two ids are checked independently rather than with else. Every enabled item falls
        // through to the superclass, whose result is returned.
        int idItem = item.getItemId();
        if (idItem == 2131362104) {
            Intent intent = new Intent(this, ActivityInformation.class);
            startActivity(intent);
            overridePendingTransition(2130837543, 2130837541);
        }
        if (idItem == 2131362262) {
            Intent intent = new Intent(this, ActivityRadio.class);
            startActivity(intent);
            overridePendingTransition(2130837543, 2130837541);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Returns true whatever the superclass reports, so the menu is always displayed.
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams2;
        // The toolbar height is recomputed from the theme's actionBarSize on every change because
        // that dimension can differ between orientations. If the attribute does not resolve, the
        // toolbar height is set to 0.
        layoutParams2 = toolbar.getLayoutParams();
        TypedValue typedValue = new TypedValue();
        int actionBarHeight;
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        } else {
            actionBarHeight = 0;
        }
        layoutParams2.height = actionBarHeight;
        toolbar.setLayoutParams(layoutParams2);
        // Both orientations apply the same text appearance and title color and differ only in the
        // tabs: landscape fixes them and stretches them across the width, portrait makes them
        // scrollable. Any other orientation value leaves the tabs as they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setTitleTextAppearance(this, 2132017681);
            toolbar.setSubtitleTextAppearance(this, 2132017681);
            toolbar.setTitleTextColor(getResources().getColor(2131100457));
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setTitleTextAppearance(this, 2132017681);
            toolbar.setSubtitleTextAppearance(this, 2132017681);
            toolbar.setTitleTextColor(getResources().getColor(2131100457));
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

}
