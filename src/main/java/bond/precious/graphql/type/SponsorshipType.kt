/*
 * Maps the schema's SponsorshipType strings to PRIMARY, SECONDARY or the fallback UNKNOWN__, which
 * type and knownValues both omit.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

@Suppress("unused")
enum class SponsorshipType(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  UNKNOWN__("UNKNOWN__");

  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: EnumType = EnumType("SponsorshipType", listOf("PRIMARY", "SECONDARY"))
    /**
     * Returns SECONDARY for "SECONDARY"; any string that matches no rawValue falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    fun knownValues() = arrayOf(PRIMARY, SECONDARY)
  }
}
