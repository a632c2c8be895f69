package ca.zenvazo.lib.shared.util.log;

/**
 * <p>Where a {@link Log} writes its events.</p>
 *
 * @deprecated
 */
@Deprecated
public interface LogTarget
{
    void writeLogEvent(LogEvent logEvent);
}
