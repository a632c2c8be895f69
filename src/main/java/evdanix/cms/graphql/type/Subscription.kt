/*
 * Enumerates the GraphQL Subscription values as constants with their wire strings. Incoming
 * strings go through safeValueOf, which never throws and maps anything unmatched to UNKNOWN__; the
 * EnumType descriptor and knownValues both hold the sixteen schema names and leave UNKNOWN__ out.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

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
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "Subscription", listOf("ANIMAL_PLANET", "CTV", "CTV_COMEDY", "CTV_DRAMA", "CTV_LIFE", "CTV_MOVIES", "CTV_MTV", "CTV_MUCH", "CTV_SCIFI", "CTV_SNACKABLE", "CTV_THROWBACK", "DISCOVERY", "DISCOVERY_SCIENCE", "DISCOVERY_VELOCITY", "E_NOW", "INVESTIGATION_DISCOVERY"))
    /**
     * Returns the first constant whose rawValue equals the input exactly; "CTV_MTV" gives CTV_MTV,
     * "ctv_mtv" gives UNKNOWN__. Because the scan covers values(), "UNKNOWN__" itself also
     * matches.
     */
    fun safeValueOf(rawValue: String): Subscription {
      for (value in Subscription.values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Listed in the same order as the names in the EnumType descriptor above.
     */
    fun knownValues(): Array<Subscription> = arrayOf(
          ANIMAL_PLANET,
          CTV,
          CTV_COMEDY,
          CTV_DRAMA,
          CTV_LIFE,
          CTV_MOVIES,
          CTV_MTV,
          CTV_MUCH,
          CTV_SCIFI,
          CTV_SNACKABLE,
          CTV_THROWBACK,
          DISCOVERY,
          DISCOVERY_SCIENCE,
          DISCOVERY_VELOCITY,
          E_NOW,
          INVESTIGATION_DISCOVERY)
  }
}
