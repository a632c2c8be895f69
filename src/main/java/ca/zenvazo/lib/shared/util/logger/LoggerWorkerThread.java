package ca.zenvazo.lib.shared.util.logger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import ca.zenvazo.lib.shared.util.AppCompatUtil;

import java.util.Set;

/**
 * <p>The class for managing the asynchronous logging
 * thread and worker handler.</p>
 */
class LoggerWorkerThread extends HandlerThread
{
    /*
     * ----------------------------------------------------------
     * Private members
     * ----------------------------------------------------------
     */

    /**
     * <p>The set of {@link LoggerTarget} currently added to this
     * worker thread.</p>
     */
    private final Set<LoggerTarget> loggerTargets = AppCompatUtil.createSet();

    /**
     * <p>Handles the log event writing messages.</p>
     */
    private LoggerWorkerHandler loggerWorkerHandler;

    /*
     * ----------------------------------------------------------
     * Constructors
     * ----------------------------------------------------------
     */

    /**
     * <p>The default constructor for the
     * {@link LoggerWorkerThread} class.</p>
     */
    LoggerWorkerThread()
    {
        // The name identifies this thread in thread dumps and debuggers.
        super("SampleCo Logger");
    }

    /*
     * ----------------------------------------------------------
     * public methods
     * ----------------------------------------------------------
     */

    /**
     * <p>Starts the thread and creates an instance of the {@link LoggerWorkerHandler} class
     * from the looper of this thread.</p>
     */
    @Override
    public synchronized void start()
    {
        // HandlerThread.getLooper waits until the started thread has prepared its looper and
        // returns null if the thread is not alive, so super.start must come first.
        super.start();
        // The handler is bound to this thread's looper, so handleMessage always runs on the worker
        // thread.
        loggerWorkerHandler = new LoggerWorkerHandler(getLooper());
    }

    /**
     * <p>Returns the handler bound to this thread's looper.</p>
     *
     * @return A {@link Handler} instance.
     */
    Handler getHandler()
    {
        // Returns null until start has run.
        return loggerWorkerHandler;
    }

    /**
     * <p>Adds the {@link LoggerTarget} to the internal set of {@link LoggerTarget}s.</p>
     *
     * @param loggerTarget The {@link LoggerTarget} to add.
     *
     * @return <em><b>true</b></em> if the {@link LoggerTarget} was added; <em>false</em> otherwise.
     * @see LoggerWorkerThread#removeLoggerTarget(LoggerTarget)
     */
    boolean addLoggerTarget(final LoggerTarget loggerTarget)
    {
        synchronized (loggerTargets)
        {
            // Set semantics apply: adding the same target twice returns false, and the target
            // still receives each event only once.
            return loggerTargets.add(loggerTarget);
        }
    }

    /**
     * <p>Removes the {@link LoggerTarget} from the internal set of {@link LoggerTarget}s.</p>
     *
     * @param loggerTarget The {@link LoggerTarget} to remove.
     *
     * @return <em><b>true</b></em> if the {@link LoggerTarget} was removed; <em>false</em> otherwise.
     */
    boolean removeLoggerTarget(final LoggerTarget loggerTarget)
    {
        synchronized (loggerTargets)
        {
            return loggerTargets.remove(loggerTarget);
        }
    }

    /*
     * ----------------------------------------------------------
     * Private classes
     * ----------------------------------------------------------
     */

    /**
     * <p>The handler that passes each received {@link LoggerEvent}
     * to all the {@link LoggerTarget}s.</p>
     */
    private class LoggerWorkerHandler extends Handler
    {
        /**
         * <p>The default constructor for the {@link LoggerWorkerHandler}
         * class.</p>
         *
         * @param looper A {@link Looper} instance.
         */
        private LoggerWorkerHandler(Looper looper)
        {
            super(looper);
        }

        /**
         * <p>Writes the message's {@link LoggerEvent} to every {@link LoggerTarget}.</p>
         *
         * @param message A {@link Message} holding a {@link LoggerEvent}.
         */
        @Override
        public void handleMessage(Message message)
        {
            // The lock is held while every target writes, so adding or removing a target from
            // another thread waits until the current event has been fully written. A slow target
            // delays both logging and target changes.
            synchronized (loggerTargets)
            {
                // Only Logger sends to this handler, and it always puts a LoggerEvent in obj; the
                // what field is ignored.
                LoggerEvent loggerEvent = (LoggerEvent) message.obj;

                for (LoggerTarget loggerTarget : loggerTargets)
                {
                    // An exception thrown by a target escapes handleMessage on the worker thread,
                    // and the remaining targets do not receive this event.
                    loggerTarget.writeLogEvent(loggerEvent);
                }
            }
        }
    }
}
