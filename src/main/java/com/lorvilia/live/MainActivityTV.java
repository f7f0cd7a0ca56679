/*
 * Runs the TV entry screen. onCreate binds the progress bar, tabs and a classic ViewPager, then
 * checkConnectionAndLoad chooses between loading channels and showing an error dialog. When
 * online, it shows the progress bar and starts the channel JSON load with a TvInitListener
 * callback. When offline, a platform AlertDialog offers retry and exit through
 * TvActivityClickListener. Unlike the phone screen, it has no toolbar, ads, remote config or
 * launch counting.
 */
package com.lorvilia.live;

import app.channels.CancelFinishListener;
import app.channels.TvActivityClickListener;
import app.channels.TvInitListener;

import app.channels.ChannelJsonLoader;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivityTV extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ProgressBar progressBar;

    public final void checkConnectionAndLoad() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            boolean isConnected = false;
            // Online means INTERNET plus VALIDATED on API 23 and later, or NetworkInfo.isConnected
            // on older versions; a missing ConnectivityManager also counts as offline.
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
                progressBar.setVisibility(View.VISIBLE);
                ChannelJsonLoader.readAddress(this);
                ChannelJsonLoader.load(this, new TvInitListener(this, 0));
            } else {
                showErrorDialog("Χωρίς Σύνδεση στο Διαδίκτυο");
            }
        } else {
            showErrorDialog("Χωρίς Σύνδεση στο Διαδίκτυο");
        }
    }

    public final void showErrorDialog(String title) {
        // Uses android.app.AlertDialog instead of the Material builder, and cancelling goes to
        // CancelFinishListener variant 2, unlike the phone dialog's variant 1.
        new AlertDialog.Builder(this, 2132017154)
                .setTitle(title)
                .setMessage("Ελέγξτε τη σύνδεση σας και δοκιμάστε ξανά.")
                .setPositiveButton("ΕΠΑΝΑΛΗΨΗ", new TvActivityClickListener(this, 0))
                .setNegativeButton("ΕΞΟΔΟΣ", new TvActivityClickListener(this, 1))
                .setOnCancelListener(new CancelFinishListener(this, 2))
                .create()
                .show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558433);
        progressBar = findViewById(2131362053);
        tabLayout = findViewById(2131362342);
        viewPager = findViewById(2131362404);
        // The views must be bound first, because an online check immediately shows progressBar.
        checkConnectionAndLoad();
    }
}
