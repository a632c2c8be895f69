/*
 * Maps the IAPSubscriptionPackageType schema enum to Kotlin constants, turning server strings into
 * values by exact match and falling back to UNKNOWN__ for anything unrecognised.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class IAPSubscriptionPackageType(val rawValue: String) {
  CRAVE_BASIC("CRAVE_BASIC"),
  CRAVE_MOBILE("CRAVE_MOBILE"),
  CRAVE_STANDARD("CRAVE_STANDARD"),
  CRAVE_TOTAL("CRAVE_TOTAL"),
  STARZ("STARZ"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("IAPSubscriptionPackageType", listOf("CRAVE_BASIC",
        "CRAVE_MOBILE", "CRAVE_STANDARD", "CRAVE_TOTAL", "STARZ"))

    /**
     * Scans values() in declaration order with case-sensitive equality, so "crave_basic" yields
     * UNKNOWN__, and so does the literal "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): IAPSubscriptionPackageType {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<IAPSubscriptionPackageType> = arrayOf(
      CRAVE_BASIC,
      CRAVE_MOBILE,
      CRAVE_STANDARD,
      CRAVE_TOTAL,
      STARZ
    )
  }
}
