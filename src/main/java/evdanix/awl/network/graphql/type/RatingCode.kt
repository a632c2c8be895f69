/*
 * Maps single-letter code strings to constants of the same name, with UNKNOWN__ catching
 * everything else.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class RatingCode(override val rawValue: String) : EnumValue {
    L("L"),
    M("M"),
    N("N"),
    S("S"),
    V("V"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is exact, so lowercase "l" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
