/*
 * Builds a string of the current local date and time: day, month and year, then a line break, then
 * a 12-hour clock time with an AM or PM label. FindTheLastTime reads every field from one Calendar
 * snapshot, passes each numeric part through AddZero for two-digit padding, and turns the AM_PM
 * field into its label through AM_PM.
 */
package com.obrenor.allinoneradarapps.service;

import android.content.Context;

import java.util.Calendar;

public class Functions {
    Context context;

    // Current date and time as "dd-MM-yyyy\nhh:mm AM/PM".
    public String FindTheLastTime() {
        String timeLast = "";
        String year, month, day, hour, min, ampm;
        int Trueampm;
        Calendar calendar = Calendar.getInstance();
        year = "" + calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads 2 and becomes 3 here.
        month = "" + (calendar.get(Calendar.MONTH) + 1);
        day = "" + calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.HOUR is the 12-hour field, ranging 0 to 11, and is read together with AM_PM
        // below; its 0 is 12 o'clock.
        hour = "" + (calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
        min = "" + calendar.get(Calendar.MINUTE);
        Trueampm = calendar.get(Calendar.AM_PM);
        ampm = "" + AM_PM(Trueampm);
        // The year is not padded; for the 5th of March at 9:07 in the evening the result is
        // "05-03-<year>\n09:07 PM".
        timeLast=AddZero(Integer.parseInt(day)) + "-" + AddZero(Integer.parseInt(month)) + "-" + year + "\n" +
                AddZero(Integer.parseInt(hour)) + ":" + AddZero(Integer.parseInt(min))+" "+ampm;
        return timeLast;

    }
    /**
     * Values 0 to 9 get one leading zero, so 7 gives "07" and 12 stays "12".
     */
    private String AddZero(int NumTime) {
        String padded = "";
        if (NumTime < 10) {
            padded = "0" + NumTime;
        } else {
            padded = "" + NumTime;
        }
        return padded;

    }

    private String AM_PM(int number) {
        String ampm = "";
        // Calendar.AM is 0; any other value is labelled PM.
        if (number == 0) {
            ampm = "AM";
        } else {
            ampm = "PM";
        }
        return ampm;
    }
}
