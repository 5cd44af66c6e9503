/*
 * Tests two Android helpers. One is a logger that drops messages below a set level unless a call
 * forces them. The other is a lifecycle helper that forwards activity callbacks from the
 * application until it is unregistered.
 */
package lib.sdk.core.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {

    @Test
    public void levelLoggerFiltersByLevelUnlessForced() {
        // Sets the tag's loggable threshold to ASSERT, so the entries that do appear are let
        // through by the logger's own WARN level, not by Log.isLoggable.
        ShadowLog.setLoggable("LevelLoggerTest", Log.ASSERT);
        Logger logger = new LevelLogger(Log.WARN);

        logger.debug("LevelLoggerTest", "d");
        logger.info("LevelLoggerTest", "i");
        logger.println(Log.INFO, "LevelLoggerTest", "p");
        // Debug, info and an unforced INFO println all sit below WARN, so nothing is recorded.
        assertTrue(ShadowLog.getLogsForTag("LevelLoggerTest").isEmpty());

        logger.warn("LevelLoggerTest", "w");
        logger.error("LevelLoggerTest", "e");
        // The trailing true forces an INFO message past the WARN filter.
        logger.println(Log.INFO, "LevelLoggerTest", "forced", true);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LevelLoggerTest");
        // Exactly three entries, kept in call order.
        assertEquals(3, logs.size());
        assertEquals("w", logs.get(0).msg);
        assertEquals("e", logs.get(1).msg);
        assertEquals("forced", logs.get(2).msg);
    }

    @Test
    public void lifecycleHelperForwardsUntilUnregistered() {
        final List<String> events = new ArrayList<>();
        LifecycleCallbackHelper helper = new LifecycleCallbackHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.register(new LifecycleCallbackHelper.LifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                events.add("created");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed");
            }
        }));

        Robolectric.buildActivity(Activity.class).setup();
        // Unregistering before the second activity means only the first activity's created and
        // resumed events are recorded.
        helper.unregister();
        Robolectric.buildActivity(Activity.class).setup();

        assertEquals("[created, resumed]", events.toString());
    }
}
