// Stand-in for the tab-layout mediator's tab listener: a selected tab shows its page (kind 1
// scrolls smoothly).
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final int kind;

    public PagerTabSelectedListener(ViewPager2 viewPager, int kind) {
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), kind == 1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
