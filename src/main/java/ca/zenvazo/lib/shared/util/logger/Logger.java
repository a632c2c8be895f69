package ca.zenvazo.lib.shared.util.logger;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import ca.zenvazo.lib.shared.util.AppCompatUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * <p>Default implementation of the {@link Logger}
 * concept.</p>
 *
 * <b>The log's messages are written asynchronously, on a separate thread.</b>
 */
public class Logger
{
    /*
     * --------------------------------------------------
     * Private members
     * --------------------------------------------------
     */

    /**
     * <p>The default tag that is used if an instance of
     * {@link Logger} was constructed with an empty or null tag.
     */
    private static final String DEFAULT_TAG = "SampleCo";

    /**
     * <p>Used as lock while creating log events; cleared on shutdown.</p>
     */
    private static final Set<LoggerTarget> loggerTargets = AppCompatUtil.createSet();

    /**
     * <p>Contains the weak references map to Logger instances.</p>
     */
    private static final HashMap<String, WeakReference<Logger>> instanceMap = new HashMap<>();

    /**
     * <p>The single {@link ConsoleLoggerTarget} instance that writes messages to
     * the Android-specific console.</p>
     */
    private static final ConsoleLoggerTarget consoleLoggerTarget;

    /**
     * <p>The tag that uniquely identifies this log.</p>
     */
    private final String tag;

    /**
     * <p>Worker thread for writing the log events.</p>
     */
    private static LoggerWorkerThread workerThread;

    /**
     * <p>Contains the handler for sending and reading messages asynchronously.</p>
     */
    private static Handler workerHandler;

    /*
     * --------------------------------------------------
     * Initialization block
     * --------------------------------------------------
     */

    static
    {
        // A single console target lives for the whole process and is enabled before start, so it
        // writes as soon as start registers it. It also survives shutdown, keeping its enabled
        // flag.
        consoleLoggerTarget = new ConsoleLoggerTarget();

        consoleLoggerTarget.setIsEnabled(true);
    }

    /*
     * --------------------------------------------------
     * public static methods
     * --------------------------------------------------
     */

    /**
     * <p>Starts the logger worker thread as well as its inner
     * components. If the logger is already started, nothing
     * happens.</p>
     */
    public static synchronized void start()
    {
        // Calling start again while running does nothing, so a second start call never creates a
        // second worker thread.
        if (workerThread != null)
            return;

        // The thread must be started before the handler is read, because LoggerWorkerThread
        // creates its handler in start.
        workerThread = new LoggerWorkerThread();
        workerThread.start();
        workerHandler = workerThread.getHandler();

        // Targets live on the worker thread, so each new worker after a restart gets the console
        // target registered again.
        if (!addLoggerTarget(consoleLoggerTarget))
            Log.e(DEFAULT_TAG, "Could not add console logger.");
    }

    /**
     * <p>Attempts to safely shutdown the logger as soon
     * as all pending messages are written.</p>
     */
    public static synchronized void shutdown()
    {
        if (workerThread == null)
            return;

        // This is written directly to the Android log, because the worker thread is about to stop.
        Log.v(DEFAULT_TAG, "Logger shutting down.");

        // quitSafely lets the messages already due in the queue be handled before the looper
        // stops. Messages sent after this point are not delivered.
        workerThread.quitSafely();
        // With these fields cleared, every log, getInstance and target call throws
        // IllegalStateException until start is called again.
        workerThread = null;
        workerHandler = null;

        loggerTargets.clear();
        // Clearing the map makes getInstance create new Logger instances after a restart. Loggers
        // obtained earlier keep working after a restart, since they hold only their tag.
        instanceMap.clear();
    }

