/*
 * Decodes a visibility reason string into one of five named constants, or into UNKNOWN__ when the
 * string matches none of them.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MetadataUpgradeVisibilityReason(override val rawValue: String) : EnumValue {
    COMING_SOON("COMING_SOON"),
    COMING_SOON_SEASON_CONTENT("COMING_SOON_SEASON_CONTENT"),
    EXTENDED_WINDOW("EXTENDED_WINDOW"),
    IN_WINDOW("IN_WINDOW"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * values() builds a fresh array on each call, and the search stops at the first match.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
