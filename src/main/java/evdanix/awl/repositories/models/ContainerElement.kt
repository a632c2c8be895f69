/*
 * Turns the items of a GraphQL container query into a closed set of app-side models, with one
 * subclass for each kind of element a container can hold. Each item carries several optional
 * fragments. The companion parser picks the first fragment present and hands it to that subclass's
 * own factory, which copies fields across, unwraps nested fragment wrappers and replaces missing
 * lists with empty ones. Image fields go through ImageData.fromRTEModel, which receives null
 * whenever a link in the optional chain is missing. The promo teaser factory reuses the content,
 * TV media and collection factories for its nested item.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.orDef
import evdanix.rte.graphql.ContainerQuery
import evdanix.rte.graphql.fragment.ContainerCollectionMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerLinkButton
import evdanix.rte.graphql.fragment.ContainerLinkImage
import evdanix.rte.graphql.fragment.ContainerLinkText
import evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile
import evdanix.rte.graphql.fragment.ContainerMediaMetadataTV
import evdanix.rte.graphql.fragment.LinkActionFragment
import evdanix.rte.graphql.fragment.PromotionalTeaserMetaData
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.LinkButtonStyle
import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.MediaMetadataType

/**
 * Sealed base exposing id and title, so callers can treat any element alike or branch exhaustively
 * over the subclasses. Several subclasses narrow title to non-null where their fragment declares
 * it non-null.
 */
sealed class ContainerElement(open val id: String, open val title: String?) {
    companion object {
        /**
         * Keeps input order. An item whose fragments are all null yields nothing, so the result
         * can be shorter than the input, and an empty input gives an empty list.
         */
        fun parseContainerElementList(model: List<ContainerQuery.Item>): List<ContainerElement> {
            // The elvis chain checks fragments in a fixed order and stops at the first non-null
            // one. An item carrying both a link text and a content fragment therefore becomes a
            // LinkText only, and reordering the chain changes which model wins.
            return model.mapNotNull { item ->
                (
                    item.containerLinkText?.let(LinkText::from)
                        ?: item.containerLinkImage?.let(LinkImage::from)
                        ?: item.containerLinkButton?.let(LinkButton::from)
                        ?: item.containerMediaMetadataTV?.let(MediaMetadata::fromTvFragment)
                        ?: item.containerMediaMetadataMobile?.let(MediaMetadata::fromMobileFragment)
                        ?: item.containerContentMetadata?.let(ContentMetadata::from)
                        ?: item.containerCollectionMetadata?.let(CollectionMetadata::from)
                        ?: item.promotionalTeaserMetaData?.let(PromoTeaserMetaData::from)
                    )
            }
        }
    }

