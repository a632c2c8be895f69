/*
 * Holds the show page data for one title as an immutable value, with nested types for subscription
 * packages and the actions a page can offer. Every MediaInfo field has a default, so MediaInfo()
 * is valid and callers can copy() in what they have. Most fields default to null, but
 * hasMediaConstraint defaults to true, isInWatchList to false, contentDuration to zero, and the
 * sponsorship, link and indicator lists to empty lists. MediaAction is sealed, so a when over it
 * can cover every subclass without an else branch.
 */
package evdanix.awl.repositories.models

import evdanix.awl.odl.OfflineDownloadConfig
import kotlin.time.Duration
import network.api.Season
import network.api.ShowPageMetadata
import network.api.SocialLinkImage
import network.api.SponsorshipInfoUI

/**
 * Represents the complete media information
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
    val contentId: Int? = null,
    // Adding to my list data: is current content in my watch list
    val isInWatchList: Boolean = false,
    // Sponsorship and social media data
    val mediaPrimarySponsorshipBrandLinkImages: SponsorshipInfoUI? = null,
    val mediaBaseSponsorshipBrandLinkImages: List<SponsorshipInfoUI> = emptyList(),
    val mediaBaseMobileLinks: List<network.api.MobileLink> = emptyList(),
    val mediaBaseSocialLinkImages: List<SocialLinkImage> = emptyList(),
    val contentDuration: Duration = Duration.ZERO,
    val playbackIndicatorList : List<PlaybackIndicator> = emptyList(),
    val playbackMetadata: List<String>? = null,
    val resourceCodes: List<String>? = null,
    val mediaType: ShowPageMetadata.Success.MediaType? = null,
) {
    // Neither field has a default, so callers must pass both explicitly, even when a value is
    // null.
    data class SubscriptionInfo(
        val subscriptionContext: String?,
        val packageInfo: List<PackageInfo>?,
    ) {
        /**
         * Only packageName and includedSeasons lack defaults, so a package can be built from those
         * two alone.
         */
        data class PackageInfo(
            val displayPackageName: Boolean = false,
            val packageName: String?,
            val includedSeasons: String?,
            val isSubscribed: Boolean? = false,
            val displayIconType: String = "",
        )
    }

    // The type is fixed by each subclass's constructor, except for Editorial and
    // NotYetImplemented, whose callers choose it.
    sealed class MediaAction(
        val action: String,
        val type: TertiaryActionType,
        val title: String
    ) {
        /**
         * The url is required but mediaTitle may be null.
         */
        class Share(action: String, title: String, val url: String, val mediaTitle: String?) :
            MediaAction(
                action,
                TertiaryActionType.SHARE,
                title
            )

        /**
         * Carries the audible languages together with flags for multi-language playback and
         * whether the title is a movie.
         */
        class Language(
            action: String,
            title: String,
            val audibleLanguages: List<TertiaryActionLanguage>,
            val partOfMultiLanguagePlayback: Boolean,
            val isMovie: Boolean
        ) : MediaAction(action, TertiaryActionType.LANGUAGE, title)

        /**
         * Wraps the offline download settings needed to start a download.
         */
        class Download(
            action: String,
            title: String,
            val config: OfflineDownloadConfig
        ) : MediaAction(action, TertiaryActionType.DOWNLOAD, title)

        /**
         * Holds the trailer's own PlayableContent, separate from the title's first playable
         * content.
         */
        class Trailer(action: String, title: String, val playableContent: PlayableContent) :
            MediaAction(
                action,
                TertiaryActionType.TRAILER,
                title
            )

        /**
         * Accepts any TertiaryActionType, so one class can serve several link-style actions that
         * open a url.
         */
        class Editorial(action: String, type: TertiaryActionType, title: String, val url: String) :
            MediaAction(
                action,
                type,
                title
            )

        /**
         * Keeps only the shared action, type and title, with no extra payload.
         */
        class NotYetImplemented(action: String, type: TertiaryActionType, title: String) :
            MediaAction(action, type, title)

        /**
         * The state holds the title's current list status.
         */
        class MyList(action: String, title: String, val state: ListState) :
            MediaAction(
                action,
                TertiaryActionType.MY_LIST,
                title
            )
    }
}
