/*
 * Describes the ImageFormat schema enum and converts raw server strings to its constants. The
 * companion type lists only the eight schema names, while UNKNOWN__ exists solely as the
 * client-side fallback.
 */
package evdanix.cms.graphql.type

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
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ImageFormat", listOf("NATURAL", "POSTER", "PROMO_TEASER",
        "PROMO_TEASER_SMALL", "SQUARE", "THUMBNAIL", "THUMBNAIL_WIDE", "UNSUPPORTED_AXIS_TYPE"))

    /**
     * Linear scan over all nine constants. Any string not exactly equal to a rawValue, such as
     * "POSTER " with a trailing space, returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ImageFormat {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, matching the eight names in type.
     */
    fun knownValues(): Array<ImageFormat> = arrayOf(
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
