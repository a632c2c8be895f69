/*
 * Writes logger events to the Android log, using the same level-to-priority mapping as the older
 * log target but a shorter location prefix. A target starts disabled and drops every event until
 * setIsEnabled(true) is called; Logger does this for its single console target when the class
 * loads. When the event carries stack frames, the first frame supplies the simple class name with
 * ".java" appended, plus the line number.
 */
package ca.zenvazo.lib.shared.util.logger;

import android.util.Log;

import java.util.Locale;

/**
 * <p>Console-based implementation of the {@link LoggerTarget} interface.</p>
 */
class ConsoleLoggerTarget implements LoggerTarget
{
    /*
     * --------------------------------------------------
     * Private members
     * --------------------------------------------------
     */

    private boolean isEnabled;

    /*
     * --------------------------------------------------
     * public methods
     * # The toString() method is overridden.
     * --------------------------------------------------
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeLogEvent(final LoggerEvent loggerEvent)
    {
        // Checked before any formatting, so a disabled target costs almost nothing yet can stay
        // registered with the worker thread.
        if (!isEnabled)
            return;

        final String tag = loggerEvent.getTag();
        final Throwable throwable = loggerEvent.getThrowable();

        final StackTraceElement[] stackTraceElements = loggerEvent.getStack();

        final String messageOutput;

        // The stack is read without a null check; Logger always passes the array from
        // getAdjustedStackTrace.
        if (stackTraceElements.length == 0)
        {
            final String eventMessage = loggerEvent.getMessage();

            messageOutput = eventMessage != null ? eventMessage : "null";
        }
        else
        {
            StackTraceElement stackTraceElement = stackTraceElements[0];

            final String className = stackTraceElement.getClassName();
            final String[] classNameParts = className.split("\\.");

            messageOutput = String.format(
                Locale.getDefault(),
                "(%s.java:%d) %s",
                classNameParts[classNameParts.length - 1],
                stackTraceElement.getLineNumber(),
                loggerEvent.getMessage()
            );
        }

        switch (loggerEvent.getLevel())
        {
            case 0:
                Log.v(tag, messageOutput, throwable);
                break;

            case 1:
                Log.d(tag, messageOutput, throwable);
                break;

            case 2:
                Log.i(tag, messageOutput, throwable);
                break;

            case 3:
                Log.w(tag, messageOutput, throwable);
                break;

            case 4:
                Log.e(tag, messageOutput, throwable);
                break;

            // Levels outside 0 to 4 are written with wtf.
            default:
                Log.wtf(tag, messageOutput, throwable);
                break;
        }
    }

    void setIsEnabled(boolean isEnabled)
    {
        this.isEnabled = isEnabled;
    }

    /**
     * <p>The {@link ConsoleLoggerTarget}'s string representation.</p>
     *
     * @return The current log target's string representation.
     */
    @Override
    public String toString()
    {
        return "ConsoleLoggerTarget{" +
            '}';
    }
}
