/*
 * Names the five playback indicators and parses their raw strings. Unrecognised input becomes
 * UNKNOWN__ instead of an exception.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * These are playback indicators
 *
 * Values:
 * 	AUDIO
 * 	CLOSED_CAPTIONS
 * 	DESCRIBED_VIDEO
 * 	SUBTITLE
 * 	UH_DEFINITION
 */
enum class PlaybackIndicator(val rawValue: String) {
  AUDIO("AUDIO"),
  CLOSED_CAPTIONS("CLOSED_CAPTIONS"),
  DESCRIBED_VIDEO("DESCRIBED_VIDEO"),
  SUBTITLE("SUBTITLE"),
  UH_DEFINITION("UH_DEFINITION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<PlaybackIndicator> = arrayOf(AUDIO, CLOSED_CAPTIONS, DESCRIBED_VIDEO,
        SUBTITLE, UH_DEFINITION)

    /**
     * Each rawValue equals its constant name, so "SUBTITLE" yields SUBTITLE, while "SUBTITLES" or
     * lowercase input yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlaybackIndicator =
        PlaybackIndicator.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * This list must stay in step with knownValues; neither includes UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "PlaybackIndicator",
      values = listOf("AUDIO", "CLOSED_CAPTIONS", "DESCRIBED_VIDEO", "SUBTITLE", "UH_DEFINITION")
    )
  }
}
