/*
 * Translates one playback's player events into mParticle media analytics: session start and end,
 * play, pause, seek, segments, ads, ad breaks, control changes, keep-alive and playhead
 * milestones. One MediaSession is held in a field. trackMediaSessionStartEvent creates it, or
 * reuses the existing one, and trackMediaSessionEndEvent clears it. Most events first call
 * getSessionId, which starts a session if none has an id yet, so sending an event before the start
 * event still opens a session. Each event builds its attribute map with a Flavor helper, usually
 * merges it with attributesCommonWithSmartId, and then logs it on the session or sends it through
 * MParticleController.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.androidtv.sdk.app.utils.TAG_MPARTICLE
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.extension.getRevshare
import axis.androidtv.sdk.app.flavor.Flavor.attributesAdBreakEnd
import axis.androidtv.sdk.app.flavor.Flavor.attributesAdBreakStart
import axis.androidtv.sdk.app.flavor.Flavor.attributesAdEnd
import axis.androidtv.sdk.app.flavor.Flavor.attributesAdStart
import axis.androidtv.sdk.app.flavor.Flavor.attributesCommonWithSmartId
import axis.androidtv.sdk.app.flavor.Flavor.attributesKeepAliveSession
import axis.androidtv.sdk.app.flavor.Flavor.attributesMediaContentEndEvent
import axis.androidtv.sdk.app.flavor.Flavor.attributesMediaSessionEndEvent
import axis.androidtv.sdk.app.flavor.Flavor.attributesMediaSessionStartEvent
import axis.androidtv.sdk.app.flavor.Flavor.attributesPauseEvent
import axis.androidtv.sdk.app.flavor.Flavor.attributesPlayEvent
import axis.androidtv.sdk.app.flavor.Flavor.attributesPlayerControlChange
import axis.androidtv.sdk.app.flavor.Flavor.attributesPlayheadMilestone
import axis.androidtv.sdk.app.flavor.Flavor.attributesSeek
import axis.androidtv.sdk.app.flavor.Flavor.attributesSegmentEnd
import axis.androidtv.sdk.app.flavor.Flavor.attributesSegmentStart
import axis.androidtv.sdk.app.flavor.Flavor.trackPlayheadMilestoneEnabled
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.mparticleanalytics.events.MediaEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.player.model.MParticleAnalytic
import axis.androidtv.sdk.app.utils.getContentType
import axis.androidtv.sdk.app.utils.getEpisodeTitle
import axis.androidtv.sdk.app.utils.getItemDuration
import axis.androidtv.sdk.app.utils.getMediaId
import axis.androidtv.sdk.app.utils.getNewRelicLanguageFromCode
import axis.androidtv.sdk.app.utils.isFreeEpisode

import com.mparticle.media.MediaSession
import com.mparticle.media.events.MediaAd
import com.mparticle.media.events.MediaAdBreak

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * The controller is used only for the player control change, keep-alive and playhead milestone
 * events; every other event is logged on mediaSession.
 */
class MParticleMediaEventsTracker(private val mParticleController: MParticleController) {

    /**
     * Null before the first session start and again after a session end. Every log call uses ?. on
     * it, so a session event sent while it is null is dropped without an error.
     */
    private var mediaSession: MediaSession? = null
    /**
     * Read only by getSessionId when it has to start a session itself. A direct
     * trackMediaSessionStartEvent call uses its own parameter instead.
     */
    private var shelfEventAttributes: ShelfEventAttributes? = null

    /**
     * Replaces the stored shelf attributes, and null clears them; the value takes effect on the
     * next session that getSessionId starts.
     */
    fun setData(data: ShelfEventAttributes?) {
        this.shelfEventAttributes = data
    }

