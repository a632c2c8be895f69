package network.api

import bond.precious.graphql.fragment.Content.PlaybackMetadatum
import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.MediaActionType
import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.PlaybackIndicator
import kotlin.time.Duration

/**
 * A page load yields either Success or Error, so a `when` over this type needs no else branch.
 */
sealed class ShowPageMetadata {
    /**
     * Most fields are nullable so that partial responses still build. normalizedRatingCodes, cast,
     * the three mediaBase lists, contentDuration, playbackIndicatorList and mediaType must always
     * be supplied. An empty list stands in for absent data in those lists.
     */
    data class Success(
        val mediaId: Int?,
        val mediaImageUrl: String?,
        val originatingNetworkLogoId: String?,
        val heroBrandLogoId: String?,
        val title: String?,
        val year: Int?,
        val totalSeasons: Int?,
        val agvot: String?,
        val qfr: String?,
        val genres: List<String>?,
        val badges: List<MediaBadge>?,
        val summary: String?,
        val description: String?,
        val subscriptionInfo: SubscriptionInfo?,
        val playableContentInfo: PlayableContentInfo?,
        val continueWatchingContent: PlayableContentInfo?,
        val seasons: List<Season>?,
        val selectedSeason: Season?,
        val showPersonalizedMoreLikeThis: Boolean = false,
        val mediaActions: List<MediaAction>?,
        val mediaTabs: List<MediaTab>?,
        val normalizedRatingCodes: NormalizedRatingCodes,
        val cast: Cast,
        val offlineDownload: OfflineDownload?,
        val adUnit: ShowpageAdUnit?,
        val hasMediaConstraint: Boolean?,
        val mediaPrimarySponsorshipBrandLinkImages: SponsorshipInfoUI?,
        val mediaBaseMobileLinks: List<MobileLink>,
        val mediaBaseSponsorshipBrandLinkImages: List<SponsorshipInfoUI>,
        val mediaBaseSocialLinkImages: List<SocialLinkImage>,
        val contentDuration: Duration,
        val playbackIndicatorList: List<PlaybackIndicator>,
        val playbackMetadata: List<PlaybackMetadatum>?,
        val resourceCodes: List<String>?,
        val mediaType: MediaType,
    ) : ShowPageMetadata() {

        data class MediaBadge(
            val label: String?,
            val title: String?,
        )

        data class SubscriptionInfo(
            val subscriptionContext: String?,
            val packageInfo: List<PackageInfo>?,
        ) {
            /**
             * isSubscribed is nullable, but it defaults to false when omitted. An explicit null
             * stays null, so readers must handle both.
             */
            data class PackageInfo(
                val displayPackageName: Boolean = false,
                val packageName: String?,
                val includedSeasons: String?,
                val isSubscribed: Boolean? = false,
                val displayIconType: MetadataUpgradeIconType = MetadataUpgradeIconType.DISPLAY_NO_ICON,
            )
        }

        // The wrapper is always present even when the cast list itself is null.
        data class Cast(
            val cast: List<MediaCast>?,
        )

        data class MediaTab(
            val tabTitle: String,
            val tabContentId: String,
        )

        // Share, Trailer and LanguageMediaAction always fix their actionType. Editorial, Download
        // and Internal take it from the caller, so theirs may be null. These are plain classes, so
        // they compare by reference, and Success.equals only treats mediaActions as equal when the
        // lists hold the same instances.
        sealed class MediaAction(val title: String, val actionType: MediaActionType?) {

            class Share(title: String, val url: String?) : MediaAction(title, MediaActionType.SHARE)

            class Trailer(
                title: String,
                val axisId: Int?,
                val type: AxisContentType?,
                val resourceCodes: List<String>?,
                val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
                val agvot: String?,
                val originalPlaybackLanguage: String?,
            ) : MediaAction(title, MediaActionType.TRAILER)

            class Editorial(title: String, actionType: MediaActionType?, val url: String?) : MediaAction(title, actionType)

            class Download(title: String, actionType: MediaActionType?) : MediaAction(title, actionType)

            class Internal(title: String, actionType: MediaActionType?) : MediaAction(title, actionType)

            class LanguageMediaAction(
                title: String,
                val wrapperLanguageDescriptionList: List<WrapperLanguageDescription>,
            ) : MediaAction(title, MediaActionType.LANGUAGE) {
                data class WrapperLanguageDescription(
                    val indicator: PlaybackIndicator,
                    val languageDescriptionList: List<LanguageDescription>,
                )

                data class LanguageDescription(
                    val languageCode: String,
                    val languageDisplayName: String,
                    val isOriginalLanguage: Boolean,
                )
            }
        }

        enum class MediaType(val mediaName: String) {
            CAMPAIGN("CAMPAIGN"),
            LINEAR("LINEAR"),
            MOVIE("MOVIE"),
            MUSIC("MUSIC"),
            NEWS("NEWS"),
            SERIES("SERIES"),
            SPECIAL("SPECIAL"),
            SPORTS("SPORTS"),
            UNKNOWN__("UNKNOWN__"),
            ;

            companion object {
                /**
                 * Matches ignoring case against each mediaName, so "movie" gives MOVIE. A null
                 * value, or one such as "film" that matches no entry, falls back to UNKNOWN__. The
                 * string "unknown__" also maps to UNKNOWN__.
                 */
                fun from(value: String?): MediaType =
                    MediaType.entries.firstOrNull { value.equals(it.mediaName, ignoreCase = true) } ?: UNKNOWN__
            }
        }

        data class NormalizedRatingCodes(
            val enNormalizedRatingCodes: List<String>?,
            val frNormalizedRatingCodes: List<String>?,
        )

        // contentId, mediaId, duration, episode and season are non-null, so every one must have a
        // value before an offline item can be built.
        data class OfflineDownload(
            val contentId: Int,
            val mediaId: Int,
            val contentType: String?,
            val title: String?,
            val description: String?,
            val episodeName: String?,
            val broadcastDate: String?,
            val duration: Int,
            val episode: Int,
            val season: Int,
            val agvot: String?,
            val qfrCode: String?,
            val imageUrl: String?,
            val ratingCodes: List<String>?,
            val availablePlaybackOptions: List<AxisPlaybackLanguage>,
        )

        data class ShowpageAdUnit(
            val product: String?,
            val heroBrand: String?,
            val pageType: String?,
            val revShare: String?,
            val title: String?,
            val analyticsTitle: String?,
            val adultAudience: Boolean?,
            val keyValue: AdUnitKeyValue?,
        )

        data class AdUnitKeyValue(
            val adTarget: String?,
            val revShare: String?,
            val pageTitle: String?,
            val mediaType: String?,
            val contentType: String?,
        )
    }

    data class Error(
        val code: Int,
        val message: String,
    ) : ShowPageMetadata()
}
