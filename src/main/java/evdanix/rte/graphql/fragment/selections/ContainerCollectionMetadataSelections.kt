/*
 * Describes the selection set of a collection-metadata fragment. It holds non-null id, title and
 * collectionType fields, plus a nullable thumbnail whose fields come from ImageFragmentSelections.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image

public object ContainerCollectionMetadataSelections {
  /**
   * The thumbnail also selects __typename next to an Image fragment, so the runtime can check the
   * object's concrete type against the Image type condition before it applies
   * ImageFragmentSelections. A null thumbnail skips the nested selection altogether.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      type = CompiledGraphQL.`_notNull`(CollectionMetadataType.type)
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = Image.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      ).selections(ImageFragmentSelections.__root).build()
    )).build()
  )
}
