package ca.zenvazo.lib.shared.util.log;

/**
 * <p>Creates the {@link Log} instances that {@link LogFactory} hands out.</p>
 *
 * @deprecated
 */
@Deprecated
public interface LogInstanceFactory
{
    /**
     * @param explicitTag The log's tag, or null for the default tag.
     */
    Log newInstance(String explicitTag);
}
