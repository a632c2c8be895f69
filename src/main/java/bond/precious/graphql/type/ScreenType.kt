/*
 * Maps the schema's ScreenType strings to enum constants; type and knownValues list the same five
 * values and leave UNKNOWN__ out of both.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

@Suppress("unused")
enum class ScreenType(val rawValue: String) {
  DEFAULT("DEFAULT"),
  HOME("HOME"),
  LIVE("LIVE"),
  MOVIES("MOVIES"),
  TV_SERIES("TV_SERIES"),
  UNKNOWN__("UNKNOWN__");

  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: EnumType = EnumType("ScreenType", listOf("DEFAULT", "HOME", "LIVE", "MOVIES", "TV_SERIES"))
    /**
     * Unlike valueOf, this never throws: any unmatched string, such as "SPORTS", returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    fun knownValues() = arrayOf(DEFAULT, HOME, LIVE, MOVIES, TV_SERIES)
  }
}
