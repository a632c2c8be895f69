/*
 * Models one query parameter: an optional name with a non-null list of values.
 */
package network.api

data class LinkQueryParameter(
    val paramName: String?,
    val paramValues: List<String>,
)
