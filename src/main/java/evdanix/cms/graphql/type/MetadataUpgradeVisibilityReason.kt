/*
 * Lists the five reasons for an upgrade visibility state and converts raw strings into them.
 * safeValueOf returns UNKNOWN__ for anything unmatched, while knownValues and the EnumType
 * descriptor expose only the five real reasons.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enum describing the reason to the upgrade state
 *
 * Values:
 * 	COMING_SOON
 * 	COMING_SOON_SEASON_CONTENT
 * 	EXTENDED_WINDOW
 * 	IN_WINDOW
 * 	NOT_AVAILABLE
 */
enum class MetadataUpgradeVisibilityReason(val rawValue: String) {
  COMING_SOON("COMING_SOON"),
  COMING_SOON_SEASON_CONTENT("COMING_SOON_SEASON_CONTENT"),
  EXTENDED_WINDOW("EXTENDED_WINDOW"),
  IN_WINDOW("IN_WINDOW"),
  NOT_AVAILABLE("NOT_AVAILABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<MetadataUpgradeVisibilityReason> = arrayOf(COMING_SOON,
        COMING_SOON_SEASON_CONTENT, EXTENDED_WINDOW, IN_WINDOW, NOT_AVAILABLE)

    /**
     * Scans values() in declaration order and stops at the first equal rawValue, so each call
     * makes one pass over at most six entries.
     */
    fun safeValueOf(rawValue: String): MetadataUpgradeVisibilityReason =
        MetadataUpgradeVisibilityReason.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
      name = "MetadataUpgradeVisibilityReason",
      values = listOf("COMING_SOON", "COMING_SOON_SEASON_CONTENT", "EXTENDED_WINDOW", "IN_WINDOW",
          "NOT_AVAILABLE")
    )
  }
}
