/*
 * Decodes a link mode string into CUSTOM, DETAIL, NONE or UNKNOWN__; NONE is a regular value,
 * distinct from the unknown fallback.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class RotatorTitleLinkMode(override val rawValue: String) : EnumValue {
    CUSTOM("CUSTOM"),
    DETAIL("DETAIL"),
    NONE("NONE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
