/*
 * Wraps one ExoPlayer for TV playback: it builds the player from a track selector and renderers
 * factory, adds live-only buffering and track constraints, builds the DRM-protected merged media
 * source, and releases everything. initializeSurface sets up the factory helper before
 * createPlayer builds the player and registers the surface with the analytics data provider. A
 * one-second polling subscription copies the content position into a field on the main thread.
 * createMilestoneMessages needs a built player and posts playhead percentage events to the
 * analytics tracker. releaseSurface saves the position, releases DRM, then releases the player.
 */
package axis.androidtv.sdk.app.player.surface

import android.content.Context
import android.os.Build
import android.os.Looper
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.player.ads.AdsListener
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.model.TrackSelectionModel
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper
import axis.androidtv.sdk.app.utils.getItemDuration
import bell.util.ConfigUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PlayerSurface constructor(
    private val exoPlayerFactoryHelper: ExoPlayerFactoryHelper,
    private val disposable: CompositeDisposable,
    val defaultBandwidthMeter: DefaultBandwidthMeter,
    val playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
    val playerAnalyticsTracker: PlayerAnalyticsTracker,
    val trackSelectionModel: TrackSelectionModel,
    val playbackInfoModel: PlaybackInfoModel
) : AnalyticsListener {
    /**
     * Playback position in milliseconds
     */
    var playbackPositionMs: Long = 0

    /**
     * Buffer durations are milliseconds given to DefaultLoadControl, and the frame rate and size
     * limits go to the track selector, but only when the playback is live.
     */
    companion object {
        const val DRM_SCHEME = "widevine"
        const val DRM_LICENSE_URL = "https://license.media-provider.example/widevine"
        const val MAX_BUFFER_MS = 6000
        const val MIN_BUFFER_MS = 4000
        const val BUFFER_FOR_PLAYBACK_MS = 1500
        const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 2500
        const val RELEASE_TIMEOUT_SECONDS = 1L
        const val MIN_FRAME_RATE = 30
        const val MIN_VIDEO_WIDTH = 1024
        const val MIN_VIDEO_HEIGHT = 576
    }

    var format: Format? = null
    var player: ExoPlayer? = null
    /**
     * Read by createMergedMediaSource, so it must be set before that call; starts empty.
     */
    var ccUrlsMap: Map<String, String> = HashMap()
    /**
     * Gives 0 when no player exists, for example after releasePlayer.
     */
    val currentPlaybackPosition: Long
        get() = player?.contentPosition ?: 0L

    var adsListener: AdsListener? = null
    var manifestUrl: String? = null

    /**
     * Only grows, by each onDroppedVideoFrames report; nothing here resets it.
     */
    var droppedFramesCount: Long = 0
    /**
     * Refreshed once per second on the main thread by the subscription from createPlayer, so it
     * can lag the player by up to a second.
     */
    var contentPlaybackPosition: Long = 0

    fun initializeSurface(context: Context) {
        AxisLogger.instance().i("TAG_PLAYER", "initializeSurface")
        // The helper is set up before the player is built because createPlayer and the media
        // source calls rely on it.
        exoPlayerFactoryHelper.initialize(context, defaultBandwidthMeter)
        createPlayer(context)
    }

    fun releaseSurface() {
        AxisLogger.instance()
            .i("TAG_PLAYER", "releaseSurface on " + player?.contentPosition)
        player?.let { player ->
            playbackPositionMs = player.contentPosition
            @Suppress("DEPRECATION")
            player.playWhenReady = player.playWhenReady
        }
        // DRM resources are released before the player itself.
        exoPlayerFactoryHelper.releaseMediaDrm()
        releasePlayer()
    }

    fun releasePlayer() {
        AxisLogger.instance().i("TAG_PLAYER", "releasePlayer")
        // Only Fire TV devices at API 22 or lower catch ExoPlaybackException here; elsewhere the
        // release runs unguarded.
        if (ConfigUtil.isFireTv() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Older Fire TV devices: a failing release is logged instead of thrown
            try {
                player?.release()
            } catch (e: ExoPlaybackException) {
                AxisLogger.instance().e("TAG_PLAYER", e.message, e)
            }
        } else {
            player?.release()
        }
        // With the player nulled, seekTo, skipInterval and createMilestoneMessages do nothing
        // until createPlayer runs again.
        player = null
        exoPlayerFactoryHelper.adsLoader?.setPlayer(null)
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    /**
     * Clamps the target between 0 and the duration, e.g. 95000 ms plus 10 s on a 100000 ms item
     * gives 100000, and 10000 ms minus 30 s gives 0; an unknown duration (TIME_UNSET) skips the
     * upper clamp.
     */
    fun skipInterval(intervalSec: Int) {
        player?.let { currentPlayer ->
            val duration = currentPlayer.duration
            var position = currentPlayer.currentPosition
            position += TimeUnit.SECONDS.toMillis(intervalSec.toLong())
            if (duration != C.TIME_UNSET) {
                position = Math.min(position, duration)
            }
            position = Math.max(position, 0)
            seekTo(position)
        }
    }

    fun createPlayer(context: Context) {
        trackSelectionModel.initializeTrackSelector(context)
        val renderersFactory = initializeRenderersFactory(context)
        val playerBuilder = ExoPlayer.Builder(context, renderersFactory)
        // If the track selector is null, no player is built and no polling starts.
        trackSelectionModel.trackSelector?.let { trackSelector ->
            if (playbackInfoModel.isLive) {
                // Live streams get smaller buffers and tight video constraints, and the highest
                // supported bitrate is forced.
                val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
                    MIN_BUFFER_MS,
                    MAX_BUFFER_MS,
                    BUFFER_FOR_PLAYBACK_MS,
                    BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                ).build()
                playerBuilder.setLoadControl(loadControl)
                trackSelector.setParameters(
                    trackSelector.buildUponParameters()
                        .setMinVideoFrameRate(MIN_FRAME_RATE)
                        .setAllowVideoMixedDecoderSupportAdaptiveness(true)
                        .setMinVideoSize(MIN_VIDEO_WIDTH, MIN_VIDEO_HEIGHT)
                        .setForceHighestSupportedBitrate(true)
                )
                // Frame rate switching is allowed only when the change is seamless.
                playerBuilder.setVideoChangeFrameRateStrategy(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_ONLY_IF_SEAMLESS)
            }

            player = playerBuilder
                .setTrackSelector(trackSelector)
                .setReleaseTimeoutMs(TimeUnit.SECONDS.toMillis(RELEASE_TIMEOUT_SECONDS))
                .build()
            player?.let {
                playbackAnalyticsDataProvider.setPlayerSurface(this)
            }
            // Ticks from 0 s on the io scheduler, drops ticks under backpressure, and reads the
            // player on the main thread; the subscription is held in the shared
            // CompositeDisposable and is disposed only through it.
            disposable.add(Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contentPlaybackPosition = player?.contentPosition ?: 0 })
        }
    }

    /**
     * Creates messages on the player timeline for reporting asset stage via [PlaybackAnalyticsDataProvider].
     */
    fun createMilestoneMessages() {
        if (player == null) return
        val asset = playbackAnalyticsDataProvider.playerViewModel.getItem()
        // The item duration is treated as seconds, e.g. 120 s gives 120000 ms, so the 25% message
        // lands at 30000 ms.
        val durationMs = asset.getItemDuration() * 1000
        if (durationMs <= 0) return
        for (milestone in listOf(5, 15, 25, 50, 75, 85, 95)) {
            // Each of the seven percentages gets its own message; the handler sets the milestone
            // on the provider before firing the tracker event that reports it.
            player?.createMessage { _, _ ->
                playbackAnalyticsDataProvider.milestone = milestone
                playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.PLAYHEAD_MILESTONE)
                AxisLogger.instance()
                    .d("TAG_PLAYER", "Asset ${asset?.title} $milestone% milestone")
            }?.apply {
                // Delivery happens on the main looper, so the handler runs on the main thread.
                looper = Looper.getMainLooper()
                val position = milestone / 100.0f * durationMs
                setPosition(0, position.toLong())
                // Kept after delivery, so seeking back before a position lets that milestone fire
                // again.
                setDeleteAfterDelivery(false)
                send()
            }
        }
    }

    private fun initializeRenderersFactory(context: Context): DefaultRenderersFactory {
        return DefaultRenderersFactory(
            context
        ).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
            .setEnableDecoderFallback(true)
    }

    fun createMergedMediaSource(playerView: StyledPlayerView): MediaSource {
        // If the helper throws UnsupportedOperationException, the media source is built with
        // DRM_UNSUPPORTED instead.
        val drmSessionManager = try {
            exoPlayerFactoryHelper.createDRMSessionManager(
                context = playerView.context,
                drmLicenseUrl = DRM_LICENSE_URL,
                drmScheme = DRM_SCHEME
            )
        } catch (e: UnsupportedOperationException) {
            AxisLogger.instance().e("TAG_PLAYER", "Drm error", e)
            DrmSessionManager.DRM_UNSUPPORTED
        }
        // The non-null assertion throws if the helper returned null.
        return exoPlayerFactoryHelper.createMergedMediaSource(
            playerView,
            ccUrlsMap,
            manifestUrl,
            drmSessionManager!!,
            adsListener
        )
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        AxisLogger.instance().i("onDroppedVideoFrames")
        // Counts from each report are summed across the whole session.
        droppedFramesCount = droppedFramesCount + droppedFrames
    }
}
