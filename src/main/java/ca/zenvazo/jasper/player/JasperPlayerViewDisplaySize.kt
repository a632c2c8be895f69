package ca.zenvazo.jasper.player

/**
 * Declaration order sets ordinal and compareTo, so SMALL < MEDIUM < LARGE. Reordering changes any
 * comparisons.
 */
enum class JasperPlayerViewDisplaySize {
    SMALL,
    MEDIUM,
    LARGE
}
