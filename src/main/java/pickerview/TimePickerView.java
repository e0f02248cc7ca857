package pickerview;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import picker.PickerConfig;

/**
 * A dialog with one labelled wheel per enabled type of the config (year, month, day, hours,
 * minutes, seconds), starting at now. Its confirm hands the chosen time and clickView to the
 * config's listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    /**
     * The view that the picker was opened for; onTimeSelect receives it.
     */
    public View clickView;
    private final PickerConfig config;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private Calendar start;

    public TimePickerView(PickerConfig config) {
        this.config = config;
    }

    public void show() {
        start = Calendar.getInstance();
        String[] labels = {config.labelYear, config.labelMonth, config.labelDay, config.labelHours, config.labelMinutes, config.labelSeconds};
        LinearLayout row = new LinearLayout(config.context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (!config.typeEnabled[i]) {
                continue;
            }
            WheelView wheel = new WheelView(config.context);
            wheel.setLabel(labels[i]);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> chosen());
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        chosen();
        new AlertDialog.Builder(config.context)
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> config.listener.onTimeSelect(chosen().getTime(), clickView))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The time that the wheels show; wheels that are not shown keep the start's values. The day
     * wheel is kept within the days of the chosen month.
     */
    private Calendar chosen() {
        Calendar calendar = (Calendar) start.clone();
        int day = wheels[2] == null ? start.get(Calendar.DAY_OF_MONTH) : wheels[2].getValue();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2] != null) {
            wheels[2].setMaxValue(days);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, days));
        return calendar;
    }
}
