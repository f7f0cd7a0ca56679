package app.channels;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.pages.ChannelPagerAdapter;

import com.lorvilia.live.MainActivity;
import com.lorvilia.live.MainActivityTV;

import config.AppConfig;

/**
 * Completes MainActivityTV's channel load: the progress bar goes, the JSON is kept for the
 * category fragments, and the pager gets the six category pages with their tab titles. An empty or
 * failed load shows the error dialog instead.
 */
public final class TvInitListener implements StringCallback {
    public final MainActivityTV tvActivity;
    /**
     * Not read by onValue.
     */
    public final int variant;

    public TvInitListener(MainActivityTV tvActivity, int variant) {
        this.tvActivity = tvActivity;
        this.variant = variant;
    }

    @Override
    public void onValue(String data) {
        MainActivityTV tv = tvActivity;
        // Hidden before the check, so it goes on both the error and the success path.
        tv.progressBar.setVisibility(View.GONE);
        if (data == null || data.isEmpty()) {
            tv.showErrorDialog("Απουσία Φόρτωσης Δεδομένων");
            return;
        }
        // Stored before the pager is set, because the category fragments read
        // AppConfig.channelJson when they build their grids.
        AppConfig.channelJson = data;
        tv.viewPager.setAdapter(new FragmentPagerAdapter(tv.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // The title array sets the count; it has to stay as long as fragmentAt's six
                // cases, since indexes of 5 and up all give KidsChannelsFragment.
                return MainActivity.resourceIds.length;
            }

            @Override
            public Fragment getItem(int position) {
                return ChannelPagerAdapter.fragmentAt(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tv.getString(MainActivity.resourceIds[position]);
            }
        });
        // With six pages a limit of 5 keeps every built page alive, so switching tabs does not
        // rebuild grids.
        tv.viewPager.setOffscreenPageLimit(5);
        tv.tabLayout.setupWithViewPager(tv.viewPager);
    }
}
