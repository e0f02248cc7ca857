// Stand-in for NCalendar (not served): extra data of a calendar day (none here).
package entity;

public class CalendarEntity {}
