/*
 * Maps the GraphQL enum MetadataUpgradeIconType to constants, and resolves raw strings to
 * constants through safeValueOf.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MetadataUpgradeIconType(val rawValue: String) {
  DISPLAY_CHECKMARK_ICON("DISPLAY_CHECKMARK_ICON"),

  DISPLAY_LOCK_ICON("DISPLAY_LOCK_ICON"),

  DISPLAY_NO_ICON("DISPLAY_NO_ICON"),

  /**
   * The schema list and knownValues both leave this constant out.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MetadataUpgradeIconType", listOf("DISPLAY_CHECKMARK_ICON",
        "DISPLAY_LOCK_ICON", "DISPLAY_NO_ICON"))

    /**
     * Linear, case-sensitive search over all constants: "DISPLAY_NO_ICON" returns DISPLAY_NO_ICON,
     * and an empty or unlisted string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MetadataUpgradeIconType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<MetadataUpgradeIconType> = arrayOf(
      DISPLAY_CHECKMARK_ICON,
      DISPLAY_LOCK_ICON,
      DISPLAY_NO_ICON,
    )
  }
}
