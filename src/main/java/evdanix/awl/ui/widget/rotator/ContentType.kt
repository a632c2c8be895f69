/*
 * Enumerates four content types: grid, horizontal, vertical, and UNKNOWN.
 */
package evdanix.awl.ui.widget.rotator

enum class ContentType {
    GRID,
    HORIZONTAL,
    VERTICAL,
    UNKNOWN
}
