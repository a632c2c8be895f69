/*
 * Maps the GraphQL enum PlaybackIndicator to constants holding their raw schema strings, and falls
 * back to UNKNOWN__ for any unmatched input.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PlaybackIndicator(val rawValue: String) {
  AUDIO("AUDIO"),

  CLOSED_CAPTIONS("CLOSED_CAPTIONS"),

  DESCRIBED_VIDEO("DESCRIBED_VIDEO"),

  SUBTITLE("SUBTITLE"),

  UH_DEFINITION("UH_DEFINITION"),

  /**
   * Not part of the schema value list or knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PlaybackIndicator", listOf("AUDIO", "CLOSED_CAPTIONS", "DESCRIBED_VIDEO",
        "SUBTITLE", "UH_DEFINITION"))

    /**
     * Exact, case-sensitive rawValue match: "SUBTITLE" gives SUBTITLE, but "Subtitle" or "" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlaybackIndicator = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PlaybackIndicator> = arrayOf(
      AUDIO,
      CLOSED_CAPTIONS,
      DESCRIBED_VIDEO,
      SUBTITLE,
      UH_DEFINITION,
    )
  }
}
