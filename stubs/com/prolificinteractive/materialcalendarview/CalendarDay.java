/*
 * Stand-in for the calendar library's day type in its 2.x form, which no registry serves: a date
 * with months counted from 1.
 */
package com.prolificinteractive.materialcalendarview;

public final class CalendarDay {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    private CalendarDay(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    /**
     * The day of the year; month 1 is January.
     */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}
