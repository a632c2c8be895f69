/*
 * Holds a container collection's metadata, with an optional thumbnail image.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.CollectionMetadataType

data class ContainerCollectionMetadata(
  val id: String,
  val title: String,
  val collectionType: CollectionMetadataType,
  val thumbnail: Thumbnail?
) : Fragment.Data {
  /**
   * Pairs the thumbnail's __typename with its image fragment data.
   */
  data class Thumbnail(
    val __typename: String,
    val imageFragment: ImageFragment
  )
}
