/*
 * Wraps the GraphQL SubType enum: each constant carries its wire string, safeValueOf turns a
 * received string into a constant, and the companion's type and knownValues expose the eight
 * schema values without the UNKNOWN__ fallback.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class SubType(val rawValue: String) {
  CONTINUE_WATCHING("CONTINUE_WATCHING"),
  EDITORIAL("EDITORIAL"),
  PERSONALIZED("PERSONALIZED"),
  RECOMMENDED_FOR_YOU("RECOMMENDED_FOR_YOU"),
  RECOMMENDED_FOR_YOU_GENRE("RECOMMENDED_FOR_YOU_GENRE"),
  RECOMMENDED_FOR_YOU_KEYWORD("RECOMMENDED_FOR_YOU_KEYWORD"),
  WATCH_HISTORY("WATCH_HISTORY"),
  WATCH_LIST("WATCH_LIST"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "SubType", listOf("CONTINUE_WATCHING", "EDITORIAL", "PERSONALIZED", "RECOMMENDED_FOR_YOU", "RECOMMENDED_FOR_YOU_GENRE", "RECOMMENDED_FOR_YOU_KEYWORD", "WATCH_HISTORY", "WATCH_LIST"))
    /**
     * Linear scan over values(), compared exactly; "WATCH_LIST" returns WATCH_LIST, while
     * "watch_list" or a value this enum does not declare returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubType {
      for (value in SubType.values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<SubType> = arrayOf(
          CONTINUE_WATCHING,
          EDITORIAL,
          PERSONALIZED,
          RECOMMENDED_FOR_YOU,
          RECOMMENDED_FOR_YOU_GENRE,
          RECOMMENDED_FOR_YOU_KEYWORD,
          WATCH_HISTORY,
          WATCH_LIST)
  }
}
