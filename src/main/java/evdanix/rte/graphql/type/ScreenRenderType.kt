/*
 * Maps the two ScreenRenderType schema strings, FINITE and INFINITE, to constants, with UNKNOWN__
 * for anything else.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ScreenRenderType(
  val rawValue: String
) {
  FINITE("FINITE"),

  INFINITE("INFINITE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "ScreenRenderType",
        values = listOf(
          "FINITE",
          "INFINITE"
        )
    )

    /**
     * Matching is exact, so "finite" returns UNKNOWN__, not FINITE.
     */
    fun safeValueOf(rawValue: String): ScreenRenderType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<ScreenRenderType> = arrayOf(
        FINITE,
        INFINITE
    )
  }
}
