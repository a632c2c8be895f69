/*
 * Selects an ad element's optional adUnitType object and, inside it, only its nullable adType
 * string.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AdUnitType
import evdanix.cms.graphql.type.GraphQLString

public object AdElementInfoFragmentSelections {
  /**
   * Nested under adUnitType in __root, so it must be declared above it.
   */
  private val __adUnitType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adType",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adUnitType",
      type = AdUnitType.type
    ).selections(
      selections = __adUnitType
    ).build()
  )
}
