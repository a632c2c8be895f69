/*
 * Maps the GraphQL enum MediaTabReferenceType to Kotlin constants that carry their raw schema
 * strings.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MediaTabReferenceType(val rawValue: String) {
  /**
   * Featured Contents
   */
  FEATURED_CONTENTS("FEATURED_CONTENTS"),

  /**
   * Promo Contents
   */
  PROMO_CONTENTS("PROMO_CONTENTS"),

  /**
   * Related Collections
   */
  RELATED_COLLECTIONS("RELATED_COLLECTIONS"),

  /**
   * Fallback that is left out of both the schema value list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MediaTabReferenceType", listOf("FEATURED_CONTENTS", "PROMO_CONTENTS",
        "RELATED_COLLECTIONS"))

    /**
     * Compares rawValue exactly, case included, so "featured_contents" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MediaTabReferenceType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<MediaTabReferenceType> = arrayOf(
      FEATURED_CONTENTS,
      PROMO_CONTENTS,
      RELATED_COLLECTIONS,
    )
  }
}
