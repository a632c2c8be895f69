/*
 * Typed form of an icon-choice string; each constant's rawValue is its own name, so encoding
 * writes the name back unchanged.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MetadataUpgradeIconType(override val rawValue: String) : EnumValue {
    DISPLAY_CHECKMARK_ICON("DISPLAY_CHECKMARK_ICON"),
    DISPLAY_LOCK_ICON("DISPLAY_LOCK_ICON"),
    DISPLAY_NO_ICON("DISPLAY_NO_ICON"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Unlike valueOf, this never throws on unknown input.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
