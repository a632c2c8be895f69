/*
 * Builds the Braze payloads sent at four playback milestones (one minute, one quarter, half, three
 * quarters) from the item and content data exposed by a PlaybackAnalyticsDataProvider.
 * createBrazePlaybackData is the single entry point and hands each milestone to its own builder.
 * The one-minute and three-quarter builders start from a fully populated common payload and then
 * blank fields, while the quarter and half builders fill one milestone field on a fresh object.
 * Most getters branch on mediaType, which is read once at construction, so "series" items get
 * show, season and episode fields and other items get the content name.
 */
package axis.androidtv.sdk.app.analytics.braze

import android.text.TextUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent
import axis.androidtv.sdk.app.brazeanalytics.BrazePlaybackData
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.utils.getEpisodeTitle

class BrazePlaybackDataProvider(private val playbackDataProvider: PlaybackAnalyticsDataProvider) {

    /**
     * Both view models are re-read from the provider on every access rather than stored, so each
     * payload reflects whatever the provider holds at that moment.
     */
    private val playerViewModel
        get() = playbackDataProvider.playerViewModel

    private val capiPlayerViewModel
        get() = playbackDataProvider.capiPlayerViewModel

    /**
     * Captured once in init. If the item is not loaded yet when this object is built, it stays
     * null, and every "series" check takes the non-series path for the life of this object.
     */
    private val mediaType: String?
    val isTrailer get() = playbackDataProvider.isTrailer()

    init {

        mediaType = playerViewModel.getItem()?.mediaType
    }

    /**
     * Declared in ascending playback order, matching the order of the entries the events tracker
     * builds in its array.
     */
    enum class BrazeTrackPlaybackTimePointType {
        ONE_MINUTE, ONE_QUARTER, TWO_QUARTERS, THREE_QUARTERS
    }

    /**
     * Create BrazePlaybackData object instance
     *
     * @param playbackTimePointType track playback time point type
     * @return return BrazePlaybackData instance
     */
    fun createBrazePlaybackData(playbackTimePointType: BrazeTrackPlaybackTimePointType) = when (playbackTimePointType) {
        BrazeTrackPlaybackTimePointType.ONE_MINUTE -> createBrazeOneMinutePlaybackData(playerViewModel, capiPlayerViewModel, playbackDataProvider)
        BrazeTrackPlaybackTimePointType.ONE_QUARTER -> createBrazeOneQuarterPlaybackData(playbackDataProvider, playerViewModel)
        BrazeTrackPlaybackTimePointType.TWO_QUARTERS -> createBrazeTwoQuartersPlaybackData(playbackDataProvider, playerViewModel)
        BrazeTrackPlaybackTimePointType.THREE_QUARTERS -> createBrazeThreeQuartersPlaybackData(playerViewModel, capiPlayerViewModel, playbackDataProvider)
    }

    /**
     * Create BrazePlaybackData for one minute
     *
     * @param playerViewModel
     * @param capiPlayerViewModel
     * @param playbackDataProvider
     * @return return BrazePlaybackData instance for one minute
     */
    private fun createBrazeOneMinutePlaybackData(
        playerViewModel: PlayerViewModel,
        capiPlayerViewModel: CapiPlayerViewModel,
        playbackDataProvider: PlaybackAnalyticsDataProvider
    ): BrazePlaybackData {
        // The common payload also carries milestone and watched-content values, and these are
        // cleared below so the one-minute event sends only the content fields.
        val brazePlaybackData = createCommonBrazePlaybackData(playerViewModel, capiPlayerViewModel, playbackDataProvider)
        brazePlaybackData.playedMilestoneQuarter = null
        brazePlaybackData.playedMilestoneHalf = null
        setAllWatchContentPropertyInBrazePlaybackDataToNull(brazePlaybackData)
        return brazePlaybackData
    }

    /**
     * Create BrazePlaybackData for one quarter
     *
     * @param playbackAnalyticsDataProvider
     * @param playerViewModel
     * @return return BrazePlaybackData instance for one quarter
     */
    private fun createBrazeOneQuarterPlaybackData(
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
        playerViewModel: PlayerViewModel
    ): BrazePlaybackData {
        // Only the quarter milestone is set. Every other field keeps whatever BrazePlaybackData's
        // no-argument constructor gives it.
        val brazePlaybackData = BrazePlaybackData()
        brazePlaybackData.playedMilestoneQuarter = getPlayedMileStOneQuarterOrHalf(playbackAnalyticsDataProvider, playerViewModel)
        return brazePlaybackData
    }

