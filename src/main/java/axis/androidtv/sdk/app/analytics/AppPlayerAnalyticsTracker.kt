/*
 * Turns ExoPlayer analytics callbacks and app-level PlayerAnalyticsEvent values into calls on a
 * New Relic QoS tracker, an Adobe tracker, a Braze tracker and an mParticle tracker.
 * onPlayerStateChanged reads private flags to decide which events to emit (buffer start and end,
 * seek, pause, resume, session start, complete) and sends each through onEvent. onEvent takes a
 * playback-state snapshot from PlaybackAnalyticsDataProvider, updates the flags and forwards to
 * the trackers. The flags last across calls and only reset() clears them, so it has to run before
 * a new playback; setData passes shelf attributes to mParticle.
 */
package axis.androidtv.sdk.app.analytics

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.TimeUtils
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent.*
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.analytics.data.AnalyticsPlaybackState
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicQosTracker
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.newrelic.model.PlaybackAttributes
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEvent
import axis.androidtv.sdk.app.player.model.AdInfoModel
import axis.androidtv.sdk.app.player.model.AdobeAnalytic
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import axis.androidtv.sdk.app.utils.getItemDuration
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController

import bell.util.ConfigUtil

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

/**
 * Holds one playback's event state; each flag below is read by both the player-state callback and
 * onEvent.
 */
