/*
 * Specifies the selection tree of the collections query, which fetches collection metadata for the
 * ids variable, scoped by a sessionContext built from language and maturity and paged by the skip
 * and take variables. Each collection brings its id, title and type, an optional thumbnail that
 * reuses the image fragment tree, and a list of items whose fields depend on each item's concrete
 * type. The list is built once with the object and only read thereafter.
 */
package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ContainerCollectionMetadataSelections
import evdanix.rte.graphql.fragment.selections.ContainerContentMetadataSelections
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataSelections
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.CollectionMetadata
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.MetadataItem

object CollectionQuerySelections {
  /**
   * Root list with one field, collections. Its type is a nullable list whose entries must not be
   * null.
   */
  val __root: List<CompiledSelection>

  init {
    // Items are polymorphic: after __typename come three fragments, each naming a single possible
    // type, so at most one applies to any item. For example, an item whose __typename is
    // ContentMetadata takes its fields from ContainerContentMetadataSelections, while
    // MediaMetadata and CollectionMetadata items use their own container fragment trees, so a
    // collection can list other collections. These fragment trees are the same objects the
    // container query references, so editing one changes what both queries select.
    __root = listOf(
      CompiledField.Builder(
        name = "collections",
        type = CollectionMetadata.type.notNull().list()
      ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ids",
          value = CompiledVariable("ids")
        ).build(),
        CompiledArgument.Builder(
          name = "sessionContext",
          value = mapOf<String, Any?>(
            "userLanguage" to CompiledVariable("language"),
            "userMaturity" to CompiledVariable("maturity")
          )
        ).build(),
        CompiledArgument.Builder(
          name = "skip",
          value = CompiledVariable("skip")
        ).build(),
        CompiledArgument.Builder(
          name = "take",
          value = CompiledVariable("take")
        ).build()
      )
    ).selections(
      listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "collectionType",
          type = CollectionMetadataType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "thumbnail",
          type = Image.type
        ).selections(
        listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf(
              "Image"
            )
          ).selections(ImageFragmentSelections.__root).build()
        )
      ).build(),
        CompiledField.Builder(
          name = "items",
          type = MetadataItem.type.list()
        ).selections(
        listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "MediaMetadata",
            possibleTypes = listOf(
              "MediaMetadata"
            )
          ).selections(ContainerMediaMetadataSelections.__root).build(),
          CompiledFragment.Builder(
            typeCondition = "ContentMetadata",
            possibleTypes = listOf(
              "ContentMetadata"
            )
          ).selections(ContainerContentMetadataSelections.__root).build(),
          CompiledFragment.Builder(
            typeCondition = "CollectionMetadata",
            possibleTypes = listOf(
              "CollectionMetadata"
            )
          ).selections(ContainerCollectionMetadataSelections.__root).build()
        )
      ).build()
      )
    ).build()
    )
  }
}
