/*
 * Mirrors the GraphQL enum AxisContentType as Kotlin constants; the type descriptor, the lookup
 * and the known list keep the fourteen schema values apart from the UNKNOWN__ fallback.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class AxisContentType(val rawValue: String) {
  COMINGSOON("COMINGSOON"),
  COMMERCIAL("COMMERCIAL"),
  EPISODE("EPISODE"),
  EVENT("EVENT"),
  EXTRA("EXTRA"),
  FEATURE("FEATURE"),
  GAME("GAME"),
  HIGHLIGHT("HIGHLIGHT"),
  NEWS("NEWS"),
  PROMO("PROMO"),
  SEGMENT("SEGMENT"),
  SONG("SONG"),
  STORY("STORY"),
  STREAM("STREAM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor listing only the fourteen real values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "AxisContentType",
      values = listOf(
        "COMINGSOON",
        "COMMERCIAL",
        "EPISODE",
        "EVENT",
        "EXTRA",
        "FEATURE",
        "GAME",
        "HIGHLIGHT",
        "NEWS",
        "PROMO",
        "SEGMENT",
        "SONG",
        "STORY",
        "STREAM"
      )
    )

    /**
     * Scans every constant, UNKNOWN__ included, comparing case-sensitively: "GAME" gives GAME,
     * while "game" or any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AxisContentType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Equals values() minus UNKNOWN__; extend it together with the enum.
     */
    fun knownValues(): Array<AxisContentType> = arrayOf(
          COMINGSOON,
          COMMERCIAL,
          EPISODE,
          EVENT,
          EXTRA,
          FEATURE,
          GAME,
          HIGHLIGHT,
          NEWS,
          PROMO,
          SEGMENT,
          SONG,
          STORY,
          STREAM
        )
  }
}
