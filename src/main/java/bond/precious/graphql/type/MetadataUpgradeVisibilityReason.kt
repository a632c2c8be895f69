/*
 * Maps the GraphQL enum MetadataUpgradeVisibilityReason to constants, and gives a fallback for raw
 * strings that fit none of the five schema values.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class MetadataUpgradeVisibilityReason(val rawValue: String) {
  /**
   * Coming soon
   */
  COMING_SOON("COMING_SOON"),

  /**
   * Coming soon for season content
   */
  COMING_SOON_SEASON_CONTENT("COMING_SOON_SEASON_CONTENT"),

  /**
   * Upgrade visibility is in extended window
   */
  EXTENDED_WINDOW("EXTENDED_WINDOW"),

  /**
   * Upgrade available
   */
  IN_WINDOW("IN_WINDOW"),

  /**
   * No Upgrade available
   */
  NOT_AVAILABLE("NOT_AVAILABLE"),

  /**
   * Omitted from the schema list and knownValues, so knownValues has five entries while values()
   * has six.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MetadataUpgradeVisibilityReason", listOf("COMING_SOON",
        "COMING_SOON_SEASON_CONTENT", "EXTENDED_WINDOW", "IN_WINDOW", "NOT_AVAILABLE"))

    /**
     * Finds the first constant whose rawValue equals the input exactly. "IN_WINDOW" gives
     * IN_WINDOW, "in_window" gives UNKNOWN__, and "UNKNOWN__" also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MetadataUpgradeVisibilityReason = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<MetadataUpgradeVisibilityReason> = arrayOf(
      COMING_SOON,
      COMING_SOON_SEASON_CONTENT,
      EXTENDED_WINDOW,
      IN_WINDOW,
      NOT_AVAILABLE,
    )
  }
}
