/*
 * Maps GraphQL image-format strings onto Kotlin constants.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class ImageFormat(override val rawValue: String) : EnumValue {
  NATURAL("NATURAL"),

  POSTER("POSTER"),

  PROMO_TEASER("PROMO_TEASER"),

  PROMO_TEASER_SMALL("PROMO_TEASER_SMALL"),

  SQUARE("SQUARE"),

  THUMBNAIL("THUMBNAIL"),

  THUMBNAIL_WIDE("THUMBNAIL_WIDE"),

  /**
   * This is a listed value, so safeValueOf returns it as is. Only strings outside this list become
   * UNKNOWN__.
   */
  UNSUPPORTED_AXIS_TYPE("UNSUPPORTED_AXIS_TYPE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching uses whole-string equality, so "PROMO_TEASER_SMALL" never resolves to PROMO_TEASER.
     */
    fun safeValueOf(rawValue: String): ImageFormat = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
