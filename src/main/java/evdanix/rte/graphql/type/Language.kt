/*
 * Maps GraphQL Language enum strings to Kotlin values, with UNKNOWN__ for unrecognised input.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Language(val rawValue: String) {
  EN("EN"),
  FR("FR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Language", listOf("EN", "FR"))

    /**
     * The match is exact and case-sensitive, so "en" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Language = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<Language> = arrayOf(
        EN,
        FR,
    )
  }
}
