package ca.zenvazo.optinlibrary.common.async;

/**
 * Simple holder class can be used like a C pointer to a pointer
 */
@SuppressWarnings("unused")
public final class Holder<T extends Object> {

    // The object being held
    private T mObject;

    /**
     * Constructs a Holder with null as a default value
     */
    public Holder() {
        this(null);
    }

    /**
     * Constructs a Holder with a specific default value
     *
     * @param object is the default object
     */
    public Holder(T object) {
        mObject = object;
    }

    /**
     * @return the object being held
     */
    public final T get() {
        return mObject;
    }

    /**
     * Sets the object being held
     *
     * @param object is the new object to be held
     */
    public final void set(T object) {
        // Access is unsynchronized; threads sharing a holder must order reads and writes
        // themselves.
        mObject = object;
    }

    /**
     * @return true if some value has been set
     */
    public final boolean isSet()
    {
        // A stored null reads as unset, so an explicit null cannot be told apart from no value.
        return mObject != null;
    }
}
