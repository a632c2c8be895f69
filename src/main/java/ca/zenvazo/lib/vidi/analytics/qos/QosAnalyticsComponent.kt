package ca.zenvazo.lib.vidi.analytics.qos

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManager
import ca.zenvazo.lib.shared.analytics.plugin.AnalyticsComponent
import ca.zenvazo.lib.shared.util.ConnectionMonitor
import ca.zenvazo.lib.shared.util.ConnectionMonitor.ConnectionType
import ca.zenvazo.lib.vidi.analytics.qos.trackers.Exo2NewRelicContentsTracker
import ca.zenvazo.lib.vidi.analytics.qos.trackers.Exo2NewRelicTrackerBuilder
import ca.zenvazo.lib.vidi.analytics.qos.trackers.GoogleImaNewRelicAdsTracker
import ca.zenvazo.lib.vidi.analytics.qos.trackers.TrackerBuilderData
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.android.exoplayer2.Player
import com.newrelic.agent.android.NewRelic
import com.newrelic.videoagent.NewRelicVideoAgent
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Analytic component that sends QOS (quality of service) events to NewRelic.
 *
 * It makes use of 2 different SDKs:
 * 1. NewRelic analytics SDK: send events information through attributes (manual)
 * 2. NewRelic Video Agent SDK: send video playback metrics to NewRelic (auto-collected from ExoPlayer 2.x)
 */
