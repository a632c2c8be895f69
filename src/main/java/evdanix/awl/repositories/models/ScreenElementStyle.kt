/*
 * Lists the screen element styles, each keeping its own name as rawValue.
 */
package evdanix.awl.repositories.models

enum class ScreenElementStyle(val rawValue: String) {
    CONTAINER("CONTAINER"),
    LINKIMAGE("LINKIMAGE"),
    ADELEMENT("ADELEMENT"),
    UNKNOWN__("UNKNOWN__");
}
