/*
 * Maps the schema's Subscription strings to enum constants, one constant per value, with UNKNOWN__
 * catching any string outside the sixteen known values. The companion's type list and knownValues
 * repeat the same sixteen names in the same order, so adding a value means editing the enum
 * entries and both lists together.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

@Suppress("unused")
enum class Subscription(val rawValue: String) {
  ANIMAL_PLANET("ANIMAL_PLANET"),
  CTV("CTV"),
  CTV_COMEDY("CTV_COMEDY"),
  CTV_DRAMA("CTV_DRAMA"),
  CTV_LIFE("CTV_LIFE"),
  CTV_MOVIES("CTV_MOVIES"),
  CTV_MTV("CTV_MTV"),
  CTV_MUCH("CTV_MUCH"),
  CTV_SCIFI("CTV_SCIFI"),
  CTV_SNACKABLE("CTV_SNACKABLE"),
  CTV_THROWBACK("CTV_THROWBACK"),
  DISCOVERY("DISCOVERY"),
  DISCOVERY_SCIENCE("DISCOVERY_SCIENCE"),
  DISCOVERY_VELOCITY("DISCOVERY_VELOCITY"),
  E_NOW("E_NOW"),
  INVESTIGATION_DISCOVERY("INVESTIGATION_DISCOVERY"),
  UNKNOWN__("UNKNOWN__");

  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: EnumType = EnumType("Subscription", listOf("ANIMAL_PLANET", "CTV", "CTV_COMEDY", "CTV_DRAMA", "CTV_LIFE",
        "CTV_MOVIES", "CTV_MTV", "CTV_MUCH", "CTV_SCIFI", "CTV_SNACKABLE", "CTV_THROWBACK", "DISCOVERY",
        "DISCOVERY_SCIENCE", "DISCOVERY_VELOCITY", "E_NOW", "INVESTIGATION_DISCOVERY"))
    /**
     * Scans all seventeen constants in declaration order; "CTV_MOVIES" returns CTV_MOVIES, while
     * "CTV_MOVIE" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    fun knownValues() = arrayOf(ANIMAL_PLANET, CTV, CTV_COMEDY, CTV_DRAMA, CTV_LIFE, CTV_MOVIES, CTV_MTV, CTV_MUCH,
        CTV_SCIFI, CTV_SNACKABLE, CTV_THROWBACK, DISCOVERY, DISCOVERY_SCIENCE, DISCOVERY_VELOCITY, E_NOW,
        INVESTIGATION_DISCOVERY)
  }
}
