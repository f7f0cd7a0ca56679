// Stand-in for Material's ViewUtils.dpToPx.
package ui;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUnits {
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
