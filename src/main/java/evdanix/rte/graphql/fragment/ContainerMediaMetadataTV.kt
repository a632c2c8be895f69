/*
 * Holds the parsed result of a GraphQL fragment about a TV container's media metadata as immutable
 * data classes implementing Apollo's Fragment.Data. Nested types model details, genres, network
 * logo and maturity ratings. Embedded fragments (ContainerMediaMetadataShared,
 * ContainerContentMetadata, ImageFragment) are held as fields next to a __typename string.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.MediaActionType
import evdanix.rte.graphql.type.MediaMetadataType

/**
 * id, title, mediaType and the shared fragment are non-null, so readers can use them without null
 * checks; every other field may be absent.
 */
data class ContainerMediaMetadataTV(
    val __typename: String,
    val id: String,
    val title: String,
    val mediaType: MediaMetadataType,
    val shortDescription: String?,
    val description: String?,
    val productionYear: String?,
    val seasonsCountLabel: String?,
    val details: Details?,
    val genres: List<Genre>?,
    val originatingNetworkLogo: OriginatingNetworkLogo?,
    val maturityRatings: List<MaturityRating>?,
    val containerMediaMetadataShared: ContainerMediaMetadataShared
) : Fragment.Data {
    /**
     * actions is non-null but may be empty, and tabs are keyed by the integer tabId in both
     * initialTab and tabIds.
     */
    data class Details(
        val actions: List<Action>,
        val initialTab: InitialTab?,
        val tabIds: List<TabId>?,
        val cast: List<Cast>?
    )

    data class InitialTab(
        val tabId: Int,
        val tabLabel: String?,
        val tabType: String?
    )

    data class TabId(
        val tabLabel: String?,
        val tabId: Int
    )

    data class Action(
        val actionType: MediaActionType,
        val displayLabel: String,
        val url: String?,
        val promo: Promo?
    )

    data class Promo(
        val __typename: String,
        val containerContentMetadata: ContainerContentMetadata
    )

    /**
     * Groups members under a single role string.
     */
    data class Cast(
        val role: String,
        val members: List<Member>
    )

    data class Member(
        val displayName: String,
        val id: String
    )

    data class Genre(
        val id: String,
        val displayName: String
    )

    data class OriginatingNetworkLogo(
        val __typename: String,
        val imageFragment: ImageFragment
    )

    data class MaturityRating(
        val id: String,
        val displayName: String
    )
}
