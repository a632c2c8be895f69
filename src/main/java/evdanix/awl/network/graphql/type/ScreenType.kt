/*
 * Converts screen type strings into constants; DEFAULT is an ordinary member, while UNKNOWN__ is
 * the fallback for unmatched strings.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ScreenType(override val rawValue: String) : EnumValue {
    DEFAULT("DEFAULT"),
    HOME("HOME"),
    LIVE("LIVE"),
    MOVIES("MOVIES"),
    TV_SERIES("TV_SERIES"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
