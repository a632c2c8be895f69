package ca.zenvazo.lib.shared.util.log;

import java.util.Date;
import java.util.Set;

/**
 * <p>One log entry: its tag, level (0 verbose to 4 error), message, throwable, time, the caller's stack and the
 * targets it goes to.</p>
 *
 * @deprecated
 */
@Deprecated
public interface LogEvent
{
    String getTag();

    int getLevel();

    String getMessage();

    Throwable getThrowable();

    Date getTime();

    StackTraceElement[] getStack();

    Set<LogTarget> getLogTargets();
}
