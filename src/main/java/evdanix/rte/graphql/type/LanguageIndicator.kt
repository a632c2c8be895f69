/*
 * Converts GraphQL LanguageIndicator strings to Kotlin values; the schema type and knownValues
 * both list five values, excluding UNKNOWN__.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LanguageIndicator(val rawValue: String) {
  AUDIO("AUDIO"),
  CLOSEDCAPTIONS("CLOSEDCAPTIONS"),
  DESCRIBEDVIDEO("DESCRIBEDVIDEO"),
  SUBTITLES("SUBTITLES"),
  ULTRAHD("ULTRAHD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LanguageIndicator", listOf("AUDIO", "CLOSEDCAPTIONS",
        "DESCRIBEDVIDEO", "SUBTITLES", "ULTRAHD"))

    /**
     * Linear scan over all six constants; a string such as "HDR" matches none and falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LanguageIndicator = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<LanguageIndicator> = arrayOf(
        AUDIO,
        CLOSEDCAPTIONS,
        DESCRIBEDVIDEO,
        SUBTITLES,
        ULTRAHD,
    )
  }
}
