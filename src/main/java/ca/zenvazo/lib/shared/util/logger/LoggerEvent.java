package ca.zenvazo.lib.shared.util.logger;

import java.util.Arrays;
import java.util.Date;

/**
 * <p>The immutable class representing a log entry.</p>
 */
public class LoggerEvent
{
    /*
     * --------------------------------------------------
     * Public static members
     * --------------------------------------------------
     */

    public static int VERBOSE = 0;      // Log.v()
    /**
     * ConsoleLoggerTarget switches on the literals 0 to 4, not on these fields, so the two must be
     * kept in step.
     */
    public static int DEBUG   = 1;      // Log.d()
    public static int INFO    = 2;      // Log.i()
    public static int WARN    = 3;      // Log.w()
    public static int ERROR   = 4;      // Log.e()

    /*
     * --------------------------------------------------
     * Private members
     * --------------------------------------------------
     */

    /**
     * <p>The {@link LoggerEvent}'s tag.</p>
     */
    private final String tag;

    /**
     * <p>The {@link LoggerEvent}'s level (
     * <em>0, 1, 2, 3, 4</em>).
     */
    private final int level;

    /**
     * <p>The {@link LoggerEvent}'s message.</p>
     *
     */
    private final String message;

    /**
     * <p>The {@link LoggerEvent}'s throwable.</p>
     */
    private final Throwable throwable;

    /**
     * <p>The {@link java.util.Date} instance object representing the
     * {@link LoggerEvent}'s creation.</p>
     */
    private final Date time;

    /**
     * <p>The {@link LoggerEvent}'s stack trace.</p>
     */
    private final StackTraceElement[] stack;

    /*
     * --------------------------------------------------
     * Constructors
     * --------------------------------------------------
     */

    /**
     * <p>The default constructor for this class.</p>
     *
     * @param tag        The log's event TAG value.
     * @param level      The log event's level value.
     * @param message    The log event's message value.
     * @param throwable  The log event's throwable.
     * @param time       The log event's creation time.
     * @param stack      The log event's stack trace.
     */
    LoggerEvent
    (
        final String tag,
        final int level,
        final String message,
        final Throwable throwable,
        final Date time,
        final StackTraceElement[] stack
    )
    {
        // Nothing is validated here. Any level is accepted, and tag, time and stack may be null;
        // Logger is the caller that supplies a non-null time and stack.
        this.tag = tag;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.time = time;
        // The array is stored exactly as passed, so the event's content stays fixed only as long
        // as its creator does not change the array afterwards.
        this.stack = stack;
    }

    /*
     * --------------------------------------------------
     * public methods
     * # The toString() method is overridden.
     * --------------------------------------------------
     */

    /**
     * <p>The default log event's string representation.</p>
     *
     * @return The current object's string representation.
     */
    @Override
    public String toString()
    {
        // Unlike DefaultLogEvent, this representation includes the full stack.
        return "LoggerEvent{" +
            "tag='" + tag + '\'' +
            ", level=" + level +
            ", message='" + message + '\'' +
            ", throwable=" + throwable +
            ", time=" + time +
            ", stack=" + Arrays.toString(stack) +
            '}';
    }

    public String getTag()
    {
        return tag;
    }

    public Date getTime()
    {
        return time;
    }

    public int getLevel()
    {
        return level;
    }

    public String getMessage()
    {
        return message;
    }

    public Throwable getThrowable()
    {
        return throwable;
    }

    public StackTraceElement[] getStack()
    {
        return stack;
    }
}
