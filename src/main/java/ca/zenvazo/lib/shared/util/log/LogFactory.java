package ca.zenvazo.lib.shared.util.log;

import ca.zenvazo.lib.shared.exception.BMNullArgumentException;

/**
 * <p>The {@link Log} concept's Factory class
 * that creates instances of {@link Log}.</p>
 *
 * @deprecated
 */
@SuppressWarnings("WeakerAccess")
@Deprecated
public class LogFactory
{
    /**
     * <p>The factory that is used to create {@link Log} instances.</p>
     */
    private static LogInstanceFactory logInstanceFactory;

    /*
     * --------------------------------------------------
     * public static methods
     * --------------------------------------------------
     */

    /**
     * <p>Initializes the {@link LogFactory} with the default {@link LogInstanceFactory}
     * implementation.</p>
     */
    public static void init()
    {
        // This replaces any factory installed earlier through setLogInstanceFactory.
        logInstanceFactory = new DefaultLogInstanceFactory();
    }

    /**
     * <p>Returns a new instance of {@link Log} based on the library's
     * default tag value.</p>
     *
     * @return A {@link Log} instance.
     */
    public static Log newInstance()
    {
        // The tag is passed on as null, and the installed factory decides which tag is used.
        return newInstance(null);
    }

    /**
     * <p>Returns a new instance of {@link Log} based on the given
     * explicit tag.</p>
     *
     * <p>The default {@link LogInstanceFactory} is used if none
     * was set before.<p/>
     *
     * @param explicitTag An explicit tag.
     *
     * @return A {@link Log} instance.
     */
    public static Log newInstance(final String explicitTag)
    {
        // The default factory is installed lazily, so newInstance works even if init was never
        // called.
        if (logInstanceFactory == null)
            logInstanceFactory = new DefaultLogInstanceFactory();

        return logInstanceFactory.newInstance(explicitTag);
    }

    /**
     * <p>Sets the {@link LogInstanceFactory} that is used internally to
     * create instances of {@link Log}.</p>
     *
     * @param logInstanceFactory The {@link LogInstanceFactory} instance.
     *
     * @throws BMNullArgumentException if <em>logInstanceFactory</em> is null.
     */
    public static void setLogInstanceFactory(LogInstanceFactory logInstanceFactory)
    {
       // A null factory is rejected, so newInstance never dereferences a null factory after a set
       // call.
       if (logInstanceFactory == null)
           throw new BMNullArgumentException("factory can not be null.");

       LogFactory.logInstanceFactory = logInstanceFactory;
    }
}
