package ca.zenvazo.jasper.player

/**
 * Declaration order sets ordinal and compareTo, so MINI < SMALL < MEDIUM < LARGE. Reordering changes
 * any comparisons.
 */
enum class JasperPlayerViewDisplaySize {
    MINI,
    SMALL,
    MEDIUM,
    LARGE
}
