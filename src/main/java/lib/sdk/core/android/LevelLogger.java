/*
 * Writes log messages through android.util.Log, filtered by a minimum priority given to the
 * constructor, or INFO by default. Each level method checks isLoggable with its Log priority
 * before writing. The two-argument overloads pass a null throwable. println can skip the filter
 * when isForced is true.
 */
package lib.sdk.core.android;

import android.util.Log;

public class LevelLogger implements Logger {
    /**
     * Minimum Log priority; Android priorities rise from VERBOSE (2) through DEBUG, INFO and WARN
     * to ERROR (6) and ASSERT (7).
     */
    private int level;

    public LevelLogger(int level) {
        this.level = level;
    }

    public LevelLogger() {
        this.level = Log.INFO;
    }

    // Logs at or above the minimum level, or whenever Android allows the tag at this level.
    @Override
    public boolean isLoggable(String s, int i) {
        // With the default INFO (4), an ERROR (6) message always passes, while a DEBUG (3) message
        // passes only if the system log settings enable DEBUG for that tag.
        return this.level <= i || Log.isLoggable(s, i);
    }

    @Override
    public void debug(String s, String s1, Throwable throwable) {
        if (isLoggable(s, Log.DEBUG)) {
            Log.d(s, s1, throwable);
        }
    }

    public void verbose(String s, String s1, Throwable throwable) {
        if (isLoggable(s, Log.VERBOSE)) {
            Log.v(s, s1, throwable);
        }
    }

    public void info(String s, String s1, Throwable throwable) {
        if (isLoggable(s, Log.INFO)) {
            Log.i(s, s1, throwable);
        }
    }

    @Override
    public void warn(String s, String s1, Throwable throwable) {
        if (isLoggable(s, Log.WARN)) {
            Log.w(s, s1, throwable);
        }
    }

    @Override
    public void error(String s, String s1, Throwable throwable) {
        if (isLoggable(s, Log.ERROR)) {
            Log.e(s, s1, throwable);
        }
    }

    @Override
    public void debug(String s, String s1) {
        // Delegates to the three-argument form, so the same level check applies.
        debug(s, s1, null);
    }

    @Override
    public void verbose(String s, String s1) {
        verbose(s, s1, null);
    }

    @Override
    public void info(String s, String s1) {
        info(s, s1, null);
    }

    @Override
    public void warn(String s, String s1) {
        warn(s, s1, null);
    }

    @Override
    public void error(String s, String s1) {
        error(s, s1, null);
    }

    @Override
    public void println(int i, String s, String s1) {
        println(i, s, s1, false);
    }

    @Override
    public void println(int i, String s, String s1, boolean isForced) {
        // With isForced set, neither the minimum level nor the tag setting is consulted.
        if (isForced || isLoggable(s, i)) {
            Log.println(i, s, s1);
        }
    }
}
