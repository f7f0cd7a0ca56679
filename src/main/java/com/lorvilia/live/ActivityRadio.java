/*
 * Hosts OtherChannelsFragment in fragment_container and plays a swipe transition when the screen
 * closes.
 */
package com.lorvilia.live;

import app.channels.OtherChannelsFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityRadio extends AppCompatActivity {
    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the animation covers this closing.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_swipe_right_in);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // from saved state, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            OtherChannelsFragment fragment = new OtherChannelsFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, null);
            transaction.commit();
        }
    }
}
