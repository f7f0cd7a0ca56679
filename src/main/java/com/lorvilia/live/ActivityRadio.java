package com.lorvilia.live;

import app.channels.OtherChannelsFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import f.k_2;

public class ActivityRadio extends k_2 {
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_swipe_right_in);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        // Only on first creation. After a recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            OtherChannelsFragment fragment = new OtherChannelsFragment();
            FragmentManager fragmentManager = t();
            a_2 transaction = new a_2(fragmentManager);
            transaction.f(R.id.fragment_container, fragment, null, 1);
            transaction.d(false);
        }
    }
}
