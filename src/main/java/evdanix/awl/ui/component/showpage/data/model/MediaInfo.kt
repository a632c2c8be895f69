/*
 * Holds the data a show page renders for one title in a single immutable data class, most of whose
 * properties are nullable and default to null. The title's actions form a sealed MediaAction
 * hierarchy: each subclass carries the extra payload its action needs, and most subclasses fix
 * their own TertiaryActionType. Subscription details sit in a nested SubscriptionInfo that lists
 * PackageInfo entries. MediaInfo, SubscriptionInfo and PackageInfo are data classes, so they get
 * value equality and copy, and an update produces a new instance.
 */
package evdanix.awl.ui.component.showpage.data.model

import bond.precious.graphql.fragment.Content
import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.player.PlayableContent
import evdanix.awl.ui.component.showpage.ui.model.TertiaryActionType
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.TertiaryActionLanguage
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.widget.models.MediaBadge
import kotlin.time.Duration
import network.api.MobileLink
import network.api.Season
import network.api.ShowPageMetadata
import network.api.SocialLinkImage
import network.api.SponsorshipInfoUI

/**
 * Only contentId, contentDuration, playbackIndicatorList, playbackMetadata, resourceCodes and
 * mediaType have no default and must be passed, though contentId, playbackMetadata and
 * resourceCodes may still be null. hasMediaConstraint is nullable yet defaults to true, and
 * isInWatchList defaults to false.
 */
data class MediaInfo(
    val mediaImageUrl: String? = null,
    val title: String? = null,
    val year: Int? = null,
    val numberOfSeasons: Int? = null,
    val agvot: String? = null,
    val qfr: String? = null,
    val genres: List<String>? = null,
    val badges: List<MediaBadge>? = null,
    val summary: String? = null,
    val description: String? = null,
    val subscriptionInfo: SubscriptionInfo? = null,
    val originatingNetworkLogoId: String? = null,
    val heroBrandLogoId: String? = null,
    val firstPlayableContent: PlayableContent? = null,
    val continueWatchingContent: PlayableContent? = null,
    val seasons: List<Season>? = null,
    val mediaActions: List<MediaAction>? = null,
    val mediaTabs: List<ShowPageMetadata.Success.MediaTab>? = null,
    val adUnit: ShowPageMetadata.Success.ShowpageAdUnit? = null,
    val enNormalizedRatingCodes: List<String>? = null,
    val frNormalizedRatingCodes: List<String>? = null,
    val hasMediaConstraint: Boolean? = true,
    val mediaCast: ShowPageMetadata.Success.Cast? = null,
    val contentId: Int?,
    val isInWatchList: Boolean = false,
    val mediaPrimarySponsorshipBrandLinkImages: SponsorshipInfoUI? = null,
    val mediaBaseSponsorshipBrandLinkImages: List<SponsorshipInfoUI> = emptyList(),
    val mediaBaseMobileLinks: List<MobileLink> = emptyList(),
    val mediaBaseSocialLinkImages: List<SocialLinkImage> = emptyList(),
    val contentDuration: Duration,
    val playbackIndicatorList: List<PlaybackIndicator>,
    val playbackMetadata: List<Content.PlaybackMetadatum>?,
    val resourceCodes: List<String>?,
    val mediaType: ShowPageMetadata.Success.MediaType

) {
    // The base constructor accepts a null action, but every subclass below takes a non-null
    // String, so any instance built through them carries one.
    sealed class MediaAction(val action: String?, val type: TertiaryActionType, val title: String) {

        /**
         * Trailer, Download, Language, Share and MyList each pass a fixed TertiaryActionType to
         * the base, so the type always matches the payload class.
         */
        class Trailer(action: String, title: String, val playableContent: PlayableContent) : MediaAction(action, TertiaryActionType.TRAILER, title)

        /**
         * Here the caller chooses the type, as with Editorial.
         */
        class NotYetImplemented(action: String, type: TertiaryActionType, title: String) : MediaAction(action, type, title)

        class Download(action: String, title: String, val config: OfflineDownloadConfig) : MediaAction(action, TertiaryActionType.DOWNLOAD, title)

        class Editorial(action: String, type: TertiaryActionType, title: String, val url: String) : MediaAction(action, type, title)

        class Language(action: String, title: String, val audibleLanguages: List<TertiaryActionLanguage>, val partOfMultiLanguagePlayback: Boolean,val isMovie:Boolean) : MediaAction(action, TertiaryActionType.LANGUAGE, title)

        class Share(action: String, title: String, val url: String, val mediaTitle: String?) :
            MediaAction(action, TertiaryActionType.SHARE, title)

        class MyList(action: String, title: String, val state: ListState) :
            MediaAction(action, TertiaryActionType.MY_LIST, title)
    }

    data class SubscriptionInfo(val subscriptionContext: String?, val packageInfo: List<PackageInfo>?) {
        /**
         * With the defaults, an unspecified package hides its name, counts as not subscribed and
         * shows no icon. isSubscribed can still be set to null explicitly.
         */
        data class PackageInfo(val displayPackageName: Boolean = false, val packageName: String?, val includedSeasons: String?, val isSubscribed: Boolean? = false, val displayIconType: MetadataUpgradeIconType = MetadataUpgradeIconType.DISPLAY_NO_ICON)
    }
}
