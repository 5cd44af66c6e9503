/*
 * Checks that the last-time text uses a 12-hour clock that shows the noon hour as 12, not 0.
 */
package com.obrenor.allinoneradarapps.service;

import static org.junit.Assert.assertTrue;

import com.obrenor.allinoneradarapps.TestClock;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

    @Test
    public void lastTimeShowsTwelveOClockAsTwelve() {
        // Returns the previous default zone, which the finally block puts back so later tests keep
        // their zone.
        TimeZone zone = TestClock.setHalfPastTwelve();
        try {
            String time = Functions_.getInstance_(RuntimeEnvironment.getApplication()).FindTheLastTime();
            assertTrue(time, time.matches("\\d\\d-\\d\\d-\\d{4}\n12:\\d\\d PM"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
