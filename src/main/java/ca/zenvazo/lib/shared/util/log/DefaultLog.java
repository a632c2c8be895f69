package ca.zenvazo.lib.shared.util.log;

import android.text.TextUtils;

import ca.zenvazo.lib.shared.util.AppCompatUtil;

import java.util.Date;
import java.util.Set;

/**
 * <p>Default implementation of the {@link Log}
 * concept.</p>
 *
 * <b>The log's messages are written asynchronously, on a separate thread.</b>
 *
 * @deprecated
 */
@Deprecated
class DefaultLog implements Log
{
    /**
     * <p>The default tag that is used if an instance of
     * {@link Log} was constructed with an empty or null tag.
     */
    private static final String DEFAULT_TAG = "SampleCo";

    /**
     * <p>The tag that uniquely identifies this log.</p>
     */
    private final String TAG;

    /**
     * <p>The set of {@link LogTarget} instances currently
     * added to the log.</p>
     */
    private final Set<LogTarget> logTargets = AppCompatUtil.createSet();

    /**
     * <p>Worker thread for writing the log events.</p>
     */
    private static volatile WorkerThread workerThread;

    /*
     * ----------------------------------------------------------
     * public static members
     * ----------------------------------------------------------
     */

    /**
     * <p>Returns a new instance of {@link DefaultLog} class,
     * based on the given tag.</p>
     *
     * @param tag The log's tag.
     *
     * @return A {@link DefaultLog} instance.
     */
    static synchronized DefaultLog newInstance(final String tag)
    {

        // Ensure that the worker thread is initialized before use.
        if (workerThread == null)
        {
            // One static worker thread serves every DefaultLog. It is created on the first
            // newInstance call and is never stopped in this class.
            workerThread = new WorkerThread();
            workerThread.start();
        }

        // Each call returns a new instance with its own target set, even though two logs with the
        // same tag compare equal.
        return new DefaultLog(tag);
    }

    /*
     * ----------------------------------------------------------
     * constructors
     * ----------------------------------------------------------
     */

    /**
     * <p>Creates an instance of {@link DefaultLog}.</p>
     *
     * <p>By default, a {@link ConsoleLogTarget} is added to the log.</p>
     *
     * @param tag The log's tag. If the tag is empty or is null,
     *            then {@link DefaultLog#DEFAULT_TAG} will be used.
     */
    private DefaultLog(final String tag)
    {
        super();

        // Null and empty tags both fall back to the default tag, so logs created with either one
        // are equal to each other.
        this.TAG = TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;

        // Every event needs at least one target, because DefaultLogEvent rejects an empty set.
        // Once the last target is removed, later log calls write nothing.
        logTargets.add(new ConsoleLogTarget());
    }

    /*
     * ----------------------------------------------------------
     * public methods
     *
     * The toString() method is overridden.
     * ----------------------------------------------------------
     */

    /**
     * <p>The {@link DefaultLog}'s <code>equals</code> implementation: two instances are equals
     * only if their tags are equal.</p>
     *
     * @param otherObject The other {@link DefaultLog} instance.
     * @return <em><b>true</b></em> if the two {@link DefaultLog} have the same tag; <em><b>false</b></em> otherwise.
     */
    @Override
    public boolean equals(final Object otherObject)
    {
        // Obvious equality.
        if (this == otherObject) return true;

        // Compare tags.
        if (otherObject == null || getClass() != otherObject.getClass()) return false;

        DefaultLog otherDefaultLog = (DefaultLog) otherObject;

        return TAG.equals(otherDefaultLog.TAG);
    }

    /**
     * <p>The {@link DefaultLog}'s <code>hashcode</code> implementation, which
     * is based on the hash of its underlying tag.
     *
     * @return The current log's hashcode.
     */
    @Override
    public int hashCode()
    {
        return TAG.hashCode();
    }

