/*
 * Maps each page position to a new category fragment for a ViewPager2. fragmentAt is static so
 * TvInitListener's FragmentPagerAdapter builds the same pages. The page count comes from the
 * tab-title array, so tabs and pages stay the same length.
 */
package app.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.channels.CypriotChannelsFragment;
import app.channels.DiasporaChannelsFragment;
import app.channels.KidsChannelsFragment;
import app.channels.MusicChannelsFragment;
import app.channels.PanhellenicChannelsFragment;
import app.channels.RegionalChannelsFragment;

import com.lorvilia.live.MainActivity;

/**
 * The six category pages, in the order of the tab titles in MainActivity.resourceIds.
 */
public final class ChannelPagerAdapter extends FragmentStateAdapter {
    public ChannelPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public static Fragment fragmentAt(int position) {
        switch (position) {
            case 0:
                return new PanhellenicChannelsFragment();
            case 1:
                return new RegionalChannelsFragment();
            case 2:
                return new DiasporaChannelsFragment();
            case 3:
                return new CypriotChannelsFragment();
            case 4:
                return new MusicChannelsFragment();
            // Position 5, and any position past it, gets KidsChannelsFragment, so a longer title
            // array would repeat that page.
            default:
                return new KidsChannelsFragment();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // A fresh fragment on each call; FragmentStateAdapter keeps and restores page state
        // itself.
        return fragmentAt(position);
    }

    @Override
    public int getItemCount() {
        // Equal to the number of tab titles.
        return MainActivity.resourceIds.length;
    }
}
