/*
 * Maps GraphQL LinkOpenIn strings to Kotlin values, returning UNKNOWN__ for anything unrecognised.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkOpenIn(val rawValue: String) {
  NEW_TAB("NEW_TAB"),
  SAME_TAB("SAME_TAB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LinkOpenIn", listOf("NEW_TAB", "SAME_TAB"))

    /**
     * Exact match only, so "NEW-TAB" with a hyphen returns UNKNOWN__, not NEW_TAB.
     */
    fun safeValueOf(rawValue: String): LinkOpenIn = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<LinkOpenIn> = arrayOf(
        NEW_TAB,
        SAME_TAB,
    )
  }
}
