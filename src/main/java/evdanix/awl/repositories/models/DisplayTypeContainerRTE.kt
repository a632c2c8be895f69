/*
 * Lists two container layouts, GRID and SHELF, plus UNKNOWN; each raw value equals its name.
 */
package evdanix.awl.repositories.models

enum class DisplayTypeContainerRTE(val rawValue: String) {
    GRID("GRID"),
    SHELF("SHELF"),
    UNKNOWN("UNKNOWN")
}