class AppPlayerAnalyticsTracker(
    private val adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider,
    private val playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
    private val newRelicQosTracker: NewRelicQosTracker,
    private val adobePlaybackEventsTracker: AdobePlaybackEventsTracker,
    private val brazePlaybackEventsTracker: BrazePlaybackEventsTracker,
    private val mParticleMediaEventsTracker: MParticleMediaEventsTracker
) : PlayerAnalyticsTracker {

    // data
    private var isPlayingAds: Boolean = false
    /**
     * Set by SEEK_START and cleared by SEEK_END; while true, calculateBufferType reports "seek".
     */
    private var isFfRwRunning: Boolean = false
    /**
     * Stops repeated BUFFERING callbacks from emitting BUFFER_START twice;
     * onBufferingWhileStateReady emits BUFFER_END only while it is true.
     */
    private var isBuffering: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Set by the start events; after that a READY with playWhenReady counts as a resume, and
     * heartbeat, foreground and keep-alive events are allowed.
     */
    private var isAlreadyStarted: Boolean = false
    /**
     * Makes CONTENT_END go out at most once and silences heartbeat, foreground, background and
     * keep-alive after the end.
     */
    private var isAlreadyEnded: Boolean = false
    /**
     * Buffer type cached at buffer start, so BUFFER_END reports the same type even if the flags
     * have changed in between.
     */
    private var currentBufferType: String? = null
    /**
     * Snapshot timestamp taken at SEEK_START; SEEK_END pairs it with the end timestamp for the
     * Braze seek event.
     */
    private var seekStartPosition: Long = 0L
    /**
     * Copied onto every QoS playback state in onTrackNewRelicQosEvent.
     */
    private var isInitialBuffering = false
    private var shelfEventAttributes: ShelfEventAttributes? = null

    /**
     * Returns every flag to its starting value and clears the mParticle tracker's data.
     */
    override fun reset() {
        isPlayingAds = false
        isFfRwRunning = false
        isBuffering = false
        isPaused = false
        isAlreadyStarted = false
        isAlreadyEnded = false
        seekStartPosition = 0L
        currentBufferType = null
        isInitialBuffering = false
        shelfEventAttributes = null
        //mparticle
        mParticleMediaEventsTracker.setData(null)
    }

    /**
     * Ignores any value that is not ShelfEventAttributes, including null, so only reset() clears
     * the stored attributes.
     */
    override fun setData(data: Any?) {
        if (data is ShelfEventAttributes) {
            this.shelfEventAttributes = data
            mParticleMediaEventsTracker.setData(data)
        }
    }

    //player events
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        // Runs on every state change. It tells the provider whether content is really playing:
        // state READY, playWhenReady set and no ad running.
        playbackAnalyticsDataProvider.onContentPlaybackStarted(isReadyToPlay(playWhenReady, playbackState))

        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Buffering during ads is not reported. A second BUFFERING callback while a buffer
                // is already open would otherwise emit a second BUFFER_START.
                if (isPlayingAds || isBuffering) {
                    return
                }

                // A skip-intro jump is reported as a seek, opened here before the buffer start.
                if (isIntroSkipped()) {
                    onEvent(PlayerAnalyticsEvent.SEEK_START)
                }
                // Set before BUFFER_START so that event's QoS state carries it. Example: no ad, no
                // seek, not yet started gives "initial", so true.
                this.isInitialBuffering = isInitialBuffering()
                onEvent(PlayerAnalyticsEvent.BUFFER_START)
            }
            Player.STATE_READY -> {
                if (isPlayingAds) {
                    return
                }

                // A pause while fast-forward or rewind is active is not reported as PAUSE.
                if (playWhenReady.not() && isFForRW().not()) {
                    onEvent(PlayerAnalyticsEvent.PAUSE)
                } else if (playWhenReady) {

                    // The order matters. Once started, READY is a resume; otherwise it is a live
                    // or VOD session start followed by START. Each path first closes any open
                    // buffer.
                    if (isResume()) {
                        onBufferingWhileStateReady()
                        onEvent(PlayerAnalyticsEvent.RESUME)
                    } else if (isLiveMediaSessionStart()) {
                        onBufferingWhileStateReady()
                        onEvent(PlayerAnalyticsEvent.LIVE_MEDIA_SESSION_START)
                        onEvent(PlayerAnalyticsEvent.START)
                    } else if (isVodMediaSessionStart()) {
                        onBufferingWhileStateReady()
                        onEvent(PlayerAnalyticsEvent.VOD_MEDIA_SESSION_START)
                        onEvent(PlayerAnalyticsEvent.START)
                    }
                }
            }
            // Not guarded by isPlayingAds, so an end reached during an ad still emits COMPLETE.
            Player.STATE_ENDED -> {
                onEvent(PlayerAnalyticsEvent.COMPLETE)
            }
        }
    }

    private fun isReadyToPlay(playWhenReady: Boolean, playbackState: Int) =
        playbackState == Player.STATE_READY && isPlayingAds.not() && playWhenReady

    /**
     * Closes an open buffer by clearing the initial-buffering flag and emitting BUFFER_END, then
     * SEEK_END if the intro-skip flag is still set. SEEK_END also clears that flag.
     */
    private fun onBufferingWhileStateReady() {
        if (isBuffering) {
            isInitialBuffering = false
            onEvent(PlayerAnalyticsEvent.BUFFER_END)
            if (isIntroSkipped()) {
                onEvent(PlayerAnalyticsEvent.SEEK_END)
            }
        }
    }

    /**
     * Both are false once started. The live flag comes from the provider, so a live stream takes
     * the live branch.
     */
    private fun isVodMediaSessionStart() = !isResume() && !isLive()
    private fun isLiveMediaSessionStart() = !isResume() && isLive()
    private fun isResume() = isAlreadyStarted
    private fun isLive() = playbackAnalyticsDataProvider.isLive()
    private fun isFForRW() = playbackAnalyticsDataProvider.isFfRwClicked
    private fun isIntroSkipped() = playbackAnalyticsDataProvider.isIntroSkipped

    /**
     * Keeps only the latest count on the provider and does not add it to earlier counts.
     */
    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
        playbackAnalyticsDataProvider.dropFrames = droppedFrames
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
        // Keeps the latest video input format on the provider.
        playbackAnalyticsDataProvider.format = format
    }

    /** events **/
    @Synchronized
    override fun onEvent(event: PlayerAnalyticsEvent) {
        // The snapshot is taken once, before any flag changes below, so the event reports the
        // state as it was when the event arrived. @Synchronized serializes this with onError.
        val playbackState = playbackAnalyticsDataProvider.createCurrentPlaybackState()
        axis.android.sdk.common.log.AxisLogger.instance().d("onEvent $event, $playbackState")

        when (event) {
            // Every one of the three values runs this whole branch, including the QoS
            // CONTENT_START and the play tracking.
            LIVE_MEDIA_SESSION_START, VOD_MEDIA_SESSION_START, START -> {
                isAlreadyStarted = true
                isInitialBuffering = false
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_START, playbackState)
                // Passes the playback language from the snapshot to BaseNewRelicController.
                BaseNewRelicController.setPlaybackAttributes(PlaybackAttributes(playbackState.playbackLanguage))
                trackPlayEvent()
            }

            // isAlreadyEnded is set only after the QoS call, so the guard in
            // trackContentEndEventForNewRelicQos still sees the old value.
            CANCEL, REPLAY, PLAY_NEXT, LIVE_STOP, LIVE_BLACKOUT -> {
                trackContentEndEventForNewRelicQos(playbackState)
                isAlreadyEnded = true
            }

            // Besides the QoS end, COMPLETE sends Adobe completion and the mParticle content-end
            // event.
            COMPLETE -> {
                adobePlaybackEventsTracker.trackComplete()
                trackContentEndEventForNewRelicQos(playbackState)
                trackContentSessionEndEvent()
                isAlreadyEnded = true
            }

            RESUME -> {
                // Acts only after a PAUSE. A READY that follows buffering without a pause sends
                // nothing here.
                if (isPaused) {
                    isPaused = false
                    onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_RESUME, playbackState)
                    adobePlaybackEventsTracker.trackPlay()
                    trackPlayEvent()
                }
            }

            PAUSE -> {
                isPaused = true
                // The QoS pause is skipped while the provider reports the player activity as
                // paused; trackPauseEvent applies the same rule to Adobe.
                if (!playbackAnalyticsDataProvider.isPlayerActivityOnPause) {
                    onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_PAUSE, playbackState)
                }
                trackPauseEvent()
            }

            SEEK_START -> {
                isFfRwRunning = true
                // Saved for the Braze call in SEEK_END.
                seekStartPosition = playbackState.timestamp
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_SEEK_START, playbackState)
                adobePlaybackEventsTracker.trackSeekStart()
                trackSeekStart()

            }

            SEEK_END -> {
                isFfRwRunning = false
                // Clearing both provider flags stops the next buffer from being typed as "seek"
                // and from opening another seek.
                playbackAnalyticsDataProvider.isFfRwClicked = false
                playbackAnalyticsDataProvider.isIntroSkipped = false
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_SEEK_END, playbackState)
                adobePlaybackEventsTracker.trackSeekComplete()
                trackSeekEnd()

                // Both positions are converted with TimeUtils.convertMilliToSec before being
                // passed as the seek's start and end.
                brazePlaybackEventsTracker.trackPlaybackFfRwEvents(
                    TimeUtils.convertMilliToSec(seekStartPosition),
                    TimeUtils.convertMilliToSec(playbackState.timestamp)
                )
            }

            BUFFER_START -> {
                isBuffering = true
                // Computed once here and cached in currentBufferType for the matching BUFFER_END.
                playbackState.bufferType = calculateBufferType()
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_BUFFER_START, playbackState)
                adobePlaybackEventsTracker.trackBufferingStart()
            }

            BUFFER_END -> {
                isBuffering = false
                // With no cached type, the snapshot keeps its own bufferType. The cache is then
                // cleared for the next buffer.
                currentBufferType?.let {
                    playbackState.bufferType = it
                }
                currentBufferType = null
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_BUFFER_END, playbackState)
                adobePlaybackEventsTracker.trackBufferingComplete()
            }

            // While isPlayingAds is set, onPlayerStateChanged ignores BUFFERING and READY. When
            // either ConfigUtil flag is true, QoS also sees the ad break as a content pause.
            AD_BREAK_START -> {
                isPlayingAds = true
                playbackAnalyticsDataProvider.isAd = true
                trackAdBreakStart()

                if (ConfigUtil.isNoovo() || ConfigUtil.isTsn()) {
                    onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_PAUSE, playbackState)
                }

            }

            // When either ConfigUtil flag is true, the matching content resume is sent to QoS.
            AD_BREAK_END -> {
                isPlayingAds = false
                playbackAnalyticsDataProvider.isAd = false
                trackAdBreakEnd()

                if (ConfigUtil.isNoovo() || ConfigUtil.isTsn()) {
                    onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_RESUME, playbackState)
                }
            }

            // Heartbeats go out only between content start and content end.
            HEARTBEAT -> {
                if (isAlreadyStarted && !isAlreadyEnded) {
                    onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_HEARTBEAT, playbackState)
                }
            }

            FOREGROUND -> {
                if (isAlreadyStarted && !isAlreadyEnded) {
                    onTrackNewRelicQosEvent(NewRelicQosEvent.FOREGROUND, playbackState)
                }
            }

            // Unlike FOREGROUND, this does not require a start, only that content has not ended.
            BACKGROUND -> {
                if (isAlreadyEnded.not()) {
                    onTrackNewRelicQosEvent(NewRelicQosEvent.BACKGROUND, playbackState)
                }
            }

            // Marks buffering as initial, so QoS events before the first start report it.
            READY -> {
                isInitialBuffering = true
                onTrackNewRelicQosEvent(NewRelicQosEvent.PLAYER_READY, playbackState)
            }

            CONTENT_REQUEST -> {
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_REQUEST, playbackState)
            }

            CONTENT_MANIFEST_REQUEST -> {
                onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_MANIFEST_REQUEST, playbackState)
            }

            AD_START -> {
                trackAdStarted()
            }

            // Buffering after the first ad is no longer initial. The Adobe ad break opens only
            // when the provider has ad info.
            FIRST_AD_START -> {
                this.isInitialBuffering = false
                val adInfoModel = playbackAnalyticsDataProvider.adInfoModel
                if (adInfoModel != null) {
                    trackFirstAdStarted(adInfoModel)
                }
            }

            AD_END -> {
                trackAdEnd()
            }

            // Closes only the Adobe ad break; isPlayingAds is cleared by AD_BREAK_END.
            ALL_AD_END -> {
                adobePlaybackEventsTracker.trackEndAdBreak()
            }

            // Session end handling depends on the snapshot's comesFromBackground flag; see
            // trackMediaSessionEndEvent.
            MEDIA_SESSION_END -> {
                trackMediaSessionEndEvent(playbackState)
            }

            // Each of these three controls is reported as one mParticle control-change event.
            CLOSED_CAPTIONS, SKIP_INTRO, SKIP_RECAP -> {
                trackPlayerControlChange(event)
            }

            PLAYHEAD_MILESTONE -> {
                trackPlayheadMilestone()
            }

            // Keep-alive follows the same start and end window as heartbeats.
            KEEP_ALIVE_SESSION -> {
                if (isAlreadyStarted && !isAlreadyEnded) {
                    trackKeepAliveSession()
                }
            }

            else -> {}
        }
    }

    /**
     * Writes the current isInitialBuffering onto the snapshot, changing the object passed in, and
     * sends it with freshly built asset info.
     */
    private fun onTrackNewRelicQosEvent(event: NewRelicQosEvent, analyticsPlaybackState: AnalyticsPlaybackState) {
        AxisLogger.instance().i("TAG_PLAYER", "onTrackNewRelicQosEvent")
        analyticsPlaybackState.isInitialBuffering = isInitialBuffering
        newRelicQosTracker.onPlaybackEvent(
            event,
            analyticsPlaybackState,
            playbackAnalyticsDataProvider.createCurrentPlaybackAssetInfo()
        )
    }

    /**
     * Sends CONTENT_END only after a start and only if no end has been recorded yet.
     */
    private fun trackContentEndEventForNewRelicQos(analyticsPlaybackState: AnalyticsPlaybackState) {
        if (!isAlreadyEnded && isAlreadyStarted) {
            onTrackNewRelicQosEvent(NewRelicQosEvent.CONTENT_END, analyticsPlaybackState)
        }
    }

    /**
     * Errors skip every flag check and go straight to QoS with a fresh snapshot.
     */
    @Synchronized
    override fun onError(error: AnalyticsError) {
        AxisLogger.instance().e("Analytics onError")
        newRelicQosTracker.onPlaybackError(playbackAnalyticsDataProvider.createCurrentPlaybackState(), error)
    }

    override fun initAdobe(surface: PlayerSurface?, shelfTracking: ShelfTracking?) {

        // When the provider reports Adobe as disabled, the Adobe tracker is never initialised.
        if (!adobePlaybackAnalyticsDataProvider.isAdobeEnabled()) {
            axis.android.sdk.common.log.AxisLogger.instance().i("TAG_ADOBE", "Adobe Analytics is disabled")
            return
        }
        adobePlaybackEventsTracker.initialise(surface, shelfTracking)
    }

    /**
     * Determines the type of buffering that has occurred in the player.
     *
     * @return String representing the buffer type.
     */
    private fun calculateBufferType(): String {
        // The first match wins, so ad outranks seek, seek outranks initial, and so on. Example:
        // started, paused, then a seek, gives "seek"; started and paused with no seek gives
        // "pause".
        val bufferType = when {
            isPlayingAds -> "ad"
            playbackAnalyticsDataProvider.isIntroSkipped || isFfRwRunning -> "seek"
            !isAlreadyStarted -> "initial"
            isPaused -> "pause"
            else -> "connection"
        }
        // Every call overwrites the cache, including the call made from isInitialBuffering().
        this.currentBufferType = bufferType
        return bufferType
    }

    /**
     * This check also overwrites currentBufferType as a side effect of calling
     * calculateBufferType.
     */
    private fun isInitialBuffering(): Boolean {
        val bufferType = calculateBufferType()
        // True for "initial"; false for "ad", "seek", "pause" and "connection".
        return "initial" == bufferType
    }

    //Mparticle media events
    private fun trackMediaSessionStartEvent(shelfEventAttributes: ShelfEventAttributes) {
        axis.android.sdk.common.log.AxisLogger.instance().d("onOpenPlayerPage", "$shelfEventAttributes")
        mParticleMediaEventsTracker.trackMediaSessionStartEvent(
            playbackAnalyticsDataProvider,
            shelfEventAttributes
        )
    }

    private fun trackPlayEvent() {
        mParticleMediaEventsTracker.trackPlayEvent(playbackAnalyticsDataProvider)
        adobePlaybackEventsTracker.trackPlay()
    }

    private fun trackPauseEvent() {
        mParticleMediaEventsTracker.trackPauseEvent(playbackAnalyticsDataProvider)

        // mParticle always gets the pause; Adobe gets it only while the player activity is not
        // paused.
        if (!playbackAnalyticsDataProvider.isPlayerActivityOnPause) {
            adobePlaybackEventsTracker.trackPause()
        }
    }

    private fun trackMediaSessionEndEvent(analyticsPlaybackState: AnalyticsPlaybackState) {
        // When ConfigUtil.isTsn() is true and the stream is not live, the mParticle content-end
        // event is also sent at session end.
        if (ConfigUtil.isTsn() && !playbackAnalyticsDataProvider.isLive()) {
            trackContentSessionEndEvent()
        }
        mParticleMediaEventsTracker.trackMediaSessionEndEvent(playbackAnalyticsDataProvider)

        adobePlaybackEventsTracker.trackSessionEnd()

        // When the session end comes from backgrounding, no CONTENT_END is sent and isAlreadyEnded
        // stays false, so heartbeat, foreground and keep-alive can still be sent later.
        if (!analyticsPlaybackState.comesFromBackground) {
            trackContentEndEventForNewRelicQos(analyticsPlaybackState)
            isAlreadyEnded = true
        }
    }

    private fun trackContentSessionEndEvent() {
        // Nothing is sent when the view model has no item. The title is the channel title for
        // live; otherwise it is the show name, falling back to the item title.
        playbackAnalyticsDataProvider.playerViewModel.getItem()?.let { item ->
            mParticleMediaEventsTracker.trackMediaContentEndEvent(
                item.getCustomId(),
                if (playbackAnalyticsDataProvider.isLive()) playbackAnalyticsDataProvider.channelViewModel.channelTitle
                else item.getShowName() ?: item.getTitle(),
                item.type,
                item.getItemDuration(),
                playbackAnalyticsDataProvider.getStreamType(),
                playbackAnalyticsDataProvider.getInitialPlaybackPosition(),
                playbackAnalyticsDataProvider,
                playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
            )
        }
    }

    private fun trackSeekStart() {
        mParticleMediaEventsTracker.trackSeekStart(playbackAnalyticsDataProvider)
    }

    private fun trackSeekEnd() {
        mParticleMediaEventsTracker.trackSeekEnd(playbackAnalyticsDataProvider)
    }

    private fun trackPlayerControlChange(event: PlayerAnalyticsEvent) {

        // The label is always non-null, since onEvent calls this only for these three events.
        val change = when (event) {
            CLOSED_CAPTIONS -> "closed captions"
            SKIP_INTRO -> "skip intro"
            SKIP_RECAP -> "skip recap"
            else -> null
        }

        var enabled: Boolean? = null

        when (event) {
            // For captions, the reported value is the negation of isCCAvailable. Skip intro and
            // skip recap both report isIntroSkipped.
            CLOSED_CAPTIONS -> enabled = playbackAnalyticsDataProvider.isCCAvailable.not()
            SKIP_INTRO, SKIP_RECAP -> enabled = playbackAnalyticsDataProvider.isIntroSkipped
            else -> {}
        }

        mParticleMediaEventsTracker.trackPlayerControlChange(playbackAnalyticsDataProvider, change, enabled)
    }

    private fun trackKeepAliveSession() {
        mParticleMediaEventsTracker.trackKeepAliveSession(playbackAnalyticsDataProvider)
    }

    private fun trackAdStarted() {
        // Adobe gets the ad start only when ad info exists, with an empty type name when adType is
        // null. mParticle is always called.
        playbackAnalyticsDataProvider.adInfoModel?.let {
            adobePlaybackEventsTracker.trackAdStarted(
                it.adType?.getNameFor(AdobeAnalytic) ?: "",
                it.adIndex,
                it.duration
            )
        }
        mParticleMediaEventsTracker.trackAdStart(playbackAnalyticsDataProvider)
    }

    private fun trackAdEnd() {
        adobePlaybackEventsTracker.trackAdCompleted()
        mParticleMediaEventsTracker.trackAdEnd(playbackAnalyticsDataProvider)
    }

    private fun trackAdBreakStart() {
        mParticleMediaEventsTracker.trackAdBreakStart(playbackAnalyticsDataProvider)
    }

    private fun trackAdBreakEnd() {
        mParticleMediaEventsTracker.trackAdBreakEnd(playbackAnalyticsDataProvider)
    }

    private fun trackFirstAdStarted(adInfoModel: AdInfoModel) {
        // Opens the Adobe ad break with the first ad's type name, index and duration, then sends
        // an Adobe play.
        adobePlaybackEventsTracker.trackBeginAdBreak(
            adInfoModel.adType?.getNameFor(AdobeAnalytic) ?: "",
            adInfoModel.adIndex,
            adInfoModel.duration
        )
        adobePlaybackEventsTracker.trackPlay()
    }

    private fun trackPlayheadMilestone() {
        // Marks content as started on the provider before sending the mParticle milestone.
        playbackAnalyticsDataProvider.onContentPlaybackStarted(true)
        mParticleMediaEventsTracker.trackPlayheadMilestone(playbackAnalyticsDataProvider)
    }
    companion object {
        const val CONTENT_COMPLETION_PERCENT = 95
    }
}