class QosAnalyticsComponent(
    private val context: Context,
    private val activePercentage: Float,
    private val heartbeatFrequency: Long,
    private val adsTrackingEnabled: Boolean
) : AnalyticsComponent, AnalyticsManager.ExoPlayerListener, ConnectionMonitor.Listener,
    Exo2NewRelicContentsTracker.Listener, AnalyticsManager.ImaMetricsListener {
    companion object {
        private const val ACTION_NAME = "actionName"
        private const val CUSTOM_EVENTS_BUFFER_TIME_MINUTES = 15
        private const val EVENT_TYPE_MOBILE_VIDEO = "MobileVideo"
        private const val EVENT_PLAYER_ERROR = "PLAYER_ERROR"
        private const val EVENT_NETWORK_CHANGED = "NETWORK_CHANGED"
        private const val PLAY_METHOD_UP_NEXT_TRIGGERED = "up_next_triggered"
        private const val PLAY_METHOD_USER_TRIGGERED = "user_triggered"
    }

    // Number generator used to select if tracking is enabled or not
    private var randomGenerator: Random? = null

    private var connectionMonitor: ConnectionMonitor? = null
    private var connectionMonitorFactory: ConnectionMonitorFactory? = null

    private var currentPlayer: Player? = null
    /**
     * This stays null until the first isTrackingActive call, then holds a draw in [0, 1) for the
     * lifetime of the instance. With activePercentage 0.25, a draw of 0.2 tracks every session and
     * 0.3 tracks none.
     */
    private var randomPercentage: Float? = null
    /**
     * -1 means no network change has been seen yet, so the elapsed-time attribute is left out.
     */
    private var lastNetworkChangeTimeMillis = -1L
    /**
     * This is non-null only while a video agent tracker is running. releaseTrackers sets it back
     * to null.
     */
    private var videoAgentTrackerId: Long? = null
    /**
     * This is set by "video_player_up_next" and read and cleared by the next
     * "video_player_created". It affects only one session.
     */
    private var isUpNextContent = false

    /**
     * Constructor with initial parameter configurations
     * @param context needed to create the connection monitor (for retrieving current connection type)
     * @param activePercentage a float representing the percentage of the amount of monitored sessions (1.0 = 100%, 0.0 = 0%)
     * @param heartbeatFrequency interval between heartbeats (0 or less keeps the default)
     */
    init {
        // This buffer time is a global NewRelic setting, and it is applied again each time an
        // instance is created.
        NewRelic.setMaxEventBufferTime(CUSTOM_EVENTS_BUFFER_TIME_MINUTES)
    }

    /**
     * Constructor that also takes the connection-monitor creator and the random number generator
     */
    constructor(
        context: Context,
        activePercentage: Float,
        heartbeatFrequency: Long,
        adsTrackingEnabled: Boolean,
        connectionMonitorFactory: ConnectionMonitorFactory,
        randomGenerator: Random
    ) :
        this(context, activePercentage, heartbeatFrequency, adsTrackingEnabled) {
        // The primary constructor leaves both fields null, so the built-in monitor factory and
        // Random.Default are used.
        this.connectionMonitorFactory = connectionMonitorFactory
        this.randomGenerator = randomGenerator
    }

    /**
     * Returns a connection-monitor instance. Creates one using the connection-monitor creator
     * if it wasn't created before
     */
    private fun getConnectionMonitor(): ConnectionMonitor {
        // The monitor is created lazily on first use and then reused. Its network callbacks arrive
        // in onNetworkChange.
        return connectionMonitor ?: getConnectionMonitorFactory()
            .createConnectionMonitor(context, this).also {
                connectionMonitor = it
            }
    }

    /**
     * Returns the connection-monitor creator if one was provided. Creates a new one for
     * real usage otherwise
     */
    private fun getConnectionMonitorFactory(): ConnectionMonitorFactory {
        return connectionMonitorFactory ?: object : ConnectionMonitorFactory() {
            override fun createConnectionMonitor(
                context: Context,
                listener: ConnectionMonitor.Listener
            ) =
                ConnectionMonitor(context, this@QosAnalyticsComponent)
        }
    }

    /**
     * These are the event names that onEventPosted acts on.
     */
    override fun getSupportedEvents() =
        listOf(
            "video_player_created", "video_player_up_next",
            "video_player_destroyed", "video_player_drm_error", "video_player_error"
        )

    /**
     * Callback called by analytics manager service when a new event is posted to analytics manager
     * If the event is "video_player_created", NewRelic attributes are set using the bundle metadata.
     * If the event is "video_player_destroyed", NewRelic objects are released and attributes removed.
     */
    override fun onEventPosted(event: AnalyticsEvent) {
        // When tracking is inactive, every event is ignored, including the up-next flag and the
        // release on destroy.
        if (isTrackingActive()) {
            when (event.name) {
                "video_player_created" -> configureNewRelicWithCurrentVideoMetadata(event.bundle)
                "video_player_destroyed" -> releaseTrackersAndClearAttributes()
                "video_player_error" -> sendPlayerErrorEvent(event.bundle)
                "video_player_drm_error" -> sendPlayerErrorEvent(event.bundle)
                "video_player_up_next" -> isUpNextContent = true
            }
        }
    }

    /**
     * Sends custom event to NewRelic analytics when an error occurs
     */
    private fun sendPlayerErrorEvent(bundle: Bundle) {
        // A missing error code is reported as 0.
        val errorCode = bundle.getInt("error_code", 0)
        NewRelic.recordCustomEvent(EVENT_TYPE_MOBILE_VIDEO, mapOf(ACTION_NAME to EVENT_PLAYER_ERROR, "errorCode" to errorCode))
    }

    /**
     * Callback called when the network status changes.
     * Trigger a network changed event and updates the network type NR attribute
     */
    override fun onNetworkChange(connectionType: ConnectionType?) {
        // The mobile type is refreshed before getConnectionType reads its tag. This does nothing
        // if no monitor exists yet.
        connectionMonitor?.updateMobileConnectionType()
        // The time is recorded even when tracking is inactive.
        lastNetworkChangeTimeMillis = System.currentTimeMillis()
        if (isTrackingActive()) {
            // This is measured from the timestamp just stored, so the attribute sent with this
            // event is about 0 seconds.
            updateTimeRelatedAttributes()
            NewRelic.recordCustomEvent(
                EVENT_TYPE_MOBILE_VIDEO,
                mapOf(ACTION_NAME to EVENT_NETWORK_CHANGED, "networkType" to getConnectionType())
            )
        }
    }

    /**
     * Creates NewRelic Video Agent objects and starts video playback tracking
     */
    override fun onPreparePlayer(player: Player, videoUri: Uri) {
        // If we already have a tracker for the current Player, skip the video tracking preparation.
        if (currentPlayer == player && videoAgentTrackerId != null) {
            // A repeated prepare for the same player keeps the running tracker.
            return
        }
        currentPlayer = player
        // Any earlier tracker is released before a new one starts, so at most one tracker id is
        // held. This happens even when tracking is inactive.
        releaseTrackers()
        if (isTrackingActive()) {
            videoAgentTrackerId = NewRelicVideoAgent.start(
                TrackerBuilderData(player, adsTrackingEnabled), videoUri,
                Exo2NewRelicTrackerBuilder::class.java
            )
            // This relies on videoAgentTrackerId having just been assigned.
            configureContentsTracker()
        }
    }

    private fun configureContentsTracker() {
        (NewRelicVideoAgent.getContentsTracker(videoAgentTrackerId)
                as Exo2NewRelicContentsTracker?)?.let {
            it.listener = this
            if (heartbeatFrequency > 0) {
                // The Long value is narrowed to Int. A value of 0 or less keeps the tracker's
                // default interval.
                it.heartbeat.setHeartbeatInterval(heartbeatFrequency.toInt())
            }
        }
    }

    /**
     * Callback called when ads manager is prepared. It configures the ads tracker if any.
     */
    override fun onManagerChanged(adsManager: AdsManager, view: View?) {
        // Nothing happens if no tracker was started or it has no ads tracker.
        videoAgentTrackerId?.let {
            (NewRelicVideoAgent.getAdsTracker(it) as GoogleImaNewRelicAdsTracker?)?.let { adTracker ->
                adTracker.adsManager = adsManager
                // Disable built in heartbeat of the ads tracker
                adTracker.heartbeat.disableHeartbeat()
            }
        }
    }

    /**
     * Assigns all NewRelic video metadata attributes from the provided [bundle].
     * Also updates the mobile connection type and the network type.
     */
    private fun configureNewRelicWithCurrentVideoMetadata(bundle: Bundle) {
        // This also creates the monitor on the first video. The refresh must come before the
        // networkType attribute is read.
        getConnectionMonitor().updateMobileConnectionType()
        val brandName = bundle.getString("brand_name", "")
        val videoTitle = bundle.getString("video_id", "")
        // A missing "is_live" flag counts as VOD.
        val assetType = if (bundle.getBoolean("is_live")) "LIVE" else "VOD"
        val assetSubType = bundle.getString("show_type", "")
        val capiProvider = bundle.getString("manifest_host", "")
        val contentSubscriptionType = bundle.getString("capi_auth_resources", "")
        val showName = bundle.getString("show_name", "")
        val episodeName = bundle.getString("episode_name", "")
        val episodeNo = bundle.getInt("episode_no", 0)
        val seasonNo = bundle.getInt("season_no", 0)
        val title = bundle.getString("title", "")
        // "video_id" serves as the content id in the formatted name.
        val assetName = AssetNameFormatter.formatAssetName(
            videoTitle, showName, episodeName,
            episodeNo, seasonNo, title
        )
        // A missing id is sent as "0".
        val streamingId = bundle.getInt("package_Id", 0)
        val playbackLanguage = bundle.getString("playback_language", "")
        val playbackLangShort = getLanguageValue(playbackLanguage)
        val contentLanguage = bundle.getString("videoLanguage", "")
        val playMethod = if (isUpNextContent) PLAY_METHOD_UP_NEXT_TRIGGERED else PLAY_METHOD_USER_TRIGGERED
        val isDrm = bundle.getBoolean("is_drm", false)
        NewRelic.setAttribute("brand", brandName)
        NewRelic.setAttribute("assetId", videoTitle)
        NewRelic.setAttribute("assetName", assetName)
        // The same formatted name is sent under both keys.
        NewRelic.setAttribute("contentTitle", assetName)
        NewRelic.setAttribute("assetType", assetType)
        NewRelic.setAttribute("assetSubType", assetSubType)
        NewRelic.setAttribute("capiProvider", capiProvider)
        NewRelic.setAttribute(
            "contentSubscriptionType", getContentSubscriptionType(contentSubscriptionType)
        )
        NewRelic.setAttribute("streamingId", streamingId.toString())
        NewRelic.setAttribute("networkType", getConnectionType())
        NewRelic.setAttribute("playbackLanguage", playbackLangShort)
        NewRelic.setAttribute("contentLanguage", contentLanguage)
        NewRelic.setAttribute("playMethod", playMethod)
        // We reset back the default value for next sessions
        isUpNextContent = false
        // The DRM value is "Widevine" or "NA". The stream format is always "DASH".
        NewRelic.setAttribute("drm", if (isDrm) "Widevine" else "NA")
        NewRelic.setAttribute("streamFormat", "DASH")
        // This adds the elapsed time only if a network change has been seen.
        updateTimeRelatedAttributes()
    }

    /**
     * Updates attributes depending on time
     */
    private fun updateTimeRelatedAttributes() {
        // toSeconds truncates, so a change 90,500 ms ago is sent as 90.
        if (lastNetworkChangeTimeMillis != -1L) {
            val timeSinceLastNetworkChange =
                System.currentTimeMillis() - lastNetworkChangeTimeMillis
            NewRelic.setAttribute(
                "timeSinceNetworkChangedInSeconds",
                TimeUnit.MILLISECONDS.toSeconds(timeSinceLastNetworkChange)
            )
        }
    }

    /**
     * Callback called before NewRelic events are sent.
     * Updates attributes that could vary with the time on NewRelic (eg. time since a network was changed)
     */
    override fun onPreSendEvent() {
        // The elapsed time is refreshed just before events leave.
        updateTimeRelatedAttributes()
    }

    /**
     * This deallocates internal trackers, releases objects on NewRelic and removes
     * all attributes from NewRelic
     */
    private fun releaseTrackersAndClearAttributes() {
        // Every attribute set in configureNewRelicWithCurrentVideoMetadata or
        // updateTimeRelatedAttributes must also be removed here, or it carries into later events.
        releaseTrackers()
        // Release NewRelic attributes
        NewRelic.removeAttribute("brand")
        NewRelic.removeAttribute("assetId")
        NewRelic.removeAttribute("assetName")
        NewRelic.removeAttribute("contentTitle")
        NewRelic.removeAttribute("assetType")
        NewRelic.removeAttribute("assetSubType")
        NewRelic.removeAttribute("capiProvider")
        NewRelic.removeAttribute("contentSubscriptionType")
        NewRelic.removeAttribute("streamingId")
        NewRelic.removeAttribute("networkType")
        NewRelic.removeAttribute("playbackLanguage")
        NewRelic.removeAttribute("contentLanguage")
        NewRelic.removeAttribute("timeSinceNetworkChangedInSeconds")
        NewRelic.removeAttribute("playMethod")
        NewRelic.removeAttribute("drm")
        NewRelic.removeAttribute("streamFormat")
    }

    /**
     * Deallocates the resources of any internal objects and trackers
     */
    private fun releaseTrackers() {
        // The ads tracker and the contents tracker are released before the tracker id itself. The
        // id is cleared in every case.
        videoAgentTrackerId?.let {
            (NewRelicVideoAgent.getAdsTracker(it) as GoogleImaNewRelicAdsTracker?)?.release()
            (NewRelicVideoAgent.getContentsTracker(it) as Exo2NewRelicContentsTracker).release()
            NewRelicVideoAgent.releaseTracker(it)
        }
        videoAgentTrackerId = null
    }

    /**
     * "NA" becomes "UNAUTH". Every other value, including empty, is sent unchanged.
     */
    private fun getContentSubscriptionType(contentSubscriptionType: String) =
        if (contentSubscriptionType == "NA") "UNAUTH" else contentSubscriptionType

    private fun getConnectionType(): String {
        // This creates the monitor if it does not exist yet. Types other than WiFi and Ethernet
        // fall through to the mobile tag.
        return when (getConnectionMonitor().connectionType) {
            ConnectionType.WIFI -> "WiFi"
            ConnectionType.ETHERNET -> "Ethernet"
            null -> "Offline"
            else -> {
                // A mobile connection reported as "NA" is sent as a generic "Mobile"
                when (val tag = getConnectionMonitor().mobileConnectionType?.tag) {
                    // A mobile connection with no known tag is sent as "NA".
                    null -> "NA"
                    "NA" -> "Mobile"
                    else -> tag
                }
            }
        }
    }

    /**
     * "fr" becomes "french" and "en" becomes "english". Other codes, including empty, pass through
     * unchanged.
     */
    private fun getLanguageValue(langCode: String) = when (langCode) {
        "fr" -> "french"
        "en" -> "english"
        else -> langCode
    }

    /**
     * Determines at random, once for this component instance, if analytics should be sent or not.
     *
     * @return if analytics tracking is enabled and the NewRelic framework object is active
     */
    private fun isTrackingActive(): Boolean {
        // The random percentage number is picked only once and then reused
        val randomRangePercentage = randomPercentage ?: (randomGenerator ?: Random.Default).nextFloat().also {
            randomPercentage = it
        }
        // Return true if the random selected number falls in the enabled percentage and
        // NewRelic framework is started
        return (randomRangePercentage <= activePercentage && NewRelic.isStarted())
    }
}
