// Stand-in for Android-PickerView's wheel (not served): a NumberPicker whose values show two digits and a label.
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Locale;

public class WheelView extends NumberPicker {
    public enum DividerType { FILL, WRAP, CIRCLE }

    public WheelView(Context context) {
        super(context);
    }

    public void setLabel(String label) {
        setFormatter(value -> String.format(Locale.ROOT, "%02d%s", value, label == null ? "" : label));
    }
}
