/*
 * Holds a media item's search-result fields as immutable values. The id, title and media type are
 * required, while maturity ratings, badges and the poster may be absent. The poster pairs its
 * __typename with an image fragment.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.rte.graphql.type.MediaMetadataType

data class SearchMediaMetadata(
    val id: String,
    val title: String,
    val mediaType: MediaMetadataType,
    val maturityRatings: List<MaturityRating?>?,
    val badges: List<Badge>?,
    val metadataImages: MetadataImages?
) : Fragment.Data {
  data class MaturityRating(
    val id: String,
    val displayName: String
  )

  data class Badge(
    val label: String,
    val detailedLabel: String
  )

  data class MetadataImages(
    val poster: Poster?
  )

  data class Poster(
    val __typename: String,
    val imageFragment: ImageFragment
  )
}
