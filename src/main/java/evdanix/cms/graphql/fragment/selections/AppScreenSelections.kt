/*
 * Selects a narrower view of an app screen: only its required id and its nullable
 * screenCollectionType.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.ScreenCollectionType

public object AppScreenSelections {
  /**
   * This field set is a subset of AppScreenFragmentSelections, without title, containerType or
   * screenType.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screenCollectionType",
      type = ScreenCollectionType.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
