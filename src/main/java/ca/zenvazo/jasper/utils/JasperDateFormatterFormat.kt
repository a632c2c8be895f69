package ca.zenvazo.jasper.utils

/**
 * Selects the formatter used by JasperDateFormatter.formatDate; MEDIUM is its default.
 */
enum class JasperDateFormatterFormat {
    // eg January 12, 1956
    LONG,

    // eg Monday 8:40 AM
    DAY_PART,

    // eg Jan 12, 1956
    MEDIUM,

    // eg 2017-04-28
    SHORT,

    // eg 23:39:01
    TIME_OF_DAY_24H,

    // eg 1:05 PM
    TIME_OF_DAY_SHORT,

    // eg 1:05:30 PM
    TIME_OF_DAY_LONG
}
