/*
 * Builds analytics snapshots for a playback session from several sources: the account profile, the
 * player, CAPI and channel view models, the connectivity model, mParticle, and a weakly held
 * player surface. Callers update the public mutable fields during playback. They then call
 * createCurrentPlaybackState and createCurrentPlaybackAssetInfo to capture a point-in-time record.
 * Readings from the player (position, bitrate, mute, resolution) depend on setPlayerSurface having
 * been called first, and fall back to 0 or null otherwise. reset clears the per-session counters
 * and flags between sessions.
 */
package axis.androidtv.sdk.app.analytics.data

import axis.androidtv.sdk.app.utils.getItemDuration
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider
import axis.androidtv.sdk.app.player.model.AdInfoModel
import axis.androidtv.sdk.app.player.model.AdPodInfoModel
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.template.pageentry.model.getBrandByDestinationCode
import axis.androidtv.sdk.app.utils.getNewRelicLanguageFromCode
import axis.androidtv.sdk.app.utils.getEpisodeTitle

import bell.util.ConfigUtil

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.google.android.exoplayer2.Format
import com.mparticle.MParticle

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Combines injected view models with its own mutable session state, and maps any missing value to
 * the NA placeholder rather than null for most asset and state fields.
 */
class PlaybackAnalyticsDataProvider(
    private val accountActions: AccountActions,
    val playerViewModel: PlayerViewModel,
    val capiPlayerViewModel: CapiPlayerViewModel,
    private val playbackInfoModel: PlaybackInfoModel,
    val channelViewModel: ChannelViewModel,
    private val mParticleDataProvider: MParticleDataProvider
    ) {

    fun isLive() : Boolean {
        return playbackInfoModel.isLive
    }

    fun getPlayerName() : String {
        return PLAYER_NAME
    }

    fun isTrailer() : Boolean {
        return playbackInfoModel.isTrailer
    }

    fun getContentLanguage(): String {
        // TSN builds always report "en-CA"; other builds use the language code of the active
        // profile.
        return if (ConfigUtil.isTsn()) "en-CA"
        else accountActions.accountModel.profileModel.languageCode
    }

    fun getPlaybackLanguage(): String? {
        return playbackInfoModel.playbackLanguage
    }

    fun getWatchedAdIds(): HashSet<String> = watchedAdIds

    /**
     * Sets the play rate back to 1, clears the watched-ad set, and zeroes the ad and time
     * counters. It does not touch playerSurfaceRef, format, playbackStartTime, comesFromBackground
     * or milestone.
     */
    fun reset() {
        bufferType = ANALYTICS_EMPTY_VALUE
        contentPlayhead = 0
        contentPlayrate = 1 // play rate
        contentBitrate = 0
        dropFrames = 0
        isAd = false
        contentIsFullscreen = true
        contentIsMuted = false
        contentLanguage = ANALYTICS_EMPTY_VALUE
        playbackLanguage = ANALYTICS_EMPTY_VALUE
        playMethod = getDefaultPlayMethod()
        isCCAvailable = false
        isIntroSkipped = false
        isFfRwClicked = false
        adInfoModel = null
        adPodInfoModel = null
        watchedAdIds.clear()
        watchedAdTimeSec = 0
        mediaSessionStartTime = 0
        lastStartedSegment = 0
        mediaContentTimeSpentMS = 0
        isInitialBuffering = false
    }

    /**
     * The surface is held weakly, so this provider does not keep it alive; once it is collected,
     * every player-based getter returns its fallback.
     */
    fun setPlayerSurface(playerSurface: PlayerSurface) {
        playerSurfaceRef = WeakReference<PlayerSurface>(playerSurface)
    }

    /**
     * The timestamp is taken at call time, and both language codes are mapped through
     * getNewRelicLanguageFromCode before being stored.
     */
    fun createCurrentPlaybackState() = AnalyticsPlaybackState(
        bufferType,
        getPlaybackPosition(),
        contentPlayrate,
        getBitrate(),
        dropFrames,
        isAd,
        contentIsFullscreen,
        isMuted(),
        System.currentTimeMillis(),
        PLAYBACK_MODE_INLINE,
        playMethod,
        getNewRelicLanguageFromCode(getContentLanguage()),
        getNewRelicLanguageFromCode(getPlaybackLanguage()),
        getSubtitleLanguage(),
        getNetworkType(),
        getContentSrc(),
        adInfoModel,
        isInitialBuffering,
        comesFromBackground
    )

    fun createCurrentPlaybackAssetInfo() = AnalyticsPlaybackAssetInfo(
        getAssetId(),
        getAssetName(),
        getBrand(),
        getContentTitle(),
        getAssetType(),
        getAssetSubType(),
        getContentIsAutoPlayed(),
        getContentSubscriptionType(),
        getStreamFormat(),
        getStreamingId()
    )

    /**
     * Returns milliseconds, or 0 when no surface is set or it has been collected.
     */
    fun getInitialPlaybackPosition(): Long = playerSurfaceRef?.get()?.playbackPositionMs ?: 0

    /**
     * Truncates to whole seconds, so 90500 ms becomes 90.
     */
    fun getCurrentPlaybackPosition(): Long
            = TimeUnit.MILLISECONDS.toSeconds(playerSurfaceRef?.get()?.currentPlaybackPosition ?: 0)

    fun getMediaSessionStreamFormat() = format?.id
    fun getMediaSessionStreamType() = format?.sampleMimeType

    fun getPlatformId() = mParticleDataProvider.getPlatformId()

    fun getProfileId() = mParticleDataProvider.getProfileId()

    fun getSmartId() = mParticleDataProvider.getSmartId()

    /**
     * Returns null when mParticle has no instance or no current session.
     */
    fun getMediaSessionId() : String? {
        return MParticle.getInstance()?.currentSession?.sessionID?.toString()
    }

    private fun getPlayer() = playerSurfaceRef?.get()?.player

    private fun getBitrate() = getPlayer()?.videoFormat?.bitrate ?: 0

    /**
     * Comparing a nullable volume with 0f means a missing player reports false, so playback is
     * treated as not muted.
     */
    private fun isMuted() = getPlayer()?.volume == 0f

    private fun getPlaybackPosition() = playerSurfaceRef?.get()?.contentPlaybackPosition ?: 0

    /**
     * When disconnected, the state name itself is reported; otherwise the connection type is
     * reported.
     */
    private fun getNetworkType() : String {
        return when (ConnectivityModel.state) {
            ConnectivityModel.State.DISCONNECTED -> ConnectivityModel.state.toString()
            else -> ConnectivityModel.type.toString()
        }
    }

    private fun getAssetId() : String {
        return capiPlayerViewModel.capiContentId ?: ANALYTICS_EMPTY_VALUE
    }

    private fun getAssetName() : String {
        // For id "123" and title "Movie" this yields "[123] Movie"; a missing id gives "[NA]
        // Movie".
        return "[${getAssetId()}] ${getAssetTitle()}"
    }

    /**
     * Live playback uses the channel title and VOD uses the item-based title; a null from either
     * branch becomes NA.
     */
    private fun getAssetTitle() : String {
        return when (isLive()) {
            true -> channelViewModel.channelTitle
            false -> getNewRelicAssetTitle()
        } ?: ANALYTICS_EMPTY_VALUE
    }

    private fun getNewRelicAssetTitle(): String? {
        // Returns null when the player view model has no item, even if a playback title exists.
        return playerViewModel.getItem()?.let {
            if (playerViewModel.isEpisode()) {
                generateEpisodeTitleForAnalytics(it)
            } else {
                playerViewModel.getPlaybackTitle()
            }
        }
    }

    /**
     * Build flavour takes priority over content. Crave and TSN builds return a fixed brand, and
     * only other builds derive the brand from the destination code of the live stream or the VOD
     * item.
     */
    private fun getBrand(): String {
        return if (ConfigUtil.isCrave()) {
            BRAND_CRAVE
        } else if (ConfigUtil.isTsn()) {
            BRAND_TSN
        } else {
            if (isLive()) {
                getBrandByDestinationCode(capiPlayerViewModel.destination)
            } else {
                getBrandByDestinationCode(playerViewModel.getItem()?.destinationCode)
            } ?: ANALYTICS_EMPTY_VALUE
        }
    }

    fun getContentTitle(): String = getAssetTitle()

    private fun getAssetSubType() = capiPlayerViewModel.getContentType() ?: ANALYTICS_EMPTY_VALUE

    private fun getAssetType() = when(isLive()) {
        true -> ASSET_TYPE_LIVE
        false -> ASSET_TYPE_VOD
    }

    internal fun getStreamFormat() = STREAM_FORMAT_DASH

    /**
     * Subtitle language is reported only when captions are available, and it reuses the playback
     * language rather than a separate subtitle track.
     */
    private fun getSubtitleLanguage() = when (isCCAvailable) {
        true -> getNewRelicLanguageFromCode(getPlaybackLanguage())
        false -> ANALYTICS_EMPTY_VALUE
    }

    /**
     * Joins the authentication resource codes with commas, for example "a,b". NA is returned when
     * content, authentication or the resource list is null.
     */
    private fun getContentSubscriptionType(): String {
        return capiPlayerViewModel.content?.authentication?.let { authentication ->
            authentication.resources?.let { resources ->
                Stream.of(resources)
                        .map { resource -> resource?.resourceCode }
                        .collect(Collectors.joining(","))
            }
        } ?: ANALYTICS_EMPTY_VALUE
    }

    private fun getContentIsAutoPlayed(): String = IS_AUTO_PLAY_BY_PLAYER

    private fun getContentSrc() = capiPlayerViewModel.manifestUrl ?: ANALYTICS_EMPTY_VALUE

    private fun getDefaultPlayMethod() = PLAY_METHOD_USER_TRIGGERED

    private fun getStreamingId() = capiPlayerViewModel.content?.id?.toString() ?: ANALYTICS_EMPTY_VALUE

    /**
     * Given playback title "Show", season 2, episode 5 and episode title "Pilot", this yields
     * "Show - S02E05 - Pilot". When the season number is null, only the episode title is returned,
     * or an empty string when that is null too.
     */
    private fun generateEpisodeTitleForAnalytics(itemDetail: ItemDetail): String {
        val baseAssetTitle = playerViewModel.getPlaybackTitle()
        val episodeTitle = getEpisodeTitle(itemDetail)
        if (itemDetail.seasonNumber == null) {
            return episodeTitle.orEmpty()
        } else {
            // Locale.ROOT keeps the zero-padded digits ASCII whatever the device locale is.
            val formattedSeasonNumber = String.format(Locale.ROOT, "%02d", itemDetail.seasonNumber)
            val formattedEpisodeNumber = String.format(Locale.ROOT, "%02d", itemDetail.episodeNumber)
            val episodeName = "S" + formattedSeasonNumber + "E" + formattedEpisodeNumber + " - "+ episodeTitle
            return "$baseAssetTitle - $episodeName"
        }
    }

    /**
     * Backed by a set, so adding the same ad id twice is recorded once.
     */
    fun addToWatchedAdId(adId: String) {
        watchedAdIds.add(adId)
    }

    /**
     * Zero or negative durations are ignored, and fractions are truncated, so 14.9 adds 14.
     */
    fun addDurationWatchedAd(durationSec: Double) {
        if (durationSec > 0) {
            watchedAdTimeSec += durationSec.toLong()
        }
    }

    /**
     * Accumulates content watch time. A start records the current time, and a repeated start first
     * adds the elapsed span since the previous start. A stop adds the elapsed span and clears the
     * marker, so a stop without a running start adds nothing. For example, a start at 1000 ms and
     * a stop at 4000 ms add 3000.
     */
    fun onContentPlaybackStarted(isStarted: Boolean) {
        if (isStarted) {
            if (playbackStartTime != 0L) {
                mediaContentTimeSpentMS += System.currentTimeMillis() - playbackStartTime
            }
            playbackStartTime = System.currentTimeMillis()
        } else {
            if (playbackStartTime != 0L) {
                mediaContentTimeSpentMS += System.currentTimeMillis() - playbackStartTime
                playbackStartTime = 0
            }
        }
    }

    fun getContentId() = playerViewModel.getItem()?.customId

    fun getContentDuration() = playerViewModel.getItem()?.getItemDuration()

    fun getStreamType() = if (isLive()) "LiveStream" else "OnDemand"

    /**
     * Formats the current video size as width by height, for example "1920x1080".
     */
    fun getPlayerResolution(): String  {
        val videoFormat = playerSurfaceRef?.get()
            ?.player?.videoFormat
        return "${videoFormat?.width}x${videoFormat?.height}"
    }

    /**
     * Returns the tag names joined with commas, or null when content or its tags are missing.
     */
    fun getTags(): String? {
        return capiPlayerViewModel.content?.tags?.map { it.name }?.joinToString(",")
    }

    /**
     * Works like getTags but over content keywords.
     */
    fun getKeywords(): String? {
        return capiPlayerViewModel.content?.keywords?.map { it.name }?.joinToString(",")
    }

    /**
     * These fields are written by the player code during playback, and their values are read back
     * into the snapshots above.
     */
    var contentIsFullscreen = true
    var contentIsMuted = false
    private var contentLanguage: String? = null
    private var playbackLanguage: String? = null
    var isCCAvailable = false
    var contentPlayhead: Int = 0
    var contentPlayrate: Int = 0
    var contentBitrate = 0
    var dropFrames = 0
    var isAd = false
    var isInitialBuffering = false
    var bufferType: String = ANALYTICS_EMPTY_VALUE
    var lastStartedSegment: Int = 0
    var isFfRwClicked = false
    var playMethod: String = getDefaultPlayMethod()
    /**
     * getWatchedAdIds returns this same set instance, so callers see later additions, and reset
     * clears it for them as well.
     */
    private val watchedAdIds = HashSet<String>()
    var adInfoModel: AdInfoModel ?= null
    var adPodInfoModel: AdPodInfoModel ?= null
    var watchedAdTimeSec = 0L
    var playbackStartTime = 0L
    var mediaSessionStartTime = 0L
    var mediaContentTimeSpentMS = 0L
    var comesFromBackground = false
    var isPlayerControlShow: Boolean = false
    var isIntroSkipped = false
    var isPlayerActivityOnPause: Boolean = false
    var milestone: Int = 0

    private var playerSurfaceRef: WeakReference<PlayerSurface>? = null
    /**
     * Supplies the media-session stream format id and MIME type; both are null while this field is
     * unset.
     */
    var format: Format? = null

    companion object {
        const val PLAYBACK_MODE_INLINE = "inline"
        const val PLAY_METHOD_USER_TRIGGERED = "user_triggered"
        const val PLAY_METHOD_UP_NEXT = "up_next"
        const val PLAY_METHOD_UP_NEXT_TRIGGERED = "up_next_triggered"
        const val PLAY_METHOD_AUTOPLAY = "autoplay"
        const val IS_AUTO_PLAY_BY_PLAYER = "true"
        const val ASSET_TYPE_LIVE = "LIVE"
        const val ASSET_TYPE_VOD = "VOD"
        const val BRAND_CRAVE = "CRAVE"
        const val BRAND_TSN = "TSN"
        const val CONTENT_HEARTBEAT_INTERVAL = 30L
        const val STREAM_FORMAT_DASH = "DASH"

        private const val PLAYER_NAME = "Exoplayer"
        /**
         * Placeholder used throughout for values that are absent.
         */
        private const val ANALYTICS_EMPTY_VALUE = "NA"
    }
}
