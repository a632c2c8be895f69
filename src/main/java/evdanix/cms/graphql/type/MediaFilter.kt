/*
 * Maps the six filter names between their string form and Kotlin constants. Any string it does not
 * recognise becomes UNKNOWN__, so parsing never throws.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * 
 * Values:
 * 	GENRES
 * 	LANGUAGE
 * 	NETWORKS
 * 	PACKAGE
 * 	SUPPORT
 * 	TYPE
 */
enum class MediaFilter(val rawValue: String) {
  GENRES("GENRES"),
  LANGUAGE("LANGUAGE"),
  NETWORKS("NETWORKS"),
  PACKAGE("PACKAGE"),
  SUPPORT("SUPPORT"),
  TYPE("TYPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<MediaFilter> = arrayOf(GENRES, LANGUAGE, NETWORKS, PACKAGE, SUPPORT,
        TYPE)

    /**
     * The match is exact and case-sensitive: "genres" and "" both return UNKNOWN__, and the
     * literal "UNKNOWN__" also matches its own constant.
     */
    fun safeValueOf(rawValue: String): MediaFilter = MediaFilter.values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    val type: EnumType = EnumType(
      name = "MediaFilter",
      values = listOf("GENRES", "LANGUAGE", "NETWORKS", "PACKAGE", "SUPPORT", "TYPE")
    )
  }
}
