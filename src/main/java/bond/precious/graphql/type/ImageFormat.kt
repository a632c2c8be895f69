/*
 * Describes the ImageFormat schema enum. Each constant keeps its wire string in rawValue, and the
 * companion's EnumType lists every name except UNKNOWN__. safeValueOf turns a response string into
 * a constant, and UNKNOWN__ catches any name outside the list.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ImageFormat(val rawValue: String) {
  NATURAL("NATURAL"),
  POSTER("POSTER"),
  PROMO_TEASER("PROMO_TEASER"),
  PROMO_TEASER_SMALL("PROMO_TEASER_SMALL"),
  SQUARE("SQUARE"),
  THUMBNAIL("THUMBNAIL"),
  THUMBNAIL_WIDE("THUMBNAIL_WIDE"),
  UNSUPPORTED_AXIS_TYPE("UNSUPPORTED_AXIS_TYPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ImageFormat",
      listOf(
      "NATURAL",
      "POSTER",
      "PROMO_TEASER",
      "PROMO_TEASER_SMALL",
      "SQUARE",
      "THUMBNAIL",
      "THUMBNAIL_WIDE",
      "UNSUPPORTED_AXIS_TYPE"
      )
    )

    /**
     * The match is exact and case-sensitive, so "poster" gives UNKNOWN__, not POSTER.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      NATURAL,
      POSTER,
      PROMO_TEASER,
      PROMO_TEASER_SMALL,
      SQUARE,
      THUMBNAIL,
      THUMBNAIL_WIDE,
      UNSUPPORTED_AXIS_TYPE
    )
  }
}
