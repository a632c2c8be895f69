/*
 * Enumerates the three tab reference kinds. It offers a string lookup that falls back to UNKNOWN__
 * and an Apollo EnumType descriptor naming the schema values.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * 
 * Values:
 * 	FEATURED_CONTENTS
 * 	PROMO_CONTENTS
 * 	RELATED_COLLECTIONS
 */
enum class MediaTabReferenceType(val rawValue: String) {
  FEATURED_CONTENTS("FEATURED_CONTENTS"),
  PROMO_CONTENTS("PROMO_CONTENTS"),
  RELATED_COLLECTIONS("RELATED_COLLECTIONS"),
  /**
   * This is only a fallback: knownValues and the descriptor both omit it, so it never appears as a
   * listed value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<MediaTabReferenceType> = arrayOf(FEATURED_CONTENTS, PROMO_CONTENTS,
        RELATED_COLLECTIONS)

    fun safeValueOf(rawValue: String): MediaTabReferenceType =
        MediaTabReferenceType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
      name = "MediaTabReferenceType",
      values = listOf("FEATURED_CONTENTS", "PROMO_CONTENTS", "RELATED_COLLECTIONS")
    )
  }
}
