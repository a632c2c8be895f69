/*
 * Pairs a parameter name with its values; any of them may be null.
 */
package evdanix.awl.repositories.models

data class QueryParameter(
    val paramName : String?,
    val paramValues : List<String?>?
) {

}
