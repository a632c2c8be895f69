package ca.zenvazo.lib.shared.util.log;

/**
 * <p>The default {@link LogInstanceFactory}: creates {@link DefaultLog}s, which write to the console.</p>
 *
 * @deprecated
 */
@Deprecated
class DefaultLogInstanceFactory implements LogInstanceFactory
{
    @Override
    public Log newInstance(final String explicitTag)
    {
        return DefaultLog.newInstance(explicitTag);
    }
}
