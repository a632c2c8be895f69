/*
 * Holds the eight MediaMetadataType schema values as constants, plus UNKNOWN__ for input that
 * matches none of them.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MediaMetadataType(
  val rawValue: String
) {
  CAMPAIGN("CAMPAIGN"),

  LINEAR("LINEAR"),

  MOVIE("MOVIE"),

  MUSIC("MUSIC"),

  NEWS("NEWS"),

  SERIES("SERIES"),

  SPECIAL("SPECIAL"),

  SPORTS("SPORTS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "MediaMetadataType",
        values = listOf(
          "CAMPAIGN",
          "LINEAR",
          "MOVIE",
          "MUSIC",
          "NEWS",
          "SERIES",
          "SPECIAL",
          "SPORTS"
        )
    )

    /**
     * Compares the raw string, exact and case-sensitive, against each constant in declaration
     * order. "movie" finds nothing, so it yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MediaMetadataType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Unlike values(), this array omits UNKNOWN__, so it holds only the eight schema values.
     */
    fun knownValues(): Array<MediaMetadataType> = arrayOf(
        CAMPAIGN,
        LINEAR,
        MOVIE,
        MUSIC,
        NEWS,
        SERIES,
        SPECIAL,
        SPORTS
    )
  }
}