    /**
     * <p>Returns the instance of {@link Logger} class,
     * based on the given tag.</p>
     *
     * @param tag The log's tag.
     *
     * @return A {@link Logger} instance.
     */
    public synchronized static Logger getInstance(final String tag)
    {
        // The worker must be running, because every method on a returned logger checks it again
        // before logging.
        if (workerThread == null)
            throw new IllegalStateException("Must call start() first.");

        // The map is keyed by the raw tag, so null and "" are separate keys even though both
        // produce loggers with the default tag that compare equal. Because the values are weak
        // references, a logger held nowhere else may be collected, and a new one is then created
        // for its tag.
        if (!instanceMap.containsKey(tag))
        {
            instanceMap.put(tag, new WeakReference<Logger>(null));
        }
        Logger instance = instanceMap.get(tag).get();

        if (instance == null)
        {
            instance = new Logger(tag);

            instanceMap.put(tag, new WeakReference<>(instance));
        }

        return instance;
    }

    /**
     * <p>Enables the console as a logger target.</p>
     *
     * @param enabled <em>true</em> to enable the console as a logger target; <em>false</em> otherwise.
     */
    @SuppressWarnings("SameParameterValue")
    public static void setConsoleEnabled(boolean enabled)
    {
        // The change applies to events written after the worker next reads the flag. It can be set
        // while the logger is stopped and lasts across restarts.
        consoleLoggerTarget.setIsEnabled(enabled);
    }

    /*
     * --------------------------------------------------
     * public methods
     * --------------------------------------------------
     */

    /**
     * <p>The default constructor for this class.</p>
     *
     * @param tag The log's tag. If the tag is empty or is null,
     *            then {@link Logger#DEFAULT_TAG} will be used.
     */
    private Logger(final String tag)
    {
        super();

        // Null and empty tags both fall back to the default tag.
        this.tag = TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }

    /**
     * <p>The {@link Logger}'s <code>equals</code> implementation: two instances are equals
     * only if their tags are equal.</p>
     *
     * @param otherObject The other {@link Logger} instance.
     * @return <em><b>true</b></em> if the two {@link Logger} have the same tag; <em><b>false</b></em> otherwise.
     */
    @Override
    public boolean equals(final Object otherObject)
    {
        // Obvious equality.
        if (this == otherObject)
            return true;

        // Compare tags.
        if (otherObject == null || getClass() != otherObject.getClass())
            return false;

        Logger otherDefaultLog = (Logger) otherObject;

        return tag.equals(otherDefaultLog.tag);
    }

    /**
     * <p>The {@link Logger}'s <code>hashcode</code> implementation, which
     * is based on the hash of its underlying tag.
     *
     * @return The current logger's hashcode.
     */
    @Override
    public int hashCode()
    {
        return tag.hashCode();
    }

    /**
     * <p>The {@link Logger}'s string representation.</p>
     *
     * @return The current log's string representation.
     */
    @Override
    public String toString()
    {
        return "Logger{" +
            "tag='" + tag + '\'' +
            '}';
    }

    /**
     * <p>Adds the {@link LoggerTarget} to the worker thread's {@link LoggerTarget}s.</p>
     *
     * @param loggerTarget The {@link LoggerTarget} to add.
     *
     * @return <em><b>true</b></em> if the {@link LoggerTarget} was added; <em>false</em> otherwise.
     * @see Logger#removeLoggerTarget(LoggerTarget)
     */
    public synchronized static boolean addLoggerTarget(final LoggerTarget loggerTarget)
    {
        // Targets are held by the current worker thread and are dropped on shutdown, so custom
        // targets must be added again after each start.
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        return workerThread.addLoggerTarget(loggerTarget);
    }

