package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum representing different types of icons to display to the user to show the visibility of metadata upgrade content to them.
 *
 * Values:
 * 	DISPLAY_CHECKMARK_ICON: Display an icon (of a check mark) indicating positive association and approval.
 * 	DISPLAY_LOCK_ICON: Display an icon (of a lock) indicating denotes entitlement.
 * 	DISPLAY_NO_ICON
 */
enum class MetadataUpgradeIconType(val rawValue: String) {
  DISPLAY_CHECKMARK_ICON("DISPLAY_CHECKMARK_ICON"),
  DISPLAY_LOCK_ICON("DISPLAY_LOCK_ICON"),
  DISPLAY_NO_ICON("DISPLAY_NO_ICON"),
  /**
   * Not a server value: safeValueOf returns it when the raw string matches none of the three
   * icons.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<MetadataUpgradeIconType> = arrayOf(DISPLAY_CHECKMARK_ICON,
        DISPLAY_LOCK_ICON, DISPLAY_NO_ICON)

    /**
     * Linear scan over four constants; lowercase or padded input falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MetadataUpgradeIconType =
        MetadataUpgradeIconType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
      name = "MetadataUpgradeIconType",
      values = listOf("DISPLAY_CHECKMARK_ICON", "DISPLAY_LOCK_ICON", "DISPLAY_NO_ICON")
    )
  }
}
