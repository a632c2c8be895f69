/*
 * Maps the AxisCollectionType schema enum's three values to constants. UNKNOWN__ absorbs any other
 * string and is left out of both the schema type and knownValues.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class AxisCollectionType(public val rawValue: String) {
  COLLECTION("COLLECTION"),
  CONTENT("CONTENT"),
  MEDIA("MEDIA"),
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "AxisCollectionType",
      listOf("COLLECTION", "CONTENT", "MEDIA")
    )

    /**
     * This does a linear search over values(). For example, "MEDIA" returns MEDIA, and a value
     * added to the schema later returns UNKNOWN__.
     */
    @Suppress("NAME_SHADOWING")
    public fun safeValueOf(rawValue: String): AxisCollectionType = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<AxisCollectionType> = arrayOf(
      COLLECTION,
      CONTENT,
      MEDIA,
    )
  }
}
