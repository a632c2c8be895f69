/*
 * Reports player lifecycle events to Adobe MediaHeartbeat media analytics, gated by an enabled
 * flag that is read from the data provider on each initialise call. initialise sets Adobe's global
 * privacy status, ends any running session and builds a fresh MediaHeartbeat around the surface.
 * It then starts a session with the media object and context data supplied by the subclass. Every
 * other track method returns early when disabled and otherwise forwards one matching heartbeat
 * call or event. Protected getters turn provider data into metadata strings for subclasses.
 * initialise must run first, because mediaHeartbeat is lateinit.
 */
package axis.androidtv.sdk.app.analytics.adobe

import axis.androidtv.sdk.app.utils.screenDimensions
import android.annotation.SuppressLint

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeHeartbeatController
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import axis.androidtv.sdk.app.utils.getItemDuration
import capi.identity.repositories.net.model.content.Content

import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.adobe.primetime.va.simple.MediaObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("UnnecessaryAbstractClass")
abstract class BaseAdobeHeartbeatController(
    private val mediaHeartbeatConfig: MediaHeartbeatConfig,
    private val adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider,
) : AdobeHeartbeatController {

    /**
     * True between trackSessionStart and trackSessionEnd; initialise reads it to close the
     * previous session before it replaces mediaHeartbeat.
     */
    private var isSessionRunning: Boolean = false
    /**
     * Holds the most recent ad built in trackAdStarted; nothing in this class reads it back.
     */
    private lateinit var adObject: MediaObject

    protected lateinit var mediaHeartbeat: MediaHeartbeat
    /**
     * Stays false until initialise runs, so every track call before then is a no-op.
     */
    protected var isAdobeEnabled = false

    /**
     * Assigned only on an enabled initialise; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var playerDimensions: String

    override fun initialise(surface: PlayerSurface?, shelfTracking: ShelfTracking?) {
        isAdobeEnabled = adobePlaybackAnalyticsDataProvider.isAdobeEnabled()
        if (!isAdobeEnabled) {
            AxisLogger.instance().d(TAG, "Do not initialise")
            // Opting out here affects Adobe's global Config, not just this controller, and nothing
            // further is set up.
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT)
            return
        }
        AxisLogger.instance().d(TAG, "initialise")
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN)
        playerDimensions = screenDimensions
        if (isSessionRunning) {
            trackSessionEnd()
        }
        mediaHeartbeat = MediaHeartbeat(MediaDelegate(surface), mediaHeartbeatConfig)
        // A null shelfTracking stays null and reaches createCustomDataMap as null.
        trackSessionStart(shelfTracking?.copy())
    }

    private fun trackSessionStart(shelfTracking: ShelfTracking?) {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackSessionStart")

        // Set before the heartbeat call so a later initialise knows a session must be ended.
        isSessionRunning = true
        mediaHeartbeat.trackSessionStart(buildMediaObject(), createCustomDataMap(shelfTracking))
    }

    override fun trackSessionEnd() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackSessionEnd")

        isSessionRunning = false
        // The only track method that checks the lateinit field, so it can be called even if no
        // heartbeat was ever built.
        if (this::mediaHeartbeat.isInitialized) {
            mediaHeartbeat.trackSessionEnd()
        }
    }

    override fun trackPlay() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackPlay")
        mediaHeartbeat.trackPlay()
    }

    override fun trackPause() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackPause")
        mediaHeartbeat.trackPause()
    }

    override fun trackComplete() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackComplete")
        mediaHeartbeat.trackComplete()
    }

    override fun trackBufferingStart() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackBufferingStart")
        // Buffer, seek and completion events carry no info object and no context data.
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.BufferStart, null, null)
    }

    override fun trackBufferingComplete() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackBufferingComplete")
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.BufferComplete, null, null)
    }

    /**
     * adBreakPosition and position are passed unchanged to createAdBreakObject as its second and
     * third arguments.
     */
    override fun trackBeginAdBreak(adBreakName: String, adBreakPosition: Long, position: Double) {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackBeginAdBreak")

        val adBreakObject =
            MediaHeartbeat.createAdBreakObject(adBreakName, adBreakPosition, position)
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdBreakStart, adBreakObject, null)
    }

    override fun trackEndAdBreak() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackBeginAdBreak")

        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null)
    }

    override fun trackAdStarted(adName: String, position: Long, length: Double) {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackAdStarted")

        // Every ad gets the literal "ad" as its second argument, so ads differ only by name,
        // position and length.
        adObject = MediaHeartbeat.createAdObject(
            adName,
            "ad",
            position,
            length
        )
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdStart, adObject, null)
    }

    override fun trackAdCompleted() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackAdCompleted")

        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdComplete, null, null)
    }

    override fun trackSeekStart() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackSeekStart")
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.SeekStart, null, null)
    }

    override fun trackSeekComplete() {
        if (!isAdobeEnabled) {
            return
        }
        AxisLogger.instance().d(TAG, "trackSeekComplete")
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, null, null)
    }

    /**
     * Called once per session start, after mediaHeartbeat exists.
     */
    abstract fun buildMediaObject(): MediaObject

    /**
     * The returned map becomes the session's context data; shelfTracking may be null.
     */
    abstract fun createCustomDataMap(shelfTracking: ShelfTracking?): Map<String, String>

    /**
     * The chapter hooks do nothing here; subclasses may override them.
     */
    override fun trackChapterCompleted() {}

    override fun trackChapterSkipped() {}

    override fun trackChapterStarted(name: String, position: Long, length: Double, startTime: Double) {}

    /**
     * These getters fall back to "" or 0 instead of null, so subclasses can use them without null
     * checks.
     */
    protected val mediaId: String
        get() = adobePlaybackAnalyticsDataProvider.mediaId ?: ""

    protected val contentId: String
        get() = content?.let { it.id.toString() } ?: ""

    protected val mediaType: String
        get() = adobePlaybackAnalyticsDataProvider.mediaType ?: ""

    protected val mediaLength: Int
        get() = item?.let { it.getItemDuration() } ?: 0

    /**
     * Open so that a subclass can report another stream type; here a live provider gives "live",
     * otherwise "vod".
     */
    protected open val streamType: String
        get() = if (isLive) "live" else "vod"

    protected val item: ItemDetail?
        get() = adobePlaybackAnalyticsDataProvider.item

    protected val content: Content?
        get() = adobePlaybackAnalyticsDataProvider.getContent()

    /**
     * For VOD, showName "X" with a null seasonNumber gives "X:not available"; live content gives
     * "".
     */
    protected val showPlusSeason: String
        get() = if (!isLive) {
            val item = adobePlaybackAnalyticsDataProvider.item
            "${item?.showName ?: "not available"}:${item?.seasonNumber ?: "not available"}"
        } else {
            ""
        }

    protected val id: String
        get() = adobePlaybackAnalyticsDataProvider.getId().orEmpty()

    protected val isLive: Boolean
        get() = adobePlaybackAnalyticsDataProvider.isLive()

    companion object {
        private const val TAG = "AdobeHeartbeat"

        // The pattern "EEEE h:mm a" gives the full day name and a 12-hour time with an AM/PM
        // marker in the default locale, for example "Monday 3:05 PM".
        @SuppressLint("SimpleDateFormat")
        val dateFormat: SimpleDateFormat = SimpleDateFormat("EEEE h:mm a")

        // Evaluated once when the companion object is initialised, so it keeps that moment rather
        // than updating on each read.
        val currentDate: Date = Calendar.getInstance().time
    }
}
