package lib.sdk.core.android;

/**
 * Logging by android.util.Log priority (2 verbose to 6 error), with an optional throwable.
 */
public interface Logger {
    /**
     * level uses the android.util.Log numbers, for example 3 for debug.
     */
    boolean isLoggable(String tag, int level);

    void debug(String tag, String message, Throwable throwable);

    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message, Throwable throwable);

    void debug(String tag, String message);

    void verbose(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);

    /**
     * Same priorities: 4 is info, 5 is warn, 6 is error.
     */
    void println(int level, String tag, String message);

    /**
     * A forced message is logged whatever the level.
     */
    void println(int level, String tag, String message, boolean isForced);
}
