package ca.zenvazo.jasper.api

/**
 * Wrapper class used to keep track of arguments related to the request.
 *
 * @property identifier The id that refers to a specific type of request, regardless of its arguments.
 * @property arguments List of objects used to distinguish between different versions of the same type of request.
 */
data class JasperRequestContext private constructor(
    val identifier: String,
    val arguments: List<Any?>
) {
    /**
     * Varargs are copied into a List so that data-class equality compares the argument contents;
     * an Array property would compare by identity.
     */
    constructor(identifier: String, vararg arguments: Any?) : this(identifier, arguments.toList())
}
