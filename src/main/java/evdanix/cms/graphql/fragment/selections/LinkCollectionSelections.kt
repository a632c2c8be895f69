/*
 * Describes the selection read for a link collection: a required id, axisId and title, an optional
 * collectionType, and two nested objects. gridConfig contributes only its style. images is a
 * nullable list of AxisImage from which only the url is taken. No fragment is spread here, so the
 * whole shape lives in this one list, and edits to GridConfigDataSelections or ImageDataSelections
 * do not affect it.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.GridConfig

public object LinkCollectionSelections {
  /**
   * id is a non-null String and axisId a non-null Int, so every collection must supply both
   * identifiers.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "collectionType",
      type = AxisCollectionType.type
    ).build(),
    CompiledField.Builder(
      name = "gridConfig",
      type = GridConfig.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "style",
        type = ElementStyle.type
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "images",
      type = AxisImage.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}
