package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ImageType(val rawValue: String) {
  POSTER("POSTER"),
  THUMBNAIL("THUMBNAIL"),
  THUMBWIDE("THUMBWIDE"),
  PRTSER("PRTSER"),
  PRTSERSM("PRTSERSM"),
  SQUARE("SQUARE"),
  /**
   * An enum value of ImageType that is not understood with the current version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ImageType", listOf("POSTER", "THUMBNAIL", "THUMBWIDE", "PRTSER",
        "PRTSERSM", "SQUARE"))

    /**
     * Values not in the enum, including ones added later, fall back to UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): ImageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Excludes UNKNOWN__, matching the schema list held in type.
     */
    fun knownValues(): Array<ImageType> = arrayOf(
        POSTER,
        THUMBNAIL,
        THUMBWIDE,
        PRTSER,
        PRTSERSM,
        SQUARE,
    )
  }
}
