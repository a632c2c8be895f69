/*
 * Mirrors the GraphQL enum AxisMediaType as Kotlin constants, with UNKNOWN__ as the fallback for
 * raw strings outside its eight schema values.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class AxisMediaType(val rawValue: String) {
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
    /**
     * Schema descriptor holding only the eight real values, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "AxisMediaType",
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
     * Case-sensitive scan of all constants: "MOVIE" gives MOVIE, while "movie" or an unlisted
     * value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AxisMediaType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Every constant except UNKNOWN__; keep it in step with the enum.
     */
    fun knownValues(): Array<AxisMediaType> = arrayOf(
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
