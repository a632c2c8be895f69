/*
 * Lists container display styles, each with a raw string equal to its constant name, plus an
 * UNKNOWN entry.
 */
package evdanix.awl.repositories.models

enum class ContainerDisplayStyle(val rawValue: String) {
    COLLECTION2x1("COLLECTION2x1"),
    BRANDLINK("BRANDLINK"),
    EPISODIC("EPISODIC"),
    EXTLINK("EXTLINK"),
    LIVE("LIVE"),
    POSTER("POSTER"),
    SQUARE("SQUARE"),
    TEASER("TEASER"),
    TOP10("TOP10"),
    UNKNOWN("UNKNOWN")
}