    /**
     * Create BrazePlaybackData for two quarter
     *
     * @param playbackAnalyticsDataProvider
     * @param playerViewModel
     * @return return BrazePlaybackData instance for two quarter
     */
    private fun createBrazeTwoQuartersPlaybackData(
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider, playerViewModel: PlayerViewModel
    ): BrazePlaybackData {
        val brazePlaybackData = BrazePlaybackData()
        brazePlaybackData.playedMilestoneHalf = getPlayedMileStOneQuarterOrHalf(playbackAnalyticsDataProvider, playerViewModel)
        return brazePlaybackData
    }

    /**
     * Create BrazePlaybackData for three quarter
     *
     * @param playerViewModel
     * @param capiPlayerViewModel
     * @param playbackDataProvider
     * @return return BrazePlaybackData instance for three quarter
     */
    private fun createBrazeThreeQuartersPlaybackData(
        playerViewModel: PlayerViewModel,
        capiPlayerViewModel: CapiPlayerViewModel,
        playbackDataProvider: PlaybackAnalyticsDataProvider
    ): BrazePlaybackData {
        // The watched-content fields are kept here, unlike the one-minute case, because the
        // tracker sends this milestone as the WATCHED event.
        val brazePlaybackData: BrazePlaybackData =
            createCommonBrazePlaybackData(playerViewModel, capiPlayerViewModel, playbackDataProvider)
        brazePlaybackData.playedMilestoneQuarter = null
        brazePlaybackData.playedMilestoneHalf = null
        return brazePlaybackData
    }

    /*
       Set All Watch video playback event Braze custom event property to null
       1.watchedContentEpisode
       2.watchedContentGenre
       3.watchedContentId
       4.watchedContentTitle
       5.watchedContentTypeTrailer
       These property values should set only for "watched" event
    */
    private fun setAllWatchContentPropertyInBrazePlaybackDataToNull(brazePlaybackData: BrazePlaybackData) {
        brazePlaybackData.watchedContentEpisode = null
        brazePlaybackData.watchedContentGenre = null
        brazePlaybackData.watchedContentId = null
        brazePlaybackData.watchedContentTitle = null
        brazePlaybackData.watchedContentTypeTrailer = null
    }

    /**
     * Common create BrazePlaybackData instance
     *
     * @param playerViewModel
     * @param capiPlayerViewModel
     * @param playbackDataProvider
     * @return return BrazePlaybackData instance
     */
    private fun createCommonBrazePlaybackData(
        playerViewModel: PlayerViewModel,
        capiPlayerViewModel: CapiPlayerViewModel,
        playbackDataProvider: PlaybackAnalyticsDataProvider
    ): BrazePlaybackData {
        // The arguments are positional, so their order must match BrazePlaybackData's constructor.
        // The genre, title and milestone getters each appear twice, so each pair of fields
        // receives the same computed value.
        return BrazePlaybackData(
            getContentShow(playerViewModel),
            getContentType(playerViewModel),
            getContentGenre(playerViewModel),
            getContentSeason(playerViewModel),
            getContentEpisode(playerViewModel),
            getContentEpisodeName(playerViewModel),
            getContentTitle(playerViewModel),
            getContentLanguage(),
            getContentId(capiPlayerViewModel),
            getContentGenre(playerViewModel),
            getWatchContentEpisode(),
            getContentTitle(playerViewModel),
            getWatchContentTypeTrailer(capiPlayerViewModel, playerViewModel),
            getPlayedMileStOneQuarterOrHalf(playbackDataProvider, playerViewModel),
            getPlayedMileStOneQuarterOrHalf(playbackDataProvider, playerViewModel)
        )
    }

    private fun getContentId(capiPlayerViewModel: CapiPlayerViewModel) = capiPlayerViewModel.capiContentId

    /**
     * Keeps the part before the first hyphen, so "en-US" gives "en". A tag with no hyphen is
     * returned whole, and a null language stays null.
     */
    private fun getContentLanguage() = playbackDataProvider.getPlaybackLanguage()?.split("-")?.get(0)

    private fun getContentType(playerViewModel: PlayerViewModel) = playerViewModel.getItem()?.mediaType?.let {
        StringUtils.convertToCamelCase(
            it
        )
    }

