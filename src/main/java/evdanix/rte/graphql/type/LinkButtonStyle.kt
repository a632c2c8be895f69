/*
 * Maps GraphQL LinkButtonStyle strings to Kotlin values, with UNKNOWN__ held back from the schema
 * list.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkButtonStyle(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LinkButtonStyle", listOf("PRIMARY", "SECONDARY"))

    /**
     * Case-sensitive, so lowercase "primary" does not match and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkButtonStyle = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<LinkButtonStyle> = arrayOf(
        PRIMARY,
        SECONDARY,
    )
  }
}
