/*
 * Maps the two ImageType schema names to constants; safeValueOf falls back to UNKNOWN__, which is
 * left out of both the EnumType list and knownValues.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ImageType(val rawValue: String) {
  ACE("ACE"),
  AXIS("AXIS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ImageType", listOf(
      "ACE",
      "AXIS"
    ))

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      ACE,
      AXIS
    )
  }
}
