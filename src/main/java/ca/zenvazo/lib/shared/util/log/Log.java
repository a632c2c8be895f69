package ca.zenvazo.lib.shared.util.log;

/**
 * <p>A tagged log that hands each event to its {@link LogTarget}s.</p>
 *
 * @deprecated
 */
@Deprecated
public interface Log
{
    boolean addLogTarget(LogTarget logTarget);

    boolean removeLogTarget(LogTarget logTarget);

    void v(String message);

    void d(String message);

    void d(String message, Throwable throwable);

    void i(String message);

    void w(String message);

    void w(String message, Throwable throwable);

    void e(String message);

    void e(String message, Throwable throwable);
}
