/*
 * Holds the compiled Apollo selection tree for a query that fetches one axisMediaTab by the id
 * variable and reads it through the MediaTabInfoSelections fragment. __axisMediaTab comes first
 * because __root refers to it and object properties initialize top to bottom.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.fragment.selections.MediaTabInfoSelections
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.MediaTab

object MediaTabInfoQuerySelections {
  /**
   * __typename is returned for any result, but the fragment's fields apply only when it is
   * MediaTab, and axisMediaTab itself may be null since its type lacks notNull.
   */
  private val __axisMediaTab: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaTab",
      possibleTypes = listOf("MediaTab")
    ).selections(MediaTabInfoSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisMediaTab",
      type = MediaTab.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(__axisMediaTab).build()
  )
}