    /**
     * The id is never passed by from, so every parsed teaser keeps the default id. Equality
     * between two teasers therefore rests only on their other fields.
     */
    data class PromoTeaserMetaData(
        override val id: String = "",
        override val title: String?,
        val summary: String?,
        val buttonLabel: String?,
        val tuneInInfo: String?,
        val metaDataItemTitle: String?,
        val contentMetaData: ContentMetadata?,
        val mediaMetaData: MediaMetadata?,
        val collectionMetaData: CollectionMetadata?
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * metaDataItemTV is read without a null check, so the fragment must always carry it.
             * Its inner item is probed for content, TV media and collection fragments
             * independently, so more than one of the three fields can be filled at once, or none.
             * A mobile media fragment is never looked at here.
             */
            fun from(model: PromotionalTeaserMetaData): PromoTeaserMetaData {
                return PromoTeaserMetaData(
                    title = model.promoTeaserDisplayTitle,
                    summary = model.summary,
                    buttonLabel = model.buttonLabel,
                    tuneInInfo = model.tuneInInfo,
                    metaDataItemTitle = model.metaDataItemTV.metaDataItemTitle,
                    contentMetaData = model.metaDataItemTV.item.containerContentMetadata?.let(ContentMetadata::from),
                    mediaMetaData = model.metaDataItemTV.item.containerMediaMetadataTV?.let(MediaMetadata::fromTvFragment),
                    collectionMetaData = model.metaDataItemTV.item.containerCollectionMetadata?.let(CollectionMetadata::from)
                )
            }
        }
    }

    /**
     * Season and episode numbers stay as the strings the server sends, not parsed numbers.
     */
    data class ContentMetadata(
        override val id: String,
        override val title: String?,
        val locked: Boolean,
        val seasonNumber: String?,
        val episodeNumber: String?,
        val contentType: ContentMetadataType,
        val offlineDownloadAllowed: Boolean,
        val promoTeaser: ImageData,
        val shortDescription: String?,
        val badges: List<Badge>
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * badges always holds exactly one element. When the fragment has no badge, that
             * element is Badge(null, null) rather than an empty list, so callers must check the
             * labels, not the list size. The promo teaser image comes from the large variant.
             */
            fun from(model: ContainerContentMetadata) =
                ContentMetadata(
                    id = model.id,
                    title = model.title,
                    locked = model.locked,
                    seasonNumber = model.seasonNumber,
                    episodeNumber = model.episodeNumber,
                    contentType = model.contentType,
                    offlineDownloadAllowed = model.offlineDownloadAllowed,
                    promoTeaser = ImageData.fromRTEModel(model.metadataImages?.promoTeaserLarge?.imageFragment),
                    shortDescription = model.shortDescription,
                    badges = listOf(Badge(model.badge?.label, model.badge?.detailedLabel))
                )
        }
    }

    /**
     * Built from either a TV or a mobile fragment. The two factories fill different fields, so
     * which one produced an instance shows only in the fields left empty.
     */
    data class MediaMetadata(
        override val id: String,
        override val title: String,
        val mediaType: MediaMetadataType,
        val shortDescription: String?,
        val productionYear: String?,
        val seasonsCountLabel: String?,
        val thumbnail: ImageData,
        val poster: ImageData,
        val promoTeaser: ImageData,
        val genres: List<Genre>,
        val networkLogo: ImageData?,
        val badges: List<Badge>,
        val maturityRatings: List<MaturityRatings>?,
        val mediaActionLabel: String?
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * Null entries in genres and maturity ratings are dropped. A missing genres list
             * becomes empty, but a missing maturity list stays null, so null means the server sent
             * no list, while empty means it sent only null entries or none. mediaActionLabel takes
             * the label of the first action only.
             */
            fun fromTvFragment(model: ContainerMediaMetadataTV) =
                MediaMetadata(
                    id = model.id,
                    title = model.title,
                    mediaType = model.mediaType,
                    shortDescription = model.shortDescription,
                    productionYear = model.productionYear,
                    seasonsCountLabel = model.seasonsCountLabel,
                    thumbnail = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.thumbnail?.imageFragment),
                    poster = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.poster?.imageFragment),
                    promoTeaser = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.promoTeaserLarge?.imageFragment),
                    genres = model.genres?.mapNotNull { genre ->
                        genre?.let { Genre(it.id, it.displayName) }
                    } ?: emptyList(),
                    networkLogo = ImageData.fromRTEModel(model.originatingNetworkLogo?.imageFragment),
                    badges = model.containerMediaMetadataShared.badges?.map { Badge(it.label, it.detailedLabel) } ?: emptyList(),
                    maturityRatings = model.maturityRatings?.mapNotNull { rating ->
                        rating?.let {
                            // Built positionally, so the arguments must follow the constructor
                            // order of MaturityRatings: id first, then display name.
                            MaturityRatings(
                                it.id,
                                it.displayName
                            )
                        }
                    },
                    mediaActionLabel = model.details?.actions?.firstOrNull()?.displayLabel
                )

            /**
             * The thumbnail is an ImageData of four nulls instead of going through fromRTEModel.
             * The promo teaser uses the small image rather than the large one used by the TV
             * factory. Genres are empty, and network logo, maturity ratings and action label are
             * null.
             */
            fun fromMobileFragment(model: ContainerMediaMetadataMobile) =
                MediaMetadata(
                    id = model.id,
                    title = model.title,
                    mediaType = model.mediaType,
                    shortDescription = model.shortDescription,
                    productionYear = model.productionYear,
                    seasonsCountLabel = model.seasonsCountLabel,
                    thumbnail = ImageData(null, null, null, null),
                    poster = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.poster?.imageFragment),
                    promoTeaser = ImageData.fromRTEModel(model.containerMediaMetadataShared.metadataImages?.promoTeaserSmall?.imageFragment),
                    genres = listOf(),
                    networkLogo = null,
                    badges = model.containerMediaMetadataShared.badges?.map { Badge(it.label, it.detailedLabel) } ?: emptyList(),
                    maturityRatings = null,
                    mediaActionLabel = null
                )
        }
    }

    data class CollectionMetadata(
        override val id: String,
        override val title: String,
        val collectionType: CollectionMetadataType,
        val thumbnail: ImageData
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * The thumbnail is null-chained like the other images, so a collection without one
             * still builds and fromRTEModel receives null.
             */
            fun from(model: ContainerCollectionMetadata) =
                CollectionMetadata(
                    id = model.id,
                    title = model.title,
                    collectionType = model.collectionType,
                    thumbnail = ImageData.fromRTEModel(model.thumbnail?.imageFragment)
                )
        }
    }

    data class LinkText(
        override val id: String,
        override val title: String?,
        val openIn: LinkOpenIn?,
        val description: String?,
        val action: LinkActionFragment
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * The title is read from displayTitle, and the action is unwrapped to the shared
             * LinkActionFragment. All three link types therefore expose the same action type.
             */
            fun from(model: ContainerLinkText) =
                LinkText(
                    id = model.id,
                    title = model.displayTitle,
                    openIn = model.openIn,
                    description = model.description,
                    action = model.action.linkActionFragment
                )
        }
    }

    data class LinkImage(
        override val id: String,
        override val title: String,
        val action: LinkActionFragment,
        val openIn: LinkOpenIn?,
        val widthStyle: LinkImageWidthStyle?,
        val images: List<ContainerLinkImage.ImagesByBreakpoint>,
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * Null breakpoint entries are filtered out first, and orDef then turns a missing list
             * into the non-null list the field requires.
             */
            fun from(model: ContainerLinkImage) =
                LinkImage(
                    id = model.id,
                    title = model.displayTitle,
                    action = model.action.linkActionFragment,
                    openIn = model.openIn,
                    widthStyle = model.widthStyle,
                    images = model.imagesByBreakpoint?.filterNotNull().orDef()
                )
        }
    }

    data class LinkButton(
        override val id: String,
        override val title: String?,
        val openIn: LinkOpenIn?,
        val buttonStyle: LinkButtonStyle?,
        val action: LinkActionFragment
    ) : ContainerElement(id, title) {
        companion object {
            /**
             * Same mapping as LinkText, but it carries the button style where LinkText carries a
             * description.
             */
            fun from(model: ContainerLinkButton) =
                LinkButton(
                    id = model.id,
                    title = model.displayTitle,
                    openIn = model.openIn,
                    buttonStyle = model.buttonStyle,
                    action = model.action.linkActionFragment
                )
        }
    }
}
