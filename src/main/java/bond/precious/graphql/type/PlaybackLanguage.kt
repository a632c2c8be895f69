/*
 * Maps the GraphQL enum PlaybackLanguage, whose schema lists only ENGLISH, to constants.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PlaybackLanguage(val rawValue: String) {
  ENGLISH("ENGLISH"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PlaybackLanguage", listOf("ENGLISH"))

    /**
     * Any string other than "ENGLISH" or "UNKNOWN__" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlaybackLanguage = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PlaybackLanguage> = arrayOf(
      ENGLISH,
    )
  }
}
