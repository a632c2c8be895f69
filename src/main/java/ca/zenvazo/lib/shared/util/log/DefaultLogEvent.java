package ca.zenvazo.lib.shared.util.log;

import ca.zenvazo.lib.shared.exception.BMInvalidArgumentException;
import ca.zenvazo.lib.shared.exception.BMNullArgumentException;
import ca.zenvazo.lib.shared.util.DefensiveUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;

/**
 * <p>The implementation of the {@link LogEvent}
 * interface.</p>
 *
 * @deprecated
 */
@Deprecated
class DefaultLogEvent implements LogEvent
{
    /**
     * <p>The {@link LogEvent}'s tag.</p>
     */
    private final String tag;

    /**
     * <p>The {@link LogEvent}'s level (<em>0</em> to <em>4</em>).</p>
     */
    private final int level;

    /**
     * <p>The {@link LogEvent}'s message.</p>
     *
     */
    private final String message;

    /**
     * <p>The {@link LogEvent}'s throwable.</p>
     */
    private final Throwable throwable;

    /**
     * <p>The {@link java.util.Date} instance object representing the
     * {@link LogEvent}'s creation.</p>
     */
    private final Date time;

    /**
     * <p>The {@link LogEvent}'s stack trace.</p>
     */
    private final StackTraceElement[] stack;

    /**
     * <p>The {@link LogEvent}'s {@link LogTarget}s collection.</p>
     */
    private final Set<LogTarget> logTargets;

    /*
     * --------------------------------------------------
     * Constructors
     * --------------------------------------------------
     */

    /**
     * <p>Creates a log event without throwable and stack trace,
     * using the current time.</p>
     *
     *
     * @param tag        The log's event tag value.
     * @param level      The log event's level value.
     * @param message    The log event's message value.
     * @param logTargets The collection of {@link LogTarget} instances
     *                   to write the message to.
     *
     * @throws BMNullArgumentException if <em>tag</em> or <em>logTargets</em> are null.
     * @throws BMInvalidArgumentException if level is below <em>0</em> or above <em>4</em>,
     *                                    or if <em>logTargets</em> is empty.
     */
    DefaultLogEvent
    (
        final String tag,
        final int level,
        final String message,
        final Set<LogTarget> logTargets
    )
    {
        // The throwable is null and the time is the moment of construction. The null stack becomes
        // an empty array in the main constructor.
        this(
            tag,
            level,
            message,
            null,
            new Date(),
            null,
            logTargets
        );
    }

    /**
     * <p>The default constructor for this class.</p>
     *
     *
     * @param tag        The log's event tag value.
     * @param level      The log event's level value.
     * @param message    The log event's message value.
     * @param throwable  The log event's throwable.
     * @param time       The log event's creation time.
     * @param stack      The log event's stack trace.
     * @param logTargets The collection of {@link LogTarget} instances
     *                   to write the message to.
     *
     * @throws BMNullArgumentException if <em>tag</em>, <em>time</em> or <em>logTargets</em> are null.
     * @throws BMInvalidArgumentException if level is below <em>0</em> or above <em>4</em>,
     *                                    or if <em>logTargets</em> is empty.
     */
    DefaultLogEvent
    (
        final String tag,
        final int level,
        final String message,
        final Throwable throwable,
        final Date time,
        final StackTraceElement[] stack,
        final Set<LogTarget> logTargets
    )
    {
        // The message is deliberately not checked and may be null; ConsoleLogTarget writes a null
        // message as "null".
        if (tag == null) throw new BMNullArgumentException("tag can not be null.");

        // The accepted range of 0 to 4 covers exactly the levels that DefaultLog produces.
        if (level < 0) throw new BMInvalidArgumentException("level can not be below 0.");

        if (level > 4) throw new BMInvalidArgumentException("level can not be above 4.");

        if (time == null) throw new BMNullArgumentException("time can not be null.");

        if (logTargets == null) throw new BMNullArgumentException("logTargets can not be null.");

        // An empty target set is rejected, so a log with no targets cannot build events at all.
        if (logTargets.isEmpty()) throw new BMInvalidArgumentException("logTargets can not be empty.");

        this.tag = tag;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.time = time;
        // A null stack is stored as an empty array, so getStack never returns null.
        // ConsoleLogTarget relies on this when it reads the length without a null check.
        this.stack = stack != null ? stack : new StackTraceElement[0];
        this.logTargets = DefensiveUtil.copySet(logTargets);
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
        // The stack is left out of this representation; only the targets are listed.
        return "DefaultLogEvent{" +
            "tag='" + tag + '\'' +
            ", level=" + level +
            ", message='" + message + '\'' +
            ", throwable=" + throwable +
            ", time=" + time +
            ", logTargets=" + Arrays.toString(logTargets.toArray()) +
            '}';
    }

    @Override
    public String getTag()
    {
        return tag;
    }

    @Override
    public int getLevel()
    {
        return level;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public Throwable getThrowable()
    {
        return throwable;
    }

    @Override
    public Date getTime()
    {
        return time;
    }

    @Override
    public StackTraceElement[] getStack()
    {
        return stack;
    }

    @Override
    public Set<LogTarget> getLogTargets()
    {
        return DefensiveUtil.copySet(logTargets);
    }
}
