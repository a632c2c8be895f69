/*
 * Builds a route by appending key=value arguments to the starting host; build() returns the text
 * gathered so far.
 */
package evdanix.awl.core.util

class ComposeNavBuilder(host: String) {

    private val stringBuilder = StringBuilder(host)
    private var hasArguments = false

    fun addArgument(key: String, value: String) {
        // The first argument gets ?, and later ones get &.
        if (hasArguments) {
            stringBuilder.append("&")
        } else {
            stringBuilder.append("?")
        }
        stringBuilder.append("$key=${with(UriUtil) { value.urlEncode() }}")
        hasArguments = true
    }

    fun build(): String {
        return stringBuilder.toString()
    }
}