    /**
     * <p>Removes the {@link LoggerTarget} from the worker thread's {@link LoggerTarget}s.</p>
     *
     * @param loggerTarget The {@link LoggerTarget} to remove.
     *
     * @return <em><b>true</b></em> if the {@link LoggerTarget} was removed; <em>false</em> otherwise.
     * @see Logger#addLoggerTarget(LoggerTarget)
     */
    public synchronized static boolean removeLoggerTarget(final LoggerTarget loggerTarget)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        return workerThread.removeLoggerTarget(loggerTarget);
    }

    /**
     * <p>Logs a verbose message.</p>
     */
    public synchronized void v(final String message)
    {
        // Logging while stopped throws instead of silently dropping the message.
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.VERBOSE, message, null);
    }

    /**
     * <p>Logs a verbose message with a throwable.</p>
     */
    public synchronized void v(final String message, final Throwable throwable)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.VERBOSE, message, throwable);
    }

    /**
     * <p>Logs a debug message.</p>
     */
    public synchronized void d(final String message)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.DEBUG, message, null);
    }


    /**
     * <p>Logs a debug message with a throwable.</p>
     */
    public synchronized void d(final String message, final Throwable throwable)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.DEBUG, message, throwable);
    }

    /**
     * <p>Logs an info message.</p>
     */
    public synchronized void i(final String message)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.INFO, message, null);
    }

    /**
     * <p>Logs an info message with a throwable.</p>
     */
    public synchronized void i(final String message, final Throwable throwable)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.INFO, message, throwable);
    }

    /**
     * <p>Logs a warning message.</p>
     */
    public synchronized void w(final String message)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.WARN, message, null);
    }

    /**
     * <p>Logs a warning message with a throwable.</p>
     */
    public synchronized void w(final String message, final Throwable throwable)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.WARN, message, throwable);
    }

    /**
     * <p>Logs an error message.</p>
     */
    public synchronized void e(final String message)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.ERROR, message, null);
    }

    /**
     * <p>Logs an error message with a throwable.</p>
     */
    public synchronized void e(final String message, final Throwable throwable)
    {
        if (workerThread == null || workerHandler == null)
            throw new IllegalStateException("Must call start() first.");

        logEvent(LoggerEvent.ERROR, message, throwable);
    }

    /*
     * --------------------------------------------------
     * private methods
     * --------------------------------------------------
     */

    /**
     * <p>The logging method for this {@link Logger}
     * instance.</p>
     *
     * <p>The log event is created while holding the lock on
     * {@link Logger#loggerTargets} and then sent to the worker
     * handler.</p>
     *
     * @param level      The log's level.
     * @param message    The log's message.
     * @param throwable  Optional throwable instance.
     */
    private void logEvent
    (
        final int level,
        final String message,
        final Throwable throwable
    )
    {
        LoggerEvent logEvent;

        // This lock is static, so event creation is serialized across all Logger instances,
        // including the stack capture.
        synchronized (loggerTargets)
        {
            logEvent = new LoggerEvent
            (
                tag,
                level,
                message,
                throwable,
                new Date(),
                getAdjustedStackTrace()
            );
        }

        // The event is written later on the worker thread. Messages sent from one thread are
        // processed in the order they were sent.
        final Handler handler;

        synchronized (Logger.class)
        {
            handler = workerHandler;
        }

        if (handler == null)
            throw new IllegalStateException("Must call start() first.");

        Message handlerMessage = handler.obtainMessage(0, logEvent);
        handler.sendMessage(handlerMessage);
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

        // This is the same walk as in DefaultLog, but matching "Logger". Because contains is used,
        // it also matches classes such as LoggerWorkerThread and any caller class whose name
        // contains "Logger"; a caller named MyLoggerHelper would be skipped, and the next frame
        // would be reported.
        for (; offsetIndex < stackTraceElements.length; offsetIndex++)
        {
            // Look up for the getStackTrace method first...
            if (!currentMethodNameFound &&
                stackTraceElements[offsetIndex].getMethodName().contains("getStackTrace"))
            {
                currentMethodNameFound = true;
            }

            // ...and then check for the presence of the Logger class.
            else if (!logClassFound &&
                stackTraceElements[offsetIndex].getClassName().contains("Logger"))
            {
                logClassFound = true;
            }

            // The invoker is found once the Logger class was found
            // and the current stack trace element belongs to another class.
            else if (logClassFound &&
                !stackTraceElements[offsetIndex].getClassName().contains("Logger"))
            {
                break;
            }
        }

        // If the loop never breaks, offsetIndex equals the length and an empty array is returned.
        final StackTraceElement[] invokeStackTrace = new StackTraceElement[stackTraceElements.length - offsetIndex];

        System.arraycopy(stackTraceElements, offsetIndex, invokeStackTrace, 0, invokeStackTrace.length);

        return invokeStackTrace;
    }
}
