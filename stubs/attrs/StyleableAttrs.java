// Stand-in for Material's styleable attribute arrays (the MaterialCalendarItem set).
package attrs;

public class StyleableAttrs {
    public static final int[] CALENDAR_ITEM = com.google.android.material.R.styleable.MaterialCalendarItem;
}
