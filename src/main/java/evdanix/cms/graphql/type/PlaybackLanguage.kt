package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The possible playback languages of a content item.
 */
enum class PlaybackLanguage(val rawValue: kotlin.String) {
  /**
   * English language.
   */
  ENGLISH("ENGLISH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PlaybackLanguage",
      listOf(
        "ENGLISH"
      )
    )

    /**
     * Unmatched strings, even lowercase "english", yield UNKNOWN__ instead of throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: kotlin.String): PlaybackLanguage {
      return values().firstOrNull { it.rawValue == rawValue } ?:
          UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, matching the names listed in type.
     */
    fun knownValues(): Array<PlaybackLanguage> {
      return arrayOf(ENGLISH)
    }
  }
}
