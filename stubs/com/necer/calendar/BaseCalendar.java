// Stand-in for NCalendar (not served): one month of day cells, Sunday first; a tap picks a day.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;

import callback.OnCalendarChangedListener;

public abstract class BaseCalendar extends GridLayout {
    /**
     * Only the current month is built, with no paging; the library calendar moves between months.
     */
    private final LocalDate mFirst = LocalDate.now().withDayOfMonth(1);
    private OnCalendarChangedListener mListener;
    private View mSelected;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        int blanks = mFirst.getDayOfWeek() % 7;
        int days = mFirst.dayOfMonth().getMaximumValue();
        for (int i = 0; i < blanks + days; i++) {
            TextView cell = new TextView(context);
            if (i >= blanks) {
                int day = i - blanks + 1;
                cell.setText(String.valueOf(day));
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 24, 0, 24);
                StateListDrawable bg = new StateListDrawable();
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(Color.parseColor("#6060CE99"));
                bg.addState(new int[]{android.R.attr.state_selected}, mark);
                cell.setBackground(bg);
                cell.setOnClickListener(v -> select(day));
            }
            LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            lp.width = 0;
            addView(cell, lp);
        }
    }

    private void select(int day) {
        if (mSelected != null) mSelected.setSelected(false);
        mSelected = getChildAt(mFirst.getDayOfWeek() % 7 + day - 1);
        mSelected.setSelected(true);
        LocalDate date = mFirst.withDayOfMonth(day);
        if (mListener != null) mListener.onCalendarChanged(this, date.getYear(), date.getMonthOfYear(), date, null);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
        select(LocalDate.now().getDayOfMonth());
    }
}
