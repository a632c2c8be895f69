/*
 * Holds one real language constant plus UNKNOWN__, so any string except ENGLISH or UNKNOWN__
 * decodes to UNKNOWN__.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class PlaybackLanguage(override val rawValue: String) : EnumValue {
    ENGLISH("ENGLISH"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
