/*
 * Lists the fields read for an app screen fragment: a required title, containerType and id, plus
 * nullable screenCollectionType and screenType values.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.ScreenType

public object AppScreenFragmentSelections {
  /**
   * Three entries are marked notNull(), namely title, containerType and id, while
   * screenCollectionType and screenType are optional.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "screenCollectionType",
      type = ScreenCollectionType.type
    ).build(),
    CompiledField.Builder(
      name = "containerType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "screenType",
      type = ScreenType.type
    ).build()
  )
}
