/*
 * Holds the shared container fragment's data: an optional set of five optional image slots and an
 * optional badge list. Each image slot pairs its __typename with a parsed ImageFragment.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ContainerMediaMetadataShared(
  val metadataImages: MetadataImages?,
  val badges: List<Badge>?,
) : Fragment.Data {
  data class MetadataImages(
    val poster: Poster?,
    val thumbnail: Thumbnail?,
    val promoTeaserLarge: PromoTeaserLarge?,
    val promoTeaserSmall: PromoTeaserSmall?,
    val square: Square?,
  )

  data class Poster(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class Thumbnail(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class PromoTeaserLarge(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class PromoTeaserSmall(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class Square(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  /**
   * Both labels are non-null, so every badge carries a short text and a detailed text.
   */
  data class Badge(
    val label: String,
    val detailedLabel: String,
  )
}
