/*
 * Holds one container media item's fields as an Apollo fragment result, with nested classes for
 * genre, network logo and maturity rating entries; nullable properties and lists may be absent.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.MediaMetadataType

/**
 * Only the shared metadata, identity, title and media type are non-null.
 */
data class ContainerMediaMetadata(
  val __typename: String,
  val id: String,
  val title: String,
  val mediaType: MediaMetadataType,
  val shortDescription: String?,
  val productionYear: String?,
  val seasonsCountLabel: String?,
  val genres: List<Genre>?,
  val originatingNetworkLogo: OriginatingNetworkLogo?,
  val maturityRatings: List<MaturityRating>?,
  val containerMediaMetadataShared: ContainerMediaMetadataShared
) : Fragment.Data {
  data class Genre(
    val id: String,
    val displayName: String
  )

  /**
   * The logo's image data comes through the nested ImageFragment.
   */
  data class OriginatingNetworkLogo(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  data class MaturityRating(
    val id: String,
    val displayName: String
  )
}
