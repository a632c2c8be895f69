/*
 * Enum of collection types read from strings via safeValueOf, with each rawValue identical to its
 * constant name.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ScreenCollectionType(override val rawValue: String) : EnumValue {
    GRID("GRID"),
    LIVE("LIVE"),
    PRODUCT_DETAILS("PRODUCT_DETAILS"),
    PROMO("PROMO"),
    ROTATOR("ROTATOR"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Input "grid" fails the case-sensitive match and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
