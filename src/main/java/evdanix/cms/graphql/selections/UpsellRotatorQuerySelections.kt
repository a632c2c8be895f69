/*
 * Builds the field tree for the upsell rotator query. rotator(id: $id) returns id, title, an
 * optional numeric axisCollectionId and three nested objects: upsell, collection and config. Each
 * nested object selects __typename plus one fragment whose type condition equals its own type, so
 * its fields come from shared fragment selections rather than being listed here. Child lists sit
 * above __rotator, and __rotator sits above __root, because object properties initialize top to
 * bottom and a later list would still be null when read.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.fragment.selections.CollectionPageSelections
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
import evdanix.cms.graphql.fragment.selections.UpsellInfoFragmentSelections
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig
import evdanix.cms.graphql.type.Upsell

public object UpsellRotatorQuerySelections {
  /**
   * The fragment applies only when __typename reads Upsell, and its fields come from
   * UpsellInfoFragmentSelections.__root.
   */
  private val __upsell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Upsell",
      possibleTypes = listOf("Upsell")
    )
    .selections(
      selections = UpsellInfoFragmentSelections.__root
    )
    .build()
  )

  /**
   * This reuses CollectionPageSelections for the collection, applied only when the returned
   * typename is Collection.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    )
    .selections(
      selections = CollectionPageSelections.__root
    )
    .build()
  )

  /**
   * This reuses RotatorConfigFragmentSelections, applied only when the returned typename is
   * RotatorConfig.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RotatorConfig",
      possibleTypes = listOf("RotatorConfig")
    )
    .selections(
      selections = RotatorConfigFragmentSelections.__root
    )
    .build()
  )

  /**
   * id and title are non-null. axisCollectionId and the three nested objects are nullable, so any
   * of them may be absent in the response.
   */
  private val __rotator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "axisCollectionId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "upsell",
      type = Upsell.type
    )
    .selections(
      selections = __upsell
    )
    .build(),
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    )
    .selections(
      selections = __collection
    )
    .build(),
    CompiledField.Builder(
      name = "config",
      type = RotatorConfig.type
    )
    .selections(
      selections = __config
    )
    .build()
  )

  /**
   * The root field's id argument is read from the operation variable named id, and the Rotator
   * result is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rotator",
      type = Rotator.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        )
        .build()
      )
    )
    .selections(
      selections = __rotator
    )
    .build()
  )
}
