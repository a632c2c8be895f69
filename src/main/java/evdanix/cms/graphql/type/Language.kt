/*
 * Models the Language schema enum, whose only schema value is ENGLISH; every other string falls
 * back to UNKNOWN__.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Language(val rawValue: String) {
  ENGLISH("ENGLISH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Language", listOf("ENGLISH"))

    /**
     * Exact, case-sensitive match: "ENGLISH" returns ENGLISH, while "English" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Language {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Language> = arrayOf(
      ENGLISH
    )
  }
}