    /**
     * Genres are converted, then joined with ", ". This returns null only when no item is loaded.
     */
    private fun getContentGenre(playerViewModel: PlayerViewModel) =
        playerViewModel.getItem()?.let { TextUtils.join(", ", StringUtils.convertToCamelCase(it.genres)) }

    private fun getContentShow(playerViewModel: PlayerViewModel): String? {
        return if ("series" == mediaType) {
            playerViewModel.getItem()?.showName
        } else null
    }

    private fun getContentSeason(playerViewModel: PlayerViewModel): String? {
        return if ("series" == mediaType) {
            // When seasonNumber is null, the safe call yields null and toString turns it into the
            // text "null". formatBrazeEventString maps that text back to null. For example, season
            // 2 gives "Season 2".
            formatBrazeEventString("Season", playerViewModel.getItem()?.seasonNumber.toString())
        } else null
    }

    private fun getContentEpisode(playerViewModel: PlayerViewModel): String? {
        return if ("series" == mediaType) {
            formatBrazeEventString("Episode", playerViewModel.getItem()?.episodeNumber.toString())
        } else null
    }

    private fun getContentEpisodeName(playerViewModel: PlayerViewModel): String? {
        return if ("series" == mediaType) {
            getEpisodeTitle(playerViewModel.getItem())
        } else null
    }

    /**
     * This is the inverse of the series-only getters: series items send no title and rely on the
     * show, season and episode fields instead.
     */
    private fun getContentTitle(playerViewModel: PlayerViewModel): String? {
        return if ("series" == mediaType) {
            null
        } else playerViewModel.getContentName()
    }

    private fun getPlayedMileStOneQuarterOrHalf(
        analyticsDataProvider: PlaybackAnalyticsDataProvider, playerViewModel: PlayerViewModel
    ): String? {
        // Trailers never report the quarter or half milestone, whatever their media type.
        if (analyticsDataProvider.isTrailer()) {
            return null
        }
        return if ("series" == mediaType) brazeShowTitle else playerViewModel.getContentName()
    }

    /**
     * Recomputed on each read. For example, showName "Show", season 1 and episode 3 give "Show
     * S1E3". The result is null if either number is missing.
     */
    private val brazeShowTitle: String?
        get() {
            val item: ItemDetail? = playerViewModel.getItem()
            return if (item != null) {
                val showName = item.showName
                val seasonNumber = item.seasonNumber
                val episodeNumber = item.episodeNumber
                if (seasonNumber == null || episodeNumber == null) {
                    null
                } else "$showName S${seasonNumber}E$episodeNumber"
            } else ""
        }

    private fun getWatchContentEpisode(): String? {
        return if ("series" == mediaType) {
            brazeShowTitle
        } else null
    }

    private fun getWatchContentTypeTrailer(
        capiPlayerViewModel: CapiPlayerViewModel,
        playerViewModel: PlayerViewModel
    ): String? {
        // Matches the content type case-insensitively, so "Extra" and "PROMO" also count. Any
        // other type, including null, gives null.
        return if ("extra".equals(capiPlayerViewModel.getContentType(), ignoreCase = true)
            || "promo".equals(capiPlayerViewModel.getContentType(), ignoreCase = true)
        ) {
            trailerContent(playerViewModel)
        } else null
    }

    private fun trailerContent(playerViewModel: PlayerViewModel): String? {
        return if ("series" == mediaType) {
            // The series form carries only the season, not the episode. For example, "Show" with
            // season 2 gives "Show S2".
            playerViewModel.getItem()?.showName.toString() + " S" + playerViewModel.getItem()?.seasonNumber
        } else playerViewModel.getContentName()
    }

    private fun formatBrazeEventString(key: String, property: String?): String? {
        // Treats the literal text "null" as absent, because callers pass the result of toString on
        // a nullable number.
        return if (property == null || "null" == property) {
            null
        } else "$key $property"
    }

    /**
     * Mutable so the tracker can flip isAlreadyTracked in place. timePoint is a playback position
     * in seconds: 60 for the one-minute entry and a fraction of the duration for the others.
     */
    data class BrazeData(
        var brazeTrackPlaybackTimePointType: BrazeTrackPlaybackTimePointType,
        var timePoint: Long,
        var brazeCustomEvent: BrazeCustomEvent,
        var isAlreadyTracked: Boolean
    )
}
