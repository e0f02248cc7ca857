/*
 * Holds public, mutable settings for a wheel-based time picker: context, selection listener, unit
 * labels, colour, visible item count and divider style. An instance initializer sets the defaults
 * before the constructor body runs.
 */
package picker;

import android.content.Context;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import listener.OnTimeSelectListener;

public class PickerConfig {
    public int textColorOut;
    public Context context;
    public OnTimeSelectListener listener;
    public String labelSeconds;
    public String labelMinutes;
    public String labelHours;
    public String labelDay;
    public String labelMonth;
    public String labelYear;
    public boolean isCenterLabel;
    public int itemsVisibleCount;
    public boolean[] typeEnabled;
    public ViewGroup decorView;
    public WheelView.DividerType dividerType;

    {
        textColorOut = 0xFFD5D5D5;
        // Six enable flags; by default only the first three are on.
        typeEnabled = new boolean[]{true, true, true, false, false, false};
        isCenterLabel = false;
        dividerType = WheelView.DividerType.FILL;
        itemsVisibleCount = 9;
    }

    public PickerConfig(int type) {
    }
}
