package ca.zenvazo.lib.shared.util.logger;

/**
 * <p>Where {@link Logger} writes its events (the console, an analytics service, ...).</p>
 */
public interface LoggerTarget
{
    void writeLogEvent(LoggerEvent loggerEvent);
}
