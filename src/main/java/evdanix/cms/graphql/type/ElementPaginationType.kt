/*
 * Mirrors the GraphQL enum ElementPaginationType as three paging modes, with UNKNOWN__ catching
 * any other raw string.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ElementPaginationType(val rawValue: String) {
  LOAD_MORE("LOAD_MORE"),
  NON_PAGINATED("NON_PAGINATED"),
  PAGE_NUMBERS("PAGE_NUMBERS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor with only the three real modes, leaving UNKNOWN__ out.
     */
    val type: EnumType = EnumType(
      name = "ElementPaginationType",
      values = listOf(
        "LOAD_MORE",
        "NON_PAGINATED",
        "PAGE_NUMBERS"
      )
    )

    /**
     * Case-sensitive scan of all constants: "LOAD_MORE" gives LOAD_MORE, while "load_more" or a
     * new server mode gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ElementPaginationType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * The three modes without UNKNOWN__; update it alongside the enum.
     */
    fun knownValues(): Array<ElementPaginationType> = arrayOf(
          LOAD_MORE,
          NON_PAGINATED,
          PAGE_NUMBERS
        )
  }
}
