package axis.android.sdk.common.util

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
object Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if `reference` is null
     */
    operator fun <T> get(reference: T?): T {
        // Lets callers write Preconditions[value] as a shorthand null check.
        if (reference == null) {
            throw NullPointerException("Assertion for a nonnull object failed.")
        }
        return reference
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if `reference` is null
     */
    fun <T : Any> checkNotNull(reference: T?): T {
        // !! throws a NullPointerException with no message, unlike the other overloads.
        return reference!!
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if `reference` is null
     */
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: String): T {
        if (reference == null) {
            throw NullPointerException(get(errorMessage))
        }
        return reference
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param assertion    a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if `assertion` is false
     */
    @JvmStatic
    fun checkArgument(assertion: Boolean, errorMessage: String) {
        if (!assertion) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    /**
     * A null collection throws NullPointerException and an empty one IllegalArgumentException.
     * errorMessage names the collection, for example "items is empty". Otherwise the collection
     * itself is returned.
     */
    @JvmStatic
    fun <T: Any?> checkCollectionNotEmpty(reference: Collection<T>?, errorMessage: String) =
        reference
            ?.takeIf { it.isNotEmpty() }
            ?: throw if (reference == null) NullPointerException("$errorMessage must not be null")
            else IllegalArgumentException("$errorMessage is empty")
}
