/*
 * Lists the fields read for a metadata item: an optional title under the response key
 * metaDataItemTitle, and a required item whose fields depend on its concrete type. Each of the
 * three item branches delegates to another object's __root, so this selection changes whenever
 * those objects change.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.MetadataItem

public object MetaDataItemTVSelections {
  /**
   * __typename is matched against the single possible type of each fragment. For example, a
   * CollectionMetadata item reads ContainerCollectionMetadataSelections.__root and neither of the
   * other two lists, and an item of any other type yields only __typename.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentMetadata",
      possibleTypes = listOf("ContentMetadata")
    ).selections(ContainerContentMetadataSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(ContainerMediaMetadataTVSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionMetadata",
      possibleTypes = listOf("CollectionMetadata")
    ).selections(ContainerCollectionMetadataSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTitle", type = GraphQLString.type
    ).alias("metaDataItemTitle").build(),
    CompiledField.Builder(
      name = "item", type = CompiledGraphQL.`_notNull`(MetadataItem.type)
    ).selections(__item).build()
  )
}
