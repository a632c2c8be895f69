/*
 * Holds the result of this fragment: an optional title and a required item, whose container parts
 * each stay null unless the item's type matched.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MetaDataItemTV(
  val metaDataItemTitle: String?,
  val item: Item
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val containerContentMetadata: ContainerContentMetadata?,
    val containerMediaMetadataTV: ContainerMediaMetadataTV?,
    val containerCollectionMetadata: ContainerCollectionMetadata?
  )
}
