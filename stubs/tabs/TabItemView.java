// Stand-in for Material's TabLayout.TabView: its content size spans its visible children.
package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return span(true);
    }

    public int getContentHeight() {
        return span(false);
    }

    private int span(boolean horizontal) {
        int lo = Integer.MAX_VALUE, hi = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != VISIBLE) continue;
            lo = Math.min(lo, horizontal ? v.getLeft() : v.getTop());
            hi = Math.max(hi, horizontal ? v.getRight() : v.getBottom());
        }
        return hi > lo ? hi - lo : 0;
    }
}
