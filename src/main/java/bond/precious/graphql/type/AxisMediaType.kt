/*
 * Maps the GraphQL enum AxisMediaType onto Kotlin constants whose rawValue equals the schema
 * string. UNKNOWN__ is the fallback for strings the schema list lacks. The companion's descriptor
 * and knownValues both leave UNKNOWN__ out.
 */
package bond.precious.graphql.type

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
        "SPORTS",
      )
    )

    /**
     * Scans values() in declaration order with an exact, case-sensitive match, so "MOVIE" gives
     * MOVIE, "movie" gives UNKNOWN__, and the string "UNKNOWN__" matches its own constant.
     */
    fun safeValueOf(rawValue: String): AxisMediaType {
      for (enumValue in AxisMediaType.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }

      return UNKNOWN__
    }

    /**
     * Returns the eight schema values in descriptor order, without UNKNOWN__.
     */
    fun knownValues(): Array<AxisMediaType> = arrayOf(
      AxisMediaType.CAMPAIGN,
      AxisMediaType.LINEAR,
      AxisMediaType.MOVIE,
      AxisMediaType.MUSIC,
      AxisMediaType.NEWS,
      AxisMediaType.SERIES,
      AxisMediaType.SPECIAL,
      AxisMediaType.SPORTS
    )
  }
}