    /**
     * Track a media session start
     */
    fun trackMediaSessionStartEvent(
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
        shelfEventAttributes: ShelfEventAttributes?
    ) {
        // Each value is assigned in exactly one branch: live playback reads the channel view
        // model, and on-demand playback reads the player view model's item.
        val itemSummary: ItemSummary?
        val ownerName: String?
        val revshare: String?
        val language: String?
        val aTitle: String?
        val mediaType:String?
        if (playbackAnalyticsDataProvider.isLive()) {
            // For live playback the owner and language are reported as NA, revshare and media type
            // are null, and the title is the channel title rather than the programme title.
            val contentItem = playbackAnalyticsDataProvider.channelViewModel.currentLiveData
            itemSummary = contentItem?.itemSummary
            ownerName = NA
            revshare = null
            language = NA
            aTitle = playbackAnalyticsDataProvider.channelViewModel.channelTitle
            mediaType = null
        } else {
            // The title prefers showName over title, so an episode with showName "Show" and title
            // "Ep 1" reports "Show". The spoken language code is mapped through
            // getNewRelicLanguageFromCode.
            val contentItem = playbackAnalyticsDataProvider.playerViewModel.getItem()
            itemSummary = contentItem
            ownerName = contentItem?.ownerName
            revshare = contentItem?.getRevshare()
            language = getNewRelicLanguageFromCode(contentItem?.originalSpokenLanguage)
            aTitle = contentItem?.showName ?: contentItem?.title
            mediaType = contentItem?.mediaType
        }
        if (itemSummary != null) {
            AxisLogger.instance().d(TAG_MPARTICLE,
                "Track a media session start; isLive=${playbackAnalyticsDataProvider.isLive()}"
            )
        }
        val it = itemSummary
        // When no item is found nothing is logged and mediaSession keeps its value, so every later
        // getSessionId call tries to start the session again.
        if (it == null) {
            AxisLogger.instance().e(TAG_MPARTICLE,
                "Track a media session start; isLive=${playbackAnalyticsDataProvider.isLive()}; itemSummary NULL"
            )
        } else {
            // The initial position is used for both the playheadPosition attribute and the options
            // passed to the session start log.
            val playbackPosition = playbackAnalyticsDataProvider.getInitialPlaybackPosition()
            // A null duration becomes 0, and genres ["Drama","Comedy"] become "Drama,Comedy". The
            // code comes from the first offer whose ownership is not FREE, and is null when offers
            // is null or every offer is free.
            val attributes = attributesMediaSessionStartEvent(
                tracker = this,
                ownerName = ownerName,
                destination = playbackAnalyticsDataProvider.playerViewModel.getDestination(),
                revShare = revshare,
                duration = it.duration ?: 0,
                platformId = playbackAnalyticsDataProvider.getPlatformId(),
                originalSpokenLanguage = language,
                genres = it.genres?.joinToString(","),
                title = aTitle,
                episodeTitle = it.getEpisodeTitle(),
                episodeNumber = it.episodeNumber,
                seasonNumber = it.seasonNumber,
                mediaType = mediaType,
                type = it.type,
                mediaId = it.getMediaId(),
                customId = it.customId,
                playbackLanguage = getNewRelicLanguageFromCode(playbackAnalyticsDataProvider.getPlaybackLanguage()),
                playMethod = playbackAnalyticsDataProvider.playMethod,
                playheadPosition = playbackPosition,
                mediaSessionStreamFormat = playbackAnalyticsDataProvider.getStreamFormat(),
                mediaSessionStreamType = playbackAnalyticsDataProvider.getMediaSessionStreamType(),
                playerName = playbackAnalyticsDataProvider.getPlayerName(),
                authenticationRequired = !it.isFreeEpisode(),
                code = it.offers?.filter { offer -> offer.ownership != Offer.OwnershipEnum.FREE }?.getOrNull(0)?.code,
                playerResolution = playbackAnalyticsDataProvider.getPlayerResolution(),
                tags = playbackAnalyticsDataProvider.getTags(),
                keywords = playbackAnalyticsDataProvider.getKeywords(),
                seAttributes = shelfEventAttributes
            )
            // Adds the attributes shared by every session event, based on the same provider, to
            // the start-specific map.
            val commonAttributes = attributesCommonWithSmartId(
                playbackDataProvider = playbackAnalyticsDataProvider,
                attributes = attributes
            )

            // An existing session is reused, so a repeated start logs a second start on the same
            // session and keeps its id. Storing the result lets later events and getSessionId find
            // it.
            val mediaSession = mediaSession ?: createMediaSession(itemSummary, aTitle, playbackAnalyticsDataProvider.isLive())
            this.mediaSession = mediaSession
            mediaSession?.logMediaSessionStart(commonAttributes.toOptions(playbackPosition))
        }
    }

