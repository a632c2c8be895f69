/*
 * Holds the Language schema enum, whose only listed name is ENGLISH; any other string given to
 * safeValueOf yields UNKNOWN__.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Language(val rawValue: String) {
  ENGLISH("ENGLISH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Language", listOf(
      "ENGLISH"
    ))

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      ENGLISH
    )
  }
}
