/*
 * Two-valued sponsorship enum decoded from strings; anything other than PRIMARY, SECONDARY or
 * UNKNOWN__ itself becomes UNKNOWN__.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class SponsorshipType(override val rawValue: String) : EnumValue {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