    /**
     * <p>The {@link DefaultLog}'s string representation.</p>
     *
     * @return The current log's string representation.
     */
    @Override
    public String toString()
    {
        return "DefaultLog{" +
            "TAG='" + TAG + '\'' +
            '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addLogTarget(final LogTarget logTarget)
    {
        // logEvent takes this same lock again, which works because Java monitors are reentrant.
        // Since the target is added before the event is built, the new target also receives its
        // own "added" message.
        synchronized (logTargets)
        {
            final boolean result = logTargets.add(logTarget);
            logEvent(1, logTarget + " added to log targets.", null);
            return result;
        }
    }

    /**
     * <p>Removes the {@link LogTarget} from the internal set of log targets.</p>
     *
     * @param logTarget The log target to remove.
     *
     * @return <em><b>true</b></em> if the log target was removed; <em>false</em> otherwise.
     * @see DefaultLog#addLogTarget(LogTarget)
     */
    @Override
    public synchronized boolean removeLogTarget(final LogTarget logTarget)
    {
        synchronized (logTargets)
        {
            final boolean result = logTargets.remove(logTarget);
            // The event is built after the removal, so the removed target does not receive this
            // message. If it was the last target, no event is written because the set is now empty.
            logEvent(1, logTarget + " removed from log targets.", null);
            return result;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void v(final String message)
    {
        // The numbers 0 (verbose) to 4 (error) must stay within the 0 to 4 range that
        // DefaultLogEvent accepts and that ConsoleLogTarget switches on.
        logEvent(0, message, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void d(final String message)
    {
        logEvent(1, message, null);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void d(final String message, final Throwable throwable)
    {
        logEvent(1, message, throwable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void i(final String message)
    {
        logEvent(2, message, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void w(final String message)
    {
        logEvent(3, message, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void w(final String message, final Throwable throwable)
    {
        logEvent(3, message, throwable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void e(final String message)
    {
        logEvent(4, message, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void e(final String message, final Throwable throwable)
    {
        logEvent(4, message, throwable);
    }

    /*
     * ----------------------------------------------------------
     * private methods
     * ----------------------------------------------------------
     */

    /**
     * <p>The logging method for this {@link DefaultLog}
     * instance.</p>
     *
     * <p>The log event is created while holding the lock on
     * {@link DefaultLog#logTargets}, so the set is not modified
     * while it is copied into the event.</p>
     *
     * @param level     The log's level.
     * @param message   The log's message.
     * @param throwable Optional throwable instance.
     */
    private void logEvent
    (
        final int level,
        final String message,
        final Throwable throwable
    )
    {

        /*
         * Create the log event based only on the log targets present
         * at the current time (the set can be modified afterwards to add/remove log targets).
         */
        DefaultLogEvent logEvent;

        // The lock keeps addLogTarget and removeLogTarget from changing the set while the event
        // reads it.
        synchronized (logTargets)
        {
            if (logTargets.isEmpty()) return;
            logEvent = new DefaultLogEvent
            (
                TAG,
                level,
                message,
                throwable,
                new Date(),
                getAdjustedStackTrace(),
                logTargets
            );
        }

        // The event is submitted outside the lock and written later on the worker thread, so
        // targets see it after this method returns.
        workerThread.submitLogEvent(logEvent);
    }

    /**
     * <p>Returns the stack trace without all the stack trace entries
     * that are result of this class' methods calls.</p>
     * <p>That way, the invoker can have the <em>real</em> log
     * invoker at the head of the stack trace.</p>
     *
     * @return An {@link StackTraceElement} array instance.
     */
    private StackTraceElement[] getAdjustedStackTrace()
    {
        // Default stack trace information.
        final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        boolean currentMethodNameFound = false;
        boolean logClassFound = false;

        int offsetIndex = 0;

        // The walk skips the frames before Thread.getStackTrace, then the DefaultLog frames, and
        // stops at the first frame of another class. For example, [VMStack.getThreadStackTrace,
        // Thread.getStackTrace, DefaultLog.getAdjustedStackTrace, DefaultLog.logEvent,
        // DefaultLog.d, Caller.run] gives offsetIndex 5. Matching uses contains, so caller classes
        // whose names contain "DefaultLog" are skipped as well.
        for (; offsetIndex < stackTraceElements.length; offsetIndex++)
        {
            // Look up for the getStackTrace method first...
            if (!currentMethodNameFound && stackTraceElements[offsetIndex].getMethodName().contains("getStackTrace"))
                currentMethodNameFound = true;

            // ...and then check for the presence of the DefaultLog class.
            else if (!logClassFound && stackTraceElements[offsetIndex].getClassName().contains("DefaultLog"))
                logClassFound = true;

            // The invoker is found once the DefaultLog class was found
            // and the current stack trace element belongs to another class.
            else if (logClassFound && !stackTraceElements[offsetIndex].getClassName().contains("DefaultLog"))
                break;
        }

        // If no frame outside DefaultLog is found, offsetIndex equals the length and the result is
        // an empty array.
        final StackTraceElement[] invokeStackTrace = new StackTraceElement[stackTraceElements.length - offsetIndex];

        System.arraycopy(stackTraceElements, offsetIndex, invokeStackTrace, 0, invokeStackTrace.length);

        return invokeStackTrace;
    }
}
