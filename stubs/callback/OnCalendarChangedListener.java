// Stand-in for NCalendar (not served): told which day the calendar shows or the user picked.
package callback;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import entity.CalendarEntity;

public interface OnCalendarChangedListener {
    void onCalendarChanged(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, CalendarEntity calendarEntity);
}
