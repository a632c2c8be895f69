/*
 * Mirrors the schema's AxisContentType enum of fourteen content kinds, with UNKNOWN__ added for
 * raw values outside that set.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class AxisContentType(val rawValue: String) {
  COMINGSOON("COMINGSOON"),
  COMMERCIAL("COMMERCIAL"),
  EPISODE("EPISODE"),
  EVENT("EVENT"),
  EXTRA("EXTRA"),
  FEATURE("FEATURE"),
  GAME("GAME"),
  HIGHLIGHT("HIGHLIGHT"),
  NEWS("NEWS"),
  PROMO("PROMO"),
  SEGMENT("SEGMENT"),
  SONG("SONG"),
  STORY("STORY"),
  STREAM("STREAM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "AxisContentType",
          values = listOf("COMINGSOON","COMMERCIAL","EPISODE","EVENT","EXTRA","FEATURE","GAME","HIGHLIGHT","NEWS","PROMO","SEGMENT","SONG","STORY","STREAM")
        )

    /**
     * Scans values() in declaration order, comparing rawValue exactly. An unmatched string such as
     * "Episode" falls back to UNKNOWN__ rather than throwing, which is what valueOf would do.
     */
    fun safeValueOf(rawValue: String) =
          AxisContentType.values().firstOrNull { it.rawValue == rawValue } ?: AxisContentType.UNKNOWN__
    /**
     * Returns only the fourteen schema values and omits UNKNOWN__. It must stay in step with the
     * entries and the EnumType list above.
     */
    fun knownValues(): Array<AxisContentType> = arrayOf(COMINGSOON,COMMERCIAL,EPISODE,EVENT,EXTRA,FEATURE,GAME,HIGHLIGHT,NEWS,PROMO,SEGMENT,SONG,STORY,STREAM)
  }
}
