package com.obrenor.allinoneradarapps;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Moves the default time zone so that the local time now is about half past twelve (PM). */
public class TestClock {

    public static TimeZone setHalfPastTwelve() {
        TimeZone previous = TimeZone.getDefault();
        long day = 24 * 3600_000L;
        // Example: at 08:00 UTC, now % day is 8 h, so the offset is 12.5 h - 8 h = +4.5 h, and
        // local time is 12:30.
        long offset = (12 * 3600_000L + 30 * 60_000L) - System.currentTimeMillis() % day;
        // The offset is kept within plus or minus 12 h. At 00:10 UTC the raw offset is +12:20, so
        // one day is taken off, giving -11:40, which is 12:30 on the previous day.
        if (offset > 12 * 3600_000L) {
            offset -= day;
        } else if (offset < -12 * 3600_000L) {
            offset += day;
        }
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "half-past-twelve"));
        return previous;
    }
}