    /**
     * Returns null only for a null item. The caller has already checked for a non-null item, so in
     * practice the call always builds a session, with stream type "LiveStream" or "OnDemand",
     * content id from customId, and duration from getItemDuration as a Long.
     */
    private fun createMediaSession(itemSummary: ItemSummary?, aTitle: String?, isLive: Boolean) : MediaSession? {
        val it = itemSummary
        if (it == null) {
            return null
        } else {
            return MediaSession.builder {
                setTitle(aTitle)
                setMediaContentId(it.customId)
                setDuration(it.getItemDuration().toLong())
                setStreamType(if (isLive)
                    "LiveStream"
                else
                    "OnDemand"
                )
                setContentType("Video")
                setLogMPEvents(true)
            }
        }
    }

    /**
     * Track a media session play event
     */
    fun trackPlayEvent(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        // Uses the initial position, not the current one, so a play after a pause reports where
        // playback started. Building the attributes calls getSessionId, which may start a session
        // first.
        val playbackPosition = playbackAnalyticsDataProvider.getInitialPlaybackPosition()
        val attributes = attributesPlayEvent(
            tracker = this,
            playheadPosition = playbackPosition,
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        mediaSession?.logPlay(commonAttributes.toOptions(playbackPosition))
    }

    /**
     * Track a media session pause event
     */
    fun trackPauseEvent(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        // A pause reports the current position, unlike play, which reports the initial one.
        val playbackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
        val attributes = attributesPauseEvent(
            playheadPosition = playbackPosition,
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        mediaSession?.logPause(commonAttributes.toOptions(playbackPosition))
    }

    /**
     * Track a media session end event
     */
    fun trackMediaSessionEndEvent(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        // If no session exists, getSessionId starts one here, so the end event below then ends a
        // session that was just opened.
        val attributes = attributesMediaSessionEndEvent(
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            currentPlaybackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        // The current position is read again for the options, so it can differ slightly from the
        // value put in the attributes.
        mediaSession?.logMediaSessionEnd(
            commonAttributes.toOptions(playbackAnalyticsDataProvider.getCurrentPlaybackPosition())
        )
        // Clearing the field makes the next start or getSessionId call build a new session with a
        // new id.
        mediaSession = null
    }

    /**
     * Track a media content end event
     */
    fun trackMediaContentEndEvent(
        customId: String?,
        title: String?,
        type: ItemSummary.TypeEnum?,
        duration: Int,
        streamType: String,
        playheadPosition: Long,
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
        currentPlaybackPosition: Long
    ) {
        // The caller supplies the item details and two positions. playheadPosition goes into the
        // attributes, while currentPlaybackPosition positions the options. The session stays open
        // after this event.
        val attributes = attributesMediaContentEndEvent(
            customId = customId,
            title = title,
            type = type,
            duration = duration,
            streamType = streamType,
            playheadPosition = playheadPosition,
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider)
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        mediaSession?.logMediaContentEnd(
            commonAttributes.toOptions(currentPlaybackPosition)
        )
    }


    /**
     * Track a segment start
     */
    fun trackSegmentStart(
        currentPlaybackPosition: Long,
        segmentTitle: String,
        segmentIndex: Int,
        segmentDuration: Long,
        segmentStartTime: Long,
        segmentEndTime: Long,
        streamType: String?,
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider
    ) {

        // Content title, id and duration come from the provider, not from the caller, so they
        // describe the current item whatever segment is passed.
        val attributes = attributesSegmentStart(
            currentPlaybackPosition = currentPlaybackPosition,
            segmentTitle = segmentTitle,
            segmentIndex = segmentIndex,
            segmentDuration = segmentDuration,
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            streamType = streamType,
            contentTitle = playbackAnalyticsDataProvider.getContentTitle(),
            contentId = playbackAnalyticsDataProvider.getContentId(),
            contentDuration = playbackAnalyticsDataProvider.getContentDuration()
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        // The segment start and end timestamps are passed only to the session's segment builder
        // and never appear in the attribute map.
        mediaSession?.logSegmentStart(commonAttributes.toOptions(currentPlaybackPosition)) {
            title = segmentTitle
            index = segmentIndex
            duration = segmentDuration
            segmentStartTimestamp = segmentStartTime
            segmentEndTimestamp = segmentEndTime
        }
    }

    /**
     * Track a segment end
     */
    fun trackSegmentEnd(
        currentPlaybackPosition: Long,
        segmentIndex: Int,
        segmentDuration: Long,
        segmentTitle: String,
        streamType: String?,
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider
    ) {
        // Unlike a segment start, no timestamps are sent. The segment is identified only by index,
        // title and duration.
        val attributes = attributesSegmentEnd(
            currentPlaybackPosition = currentPlaybackPosition,
            segmentIndex = segmentIndex,
            segmentDuration = segmentDuration,
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            segmentTitle = segmentTitle,
            streamType = streamType,
            contentTitle = playbackAnalyticsDataProvider.getContentTitle(),
            contentId = playbackAnalyticsDataProvider.getContentId(),
            contentDuration = playbackAnalyticsDataProvider.getContentDuration()
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        mediaSession?.logSegmentEnd(commonAttributes.toOptions(currentPlaybackPosition))
    }

    /**
     * Track a seek start
     */
    fun trackSeekStart(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        // Seek start and seek end share one attribute helper that carries only the session id; the
        // seek position travels as the first argument of the log call.
        val attributes = attributesSeek(
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider)
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        // The current position is read once as the seek position and again for the options.
        mediaSession?.logSeekStart(
            playbackAnalyticsDataProvider.getCurrentPlaybackPosition(),
            commonAttributes.toOptions(playbackAnalyticsDataProvider.getCurrentPlaybackPosition())
        )
    }

    /**
     * Track a seek end
     */
    fun trackSeekEnd(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        // The position logged here is the one reached after the seek, read when the end event
        // fires.
        val attributes = attributesSeek(
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        mediaSession?.logSeekEnd(
            playbackAnalyticsDataProvider.getCurrentPlaybackPosition(),
            commonAttributes.toOptions(
                playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
            )
        )
    }

    /**
     * Sent through the controller as a PlayerControlChange event rather than logged on the
     * session. The attributes include whether the controls are currently shown and the new control
     * value.
     */
    fun trackPlayerControlChange(
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
        control: String?,
        controlValue: Boolean?
    ) {
        val attributes = attributesPlayerControlChange(
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            control = control,
            isPlayerControlShow = playbackAnalyticsDataProvider.isPlayerControlShow,
            streamType = playbackAnalyticsDataProvider.getStreamType(),
            contentTitle = playbackAnalyticsDataProvider.getContentTitle(),
            contentId = playbackAnalyticsDataProvider.getContentId(),
            contentDuration = playbackAnalyticsDataProvider.getContentDuration(),
            value = controlValue
        )
        val commonAttributes = attributesCommonWithSmartId(
            playbackDataProvider = playbackAnalyticsDataProvider,
            attributes = attributes
        )
        mParticleController.trackMediaEvent(MediaEvent.PlayerControlChange, commonAttributes)
    }

    /**
     * The keep-alive attributes are sent as they are, without being merged with the common
     * attributes.
     */
    fun trackKeepAliveSession(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        val attributes = attributesKeepAliveSession(
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            currentPlaybackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition(),
        )
        mParticleController.trackMediaEvent(MediaEvent.KeepAliveSession, attributes)
    }

    /**
     * Milestones that the flavor does not enable are logged at debug level and skipped before any
     * work is done.
     */
    fun trackPlayheadMilestone(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        val milestone = playbackAnalyticsDataProvider.milestone
        if (!trackPlayheadMilestoneEnabled(milestone.toString())) {
            AxisLogger.instance().d(TAG_MPARTICLE, "milestone $milestone is not in the tsn track scope")
            return
        }
        AxisLogger.instance().i(TAG_MPARTICLE, "Track Playhead Milestone: $milestone")

        val playheadPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
        // Conversion truncates, so 90500 ms becomes 90 s.
        val playedDuration = TimeUnit.MILLISECONDS.toSeconds(playheadPosition)
        // Guards against dividing by zero at the very start of playback. Otherwise the value is ad
        // seconds divided by played seconds, times 100; for example 30 / 90 * 100 = 33.333.
        val adsPercent = if (playedDuration == 0L) {
            0f
        } else {
            playbackAnalyticsDataProvider.watchedAdTimeSec.toFloat() / playedDuration * 100
        }
        // The value is truncated toward zero rather than rounded, so 33.333 becomes "33.33" and 0
        // becomes "0". stripTrailingZeros turns 25.00 into "25", and toPlainString keeps 20.00 as
        // "20" instead of "2E+1".
        val adsPercentFormatted = BigDecimal(adsPercent.toString())
            .setScale(if (adsPercent == 0f) 0 else 2, RoundingMode.FLOOR)
            .stripTrailingZeros()
            .toPlainString()
        // Content time is truncated to whole seconds, in the same way as the played duration.
        val contentTimeSpent = TimeUnit.MILLISECONDS.toSeconds(playbackAnalyticsDataProvider.mediaContentTimeSpentMS)

        // Ad objects are null when no ads were watched, or else the list's toString. Content
        // counts as complete only above milestone 95. Total time spent is ad seconds plus content
        // seconds, and the session end time is the current wall-clock time.
        val attributes = attributesPlayheadMilestone(
            milestone = milestone.toString(),
            playheadPosition = playheadPosition,
            mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            contentTitle = playbackAnalyticsDataProvider.playerViewModel.getPlaybackTitle(),
            customId = playbackAnalyticsDataProvider.playerViewModel.getItem()?.customId,
            mediaId = playbackAnalyticsDataProvider.playerViewModel.getItem()?.getMediaId(),
            mediaSessionAdObjects = if (playbackAnalyticsDataProvider.getWatchedAdIds().isEmpty()) null else
                playbackAnalyticsDataProvider.getWatchedAdIds().toString(),
            mediaSessionAdTotal = playbackAnalyticsDataProvider.getWatchedAdIds().size,
            mediaAdTimeSpentRate = adsPercentFormatted,
            mediaTotalAdTimeSpent = playbackAnalyticsDataProvider.watchedAdTimeSec,
            mediaSessionSegmentTotal = playbackAnalyticsDataProvider.lastStartedSegment,
            mediaContentComplete = milestone > 95,
            mediaContentTimeSpent = contentTimeSpent,
            mediaTimeSpent = playbackAnalyticsDataProvider.watchedAdTimeSec + contentTimeSpent,
            mediaSessionEndTime = System.currentTimeMillis(),
            mediaSessionStartTime = playbackAnalyticsDataProvider.mediaSessionStartTime,
            contentType = playbackAnalyticsDataProvider.playerViewModel.getItem()?.getContentType(),
            playbackAnalyticsDataProvider = playbackAnalyticsDataProvider
        )

        // The session playhead is updated before the milestone event is sent through the
        // controller. The milestone attributes are not merged with the common attributes.
        mediaSession?.logPlayheadPosition(playheadPosition)
        mParticleController.trackMediaEvent(MediaEvent.PlayheadMilestone, attributes)
    }

    /**
     * Ad events are logged only when a session already exists; without one, nothing is logged
     * except an error.
     */
    fun trackAdStart(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        val at = mediaSession
        if (at != null) {
            AxisLogger.instance().d(TAG_MPARTICLE,
                "Ad Start; isLive=${playbackAnalyticsDataProvider.isLive()}"
            )
        }
        if (at == null) {
            AxisLogger.instance().e(TAG_MPARTICLE,
                "Ad Start; isLive=${playbackAnalyticsDataProvider.isLive()}; mediaSession NULL"
            )
        } else {
            val currentPlaybackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
            // Ad attributes are passed to toOptions directly, without the common attributes that
            // session events add.
            val attributes = attributesAdStart(
                playheadPosition = currentPlaybackPosition,
                adBreakId = playbackAnalyticsDataProvider.adPodInfoModel?.id,
                adContentId = playbackAnalyticsDataProvider.adInfoModel?.id,
                adContentTitle = playbackAnalyticsDataProvider.adInfoModel?.title,
                adContentDuration = playbackAnalyticsDataProvider.adInfoModel?.duration,
                adContentAdvertiser = playbackAnalyticsDataProvider.adInfoModel?.advertiserName,
                adContentPlacement = playbackAnalyticsDataProvider.adInfoModel?.adType?.getNameFor(MParticleAnalytic),
                adContentPosition = playbackAnalyticsDataProvider.adInfoModel?.adIndex,
                mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            )
            // The ad object is filled from the current ad and pod models. Arguments with no source
            // here are null, and the two flags are false.
            val mab = MediaAd(
                playbackAnalyticsDataProvider.adInfoModel?.title,
                playbackAnalyticsDataProvider.adInfoModel?.duration?.toLong(),
                playbackAnalyticsDataProvider.adPodInfoModel?.id,
                playbackAnalyticsDataProvider.adInfoModel?.advertiserName,
                null,
                null,
                playbackAnalyticsDataProvider.adInfoModel?.adType?.getNameFor(MParticleAnalytic),
                playbackAnalyticsDataProvider.adInfoModel?.adIndex?.toInt(),
                null,
                null,
                null,
                false,
                false)
            mediaSession?.logAdStart(mab, attributes.toOptions(currentPlaybackPosition))
        }
    }

    fun trackAdEnd(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        val at = mediaSession
        if (at != null) {
            AxisLogger.instance().d(TAG_MPARTICLE,
                "Ad Start; isLive=${playbackAnalyticsDataProvider.isLive()}"
            )
        }
        if (at == null) {
            AxisLogger.instance().e(TAG_MPARTICLE,
                "Ad Start; isLive=${playbackAnalyticsDataProvider.isLive()}; mediaSession NULL"
            )
        } else {
            val currentPlaybackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
            // The ad end attributes carry only the pod id, ad id, session id and position, not the
            // ad's title or duration.
            val attributes = attributesAdEnd(
                playheadPosition = currentPlaybackPosition,
                adBreakId = playbackAnalyticsDataProvider.adPodInfoModel?.id,
                adContentId = playbackAnalyticsDataProvider.adInfoModel?.id,
                mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            )
            mediaSession?.logAdEnd(attributes.toOptions(currentPlaybackPosition))
        }
    }

    fun trackAdBreakStart(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        // Unlike the other ad events, an ad break start checks for a content item, not for an
        // existing session.
        val itemSummary: ItemSummary? = if (playbackAnalyticsDataProvider.isLive()) {
            val contentItem = playbackAnalyticsDataProvider.channelViewModel.currentLiveData
            contentItem?.itemSummary
        } else {
            playbackAnalyticsDataProvider.playerViewModel.getItem()
        }
        if (itemSummary != null) {
            AxisLogger.instance().d(TAG_MPARTICLE,
                "Ad Break Start; isLive=${playbackAnalyticsDataProvider.isLive()}"
            )
        }
        val it = itemSummary
        if (it == null) {
            AxisLogger.instance().e(TAG_MPARTICLE,
                "Ad Break Start; isLive=${playbackAnalyticsDataProvider.isLive()}; itemSummary NULL"
            )
        } else {
            val currentPlaybackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
            // Building these attributes calls getSessionId, which can start a session. That runs
            // before the log call below, so the break is logged on the new session.
            val attributes = attributesAdBreakStart(
                playheadPosition = currentPlaybackPosition,
                adBreakId = playbackAnalyticsDataProvider.adPodInfoModel?.id,
                adBreakPlaybackTime = currentPlaybackPosition,
                adBreakTitle = playbackAnalyticsDataProvider.adPodInfoModel
                    ?.adType?.getNameFor(MParticleAnalytic),
                adBreakDuration = playbackAnalyticsDataProvider.adPodInfoModel?.duration,
                adBreak = playbackAnalyticsDataProvider.adPodInfoModel?.id,
                mediaSessionId = getSessionId(playbackAnalyticsDataProvider),
            )
            // The break object is built from the pod's id, its type name for mParticle, and its
            // duration.
            val mab = MediaAdBreak(
                playbackAnalyticsDataProvider.adPodInfoModel?.id,
                playbackAnalyticsDataProvider.adPodInfoModel?.adType?.getNameFor(MParticleAnalytic),
                playbackAnalyticsDataProvider.adPodInfoModel?.duration
            )
            mediaSession?.logAdBreakStart(mab, attributes.toOptions(currentPlaybackPosition))
        }
    }

    /**
     * Ending an ad break needs an existing session and, unlike starting one, never opens a new
     * one.
     */
    fun trackAdBreakEnd(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) {
        val at = mediaSession
        if (at != null) {
            AxisLogger.instance().d(TAG_MPARTICLE,
                "Ad Start; isLive=${playbackAnalyticsDataProvider.isLive()}"
            )
        }
        if (at == null) {
            AxisLogger.instance().e(TAG_MPARTICLE,
                "Ad Start; isLive=${playbackAnalyticsDataProvider.isLive()}; mediaSession NULL"
            )
        } else {
            val currentPlaybackPosition = playbackAnalyticsDataProvider.getCurrentPlaybackPosition()
            // The pod id is sent both as the break and as the break id, matching the ad break
            // start event.
            val attributes = attributesAdBreakEnd(
                playheadPosition = currentPlaybackPosition,
                adBreak = playbackAnalyticsDataProvider.adPodInfoModel?.id,
                adBreakId = playbackAnalyticsDataProvider.adPodInfoModel?.id,
                adBreakDuration = playbackAnalyticsDataProvider.adPodInfoModel?.duration,
                mediaSessionId = getSessionId(playbackAnalyticsDataProvider)
            )
            mediaSession?.logAdBreakEnd(attributes.toOptions(currentPlaybackPosition))
        }
    }

    /**
     * Maps a play method to a label. "user_triggered" with an initial position of 12000 gives
     * "resume from bookmark", and with 0 gives "play from start". Unknown methods also give "play
     * from start".
     */
    internal fun getMediaSessionPlayType(playMethod: String, initialPlaybackPosition: Long): String {
        return when (playMethod) {
            "user_triggered" -> {
                if (initialPlaybackPosition > 0)
                    MediaSessionPlayType.RESUME_FROM_BOOKMARK
                else
                    MediaSessionPlayType.PLAY_FROM_START
            }
            "up_next" -> MediaSessionPlayType.UP_NEXT
            "up_next_triggered" -> MediaSessionPlayType.UP_NEXT_PLAY_THROUGH
            else -> MediaSessionPlayType.PLAY_FROM_START
        }.type
    }

    /**
     * Any positive initial position counts as resuming from a pause, and 0 or a negative position
     * as playing from the start.
     */
    internal fun getPlayType(initialPlaybackPosition: Long): String {
        return (if (initialPlaybackPosition > 0)
            MParticleMediaEventsTracker.MediaSessionPlayType.RESUME_FROM_PAUSE
        else
            MParticleMediaEventsTracker.MediaSessionPlayType.PLAY_FROM_START).type
    }

    /**
     * Side effect: starts a session, using the stored shelf attributes, whenever the current
     * session is missing or has no id.
     */
    private fun getSessionId(playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider): String? {
        if (mediaSession?.sessionId == null) {
            trackMediaSessionStartEvent(playbackAnalyticsDataProvider, shelfEventAttributes)
        }
        // Falls back to the provider's own id when the session is still missing, for example when
        // no content item was found to start one.
        return mediaSession?.sessionId?:playbackAnalyticsDataProvider.getMediaSessionId()
    }

    /**
     * Each type string is the value reported to analytics, so renaming a constant is safe but
     * changing its string changes the data sent.
     */
    enum class MediaSessionPlayType(val type: String) {
        RESUME_FROM_BOOKMARK("resume from bookmark"),
        PLAY_FROM_START("play from start"),
        UP_NEXT("up next"),
        UP_NEXT_PLAY_THROUGH("up next play-through"),
        RESUME_FROM_PAUSE("resume from pause")
    }

    companion object {
        /**
         * Reported as the owner and language of live playback.
         */
        const val NA = "NA"
    }
}
