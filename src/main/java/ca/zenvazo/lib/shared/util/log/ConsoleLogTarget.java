/*
 * Sends each log event to the Android log, picking its priority from the event's level.
 * writeLogEvent first builds one text line: with no stack frames it is the bare message, or "null"
 * when the message is null; otherwise the first frame's full class name and line number come
 * before the message. Levels 0 to 4 map to verbose, debug, info, warn and error, and any other
 * level goes to wtf.
 */
package ca.zenvazo.lib.shared.util.log;

import java.util.Locale;

/**
 * <p>The console log target implementation that writes messages
 * from logging to the Android log.</p>
 *
 * @deprecated
 */
@Deprecated
public class ConsoleLogTarget implements LogTarget
{
    /*
     * --------------------------------------------------
     * public methods
     * --------------------------------------------------
     */

    /**
     * <p>The default console log target's string representation.</p>
     *
     * @return The current object's string representation.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeLogEvent(final LogEvent logEvent)
    {
        final String tag = logEvent.getTag();
        final Throwable throwable = logEvent.getThrowable();

        final StackTraceElement[] stackTraceElements = logEvent.getStack();

        final String messageOutput;

        // An empty stack is what DefaultLogEvent stores when it was given null, so this branch
        // covers events built without a stack.
        if (stackTraceElements.length == 0)
        {
            final String eventMessage = logEvent.getMessage();

            messageOutput = eventMessage != null ? eventMessage : "null";
        }
        else
        {
            StackTraceElement stackTraceElement = stackTraceElements[0];

            messageOutput = String.format(
                Locale.getDefault(),
                "(%s:%d) %s",
                stackTraceElement.getClassName(),
                stackTraceElement.getLineNumber(),
                logEvent.getMessage()
            );
        }

        switch (logEvent.getLevel())
        {
            case 0:
                android.util.Log.v(tag, messageOutput, throwable);
                break;

            case 1:
                android.util.Log.d(tag, messageOutput, throwable);
                break;

            case 2:
                android.util.Log.i(tag, messageOutput, throwable);
                break;

            case 3:
                android.util.Log.w(tag, messageOutput, throwable);
                break;

            case 4:
                android.util.Log.e(tag, messageOutput, throwable);
                break;

            // Any level outside 0 to 4 reaches wtf rather than being dropped.
            default:
                android.util.Log.wtf(tag, messageOutput, throwable);
                break;
        }
    }
}
