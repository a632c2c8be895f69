/*
 * Holds a TV title's poster data as an Apollo fragment result, with nested classes for genres,
 * badges, images and seasons. Every list field may be null, and genres, badges, images and seasons
 * may also hold null entries.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.RatingCode

data class TvMediaPosterFragment(
    val id: String,
    val axisId: Int,
    val title: String,
    val mediaType: AxisMediaType,
    val summary: String?,
    val description: String?,
    val agvotCode: String?,
    val firstAirYear: Int?,
    val originNetworkName: String?,
    val originNetworkUrl: String?,
    val qfrCode: String?,
    val genres: List<Genre?>?,
    val ratingCodes: List<RatingCode>?,
    val showPersonalizedMoreLikeThis: Boolean,
    val originatingNetworkLogoId: String?,
    val heroBrandLogoId: String?,
    val badges: List<Badge?>?,
    val images: List<Image?>?,
    val resourceCodes: List<String>?,
    val seasons: List<Season?>?
) : Fragment.Data {
    data class Genre(
        val __typename: String,
        val name: String?
    )

    /**
     * Its badge field uses the full package path because this nested Badge class hides the
     * top-level Badge fragment's plain name.
     */
    data class Badge(
        val __typename: String,
        val title: String?,
        val label: String?,
        val badge: evdanix.cms.graphql.fragment.Badge
    )

    /**
     * A present Image always has a non-null url.
     */
    data class Image(
        val url: String
    )

    data class Season(
        val __typename: String,
        val seasonInfo: SeasonInfo
    )
}
