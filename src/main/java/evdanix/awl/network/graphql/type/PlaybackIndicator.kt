/*
 * Enum for playback indicator strings; rawValue mirrors each constant name, and unmatched input
 * resolves to UNKNOWN__.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class PlaybackIndicator(override val rawValue: String) : EnumValue {
    AUDIO("AUDIO"),
    CLOSED_CAPTIONS("CLOSED_CAPTIONS"),
    DESCRIBED_VIDEO("DESCRIBED_VIDEO"),
    SUBTITLE("SUBTITLE"),
    UH_DEFINITION("UH_DEFINITION"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * For example, "SUBTITLE" returns SUBTITLE, while "SUBTITLES" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
