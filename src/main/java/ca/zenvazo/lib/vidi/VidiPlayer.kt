/*
 * Coordinates video playback for a host app. At construction it loads brand configuration, and
 * after that it turns each play request into either offline playback or a network metadata fetch,
 * then hands the metadata to the attached player view or to a connected cast session. Events from
 * the view (viewEventListener) and from internal components (providerCallback) are fanned out to
 * every registered EventListener. playVideo fails with BRAND_CONFIG_LOAD_FAILURE until the brand
 * config has loaded, and without a host activity it launches FullScreenVideoActivity and retries
 * once that activity resumes. Each metadata load rebuilds the feature plugins, which report back
 * through PluginsCallback, while a broadcast receiver registered in init handles
 * picture-in-picture play/pause until release unregisters it.
 */
package ca.zenvazo.lib.vidi

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import ca.zenvazo.lib.brand.bean.BrandConfigData
import ca.zenvazo.lib.brand.logic.BrandConfigController
import ca.zenvazo.lib.brand.network.BrandConfigNetwork
import ca.zenvazo.lib.brand.offline.BrandConfigOffline
import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider
import ca.zenvazo.lib.shared.security.RootDetection
import ca.zenvazo.lib.shared.util.ApplicationUtil
import ca.zenvazo.lib.ui.messaging.DialogMessage
import ca.zenvazo.lib.ui.messaging.MessagingManager
import ca.zenvazo.lib.vidi.capi.Capi
import ca.zenvazo.lib.vidi.config.PlayRequest
import ca.zenvazo.lib.vidi.location.VidiLocationInspector
import ca.zenvazo.lib.vidi.player.VideoPlayerPreferences
import ca.zenvazo.lib.vidi.player.VideoQuality
import ca.zenvazo.lib.vidi.player.cast.CastManager
import ca.zenvazo.lib.vidi.player.info.Info
import ca.zenvazo.lib.vidi.player.metadata.PromptInfo
import ca.zenvazo.lib.vidi.player.metadata.VideoMetadata
import ca.zenvazo.lib.vidi.player.offline.OfflinePlaybackData
import ca.zenvazo.lib.vidi.player.state.PlayerState
import ca.zenvazo.lib.vidi.player.upnext.UpNextInfo
import ca.zenvazo.lib.vidi.player.utils.AuthValidator
import ca.zenvazo.lib.vidi.player.utils.Language
import ca.zenvazo.lib.vidi.player.utils.PlayerUtil
import ca.zenvazo.lib.vidi.player.utils.VideoStreamMessaging
import ca.zenvazo.lib.vidi.player.utils.toLocale
import ca.zenvazo.lib.vidi.plugin.BlackoutVidiPlugin
import ca.zenvazo.lib.vidi.plugin.ConcurrencyVidiPlugin
import ca.zenvazo.lib.vidi.plugin.EpisodesVidiPlugin
import ca.zenvazo.lib.vidi.plugin.LiveChannelScheduleVidiPlugin
import ca.zenvazo.lib.vidi.plugin.RecoVidiPlugin
import ca.zenvazo.lib.vidi.plugin.UpNextVidiPlugin
import ca.zenvazo.lib.vidi.plugin.VidiPlugin
import ca.zenvazo.lib.vidi.util.launchOnMain
import ca.zenvazo.lib.vidi.util.log.Log
import ca.zenvazo.lib.vidi.video.AxisVideoMetadata
import ca.zenvazo.lib.vidi.video.MetadataFailure
import ca.zenvazo.lib.vidi.video.MetadataSuccess
import ca.zenvazo.lib.vidi.video.NetworkService
import ca.zenvazo.lib.vidi.video.NetworkServiceImpl
import ca.zenvazo.lib.vidi.video.VidiError
import ca.zenvazo.lib.vidi.view.FullScreenVideoActivity
import ca.zenvazo.lib.vidi.view.VidiPlayerView

import com.google.android.gms.ads.MobileAds

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Construction starts the brand config fetch and registers a broadcast receiver, so each instance
 * needs a matching release call. An optional listener passed here becomes the first entry in
 * listeners.
 */
class VidiPlayer internal constructor(
    internal val configuration: VidiConfiguration,
    internal val context: Context,
    vidiEventListener: EventListener? = null
) {

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs. Each event is delivered to the registered listeners in the order they were added.
     */
    interface EventListener {
        fun onReadyToPlay() = Unit
        fun onPlayerStateChanged(playbackState: PlayerState) = Unit
        fun onPlayerError(error: VidiError) = Unit
        fun onControllerVisibilityChange(isVisible: Boolean) = Unit
        fun onBackClicked() = Unit
        fun onOrientationChangeRequested() = Unit
        fun onVideoPlaybackLoad(contentId: Int) = Unit
        fun onVideoPlaybackStart(contentId: Int) = Unit
        fun onVideoPlaybackFinish(contentId: Int) = Unit
        fun onGoToSettingsClicked() = Unit
        fun onVideoAuthenticationRequired() = Unit
    }

    /**
     * Assigned only in the brand config success callback. addListener and shouldHaltPlayRequest
     * check isInitialized, and the later readers (requestMetadata, loadPlugins, the full-screen
     * intent extras) are only reached after playVideo has passed that check.
     */
    private lateinit var brandConfigData: BrandConfigData
    private val log: Log = Log.getInstance(this::class.simpleName)

    /**
     * Duplicate entries are prevented by addListener. The constructor listener is inserted
     * directly.
     */
    internal val listeners: MutableList<EventListener> =
        if (vidiEventListener == null) mutableListOf() else mutableListOf(vidiEventListener)
    /**
     * Filled from the brand config messageHash and read by VideoStreamMessaging in showError to
     * resolve error text. It stays empty until the config loads.
     */
    internal val messages: MutableMap<String, Map<String, String>> = mutableMapOf()
    private var currentPlayRequest: PlayRequest? = null
    /**
     * Created either by the authParams setter when a "destination" entry arrives, or lazily in
     * playVideo from configuration.destination.
     */
    private lateinit var capi: Capi
    /**
     * Replaced on every requestMetadata call. The offline path never assigns it, and it passes
     * isDownloaded = true to loadPlugins, which skips every plugin that takes networkService.
     */
    private lateinit var networkService: NetworkService
    private lateinit var locationInspector: VidiLocationInspector
    /**
     * Holds at most one lifecycle callback. notifyVideoMetadataLoaded unregisters the previous one
     * before it registers a new one.
     */
    private var savedInstanceCallback: SavedInstanceCallback? = null
    /**
     * Emptied and rebuilt on every loadPlugins call through releasePlugins.
     */
    private val plugins: MutableList<VidiPlugin> = mutableListOf()

    /**
     * A "destination" entry rebuilds capi, and a "jwt" entry is pushed to every live plugin
     * through refresh. A map without "destination" keeps the previous Capi instance.
     */
    var authParams: Map<String, String> = mutableMapOf()
        set(value) {
            field = value

            value["destination"]?.let { createCapiInstance(it) }
            // The getter returns the field that was just assigned, so this reads the same map as
            // value.
            authParams["jwt"]?.let { jwt ->
                val bundle = Bundle().apply { putString("jwt", jwt) }
                plugins.forEach {
                    it.refresh(bundle)
                }
            }
        }

    /**
     * Captured into NetworkServiceImpl when requestMetadata runs. A later change affects only the
     * next request.
     */
    var postalCode: String? = null

    /**
     * The initial value comes from configuration without running the setter. Only later
     * assignments change the global Log flag.
     */
    var verboseLogs: Boolean = configuration.logVerbose
        set(value) {
            field = value
            ca.zenvazo.lib.vidi.util.log.Log.setVerboseLogsEnabled(value)
        }

    /**
     * Updated only by viewEventListener.onPlayerStateChanged. providerCallback forwards state
     * changes without recording them. pause, resume, the PiP receiver and
     * getPipPlayPauseRemoteAction all branch on this value.
     */
    var playbackState: PlayerState = PlayerState.STOP
        private set

    /**
     * The attached view side. While it is null, metadata loads report NO_VIEW_ATTACHED_ERROR
     * instead of playing.
     */
    internal var playerEventListener: InternalPlayerEventListener? = null

    /**
     * Handed to the view. The view's onFullScreenClicked is re-emitted to listeners as
     * onOrientationChangeRequested.
     */
    internal var viewEventListener: VidiPlayerView.EventListener = object : VidiPlayerView.EventListener {
        override fun onPlayerStateChanged(playbackState: PlayerState) {
            // The state is recorded before listeners are notified, so a listener that calls pause
            // or resume already sees the new state.
            this@VidiPlayer.playbackState = playbackState
            listeners.forEach { it.onPlayerStateChanged(playbackState) }
        }

        override fun onPlayerError(error: VidiError) {
            listeners.forEach { it.onPlayerError(error) }
        }

        override fun onControllerVisibilityChange(visibility: Boolean) {
            listeners.forEach { it.onControllerVisibilityChange(visibility) }
        }

        override fun onBackClicked() {
            listeners.forEach { it.onBackClicked() }
        }

        override fun onFullScreenClicked() {
            listeners.forEach { it.onOrientationChangeRequested() }
        }

        override fun onVideoPlaybackFinish(contentId: Int) {
            listeners.forEach { it.onVideoPlaybackFinish(contentId) }
        }

        override fun onGoToSettingsClicked() {
            listeners.forEach { it.onGoToSettingsClicked() }
        }
    }

    /**
     * Used by internal components. Unlike viewEventListener, it leaves playbackState untouched,
     * and it also carries the load, start and authentication-required events.
     */
    internal val providerCallback: EventListener = object : EventListener {

        override fun onReadyToPlay() {
            listeners.forEach { it.onReadyToPlay() }
        }

        override fun onPlayerStateChanged(playbackState: PlayerState) {
            listeners.forEach { it.onPlayerStateChanged(playbackState) }
        }

        override fun onPlayerError(error: VidiError) {
            listeners.forEach { it.onPlayerError(error) }
        }

        override fun onControllerVisibilityChange(isVisible: Boolean) {
            listeners.forEach { it.onControllerVisibilityChange(isVisible) }
        }

        override fun onBackClicked() {
            listeners.forEach { it.onBackClicked() }
        }

        override fun onVideoPlaybackLoad(contentId: Int) {
            listeners.forEach { it.onVideoPlaybackLoad(contentId) }
        }

        override fun onVideoPlaybackStart(contentId: Int) {
            listeners.forEach { it.onVideoPlaybackStart(contentId) }
        }

        override fun onVideoAuthenticationRequired() {
            listeners.forEach { it.onVideoAuthenticationRequired() }
        }
    }

    /**
     * Binds one video's metadata and coroutine scope to the plugins built for it. Despite the name
     * outError, the bundle carries the result payload for the up next, live schedule and episodes
     * plugins.
     */
    private inner class PluginsCallback(
        val scope: CoroutineScope,
        val videoMetadata: VideoMetadata
    ) : VidiPlugin.Callback {
        override fun onResult(outError: Bundle?, plugin: VidiPlugin) {
            when (plugin) {
                is BlackoutVidiPlugin -> {
                    // In an AppCompatActivity this scope is lifecycleScope, so the check is
                    // cancelled along with the activity.
                    scope.launch {
                        try {
                            val result = networkService.getCapiConstraints()
                            // Acts only when the fetched blackout state differs from the metadata.
                            // For example, metadata marked allowed and a result saying not allowed
                            // stores the constraints and draws the blackout view with the result
                            // image URL. A null result is ignored.
                            if (result != null && videoMetadata.isBlackoutAllowed != result.blackout.isAllowed) {
                                (videoMetadata as? AxisVideoMetadata)?.capiConstraints = result
                                val blackoutAllowed = result.blackout.isAllowed
                                val imgUrl = result.blackout.blackoutImage?.url

                                if (blackoutAllowed) {
                                    playerEventListener?.onClearBlackoutView()
                                } else {
                                    playerEventListener?.onDrawBlackoutView(imgUrl)
                                }
                            }
                        } catch (exception: Exception) {
                            // failures while checking the blackout state are ignored
                        }
                    }
                }
                is RecoVidiPlugin -> {
                    // The code is read with a default of -1, so a bundle without
                    // "video_player_error" raises no event. Only 401 maps to authentication
                    // required.
                    outError?.let { error ->
                        if (error.getInt("video_player_error", -1) == 401) {
                            providerCallback.onVideoAuthenticationRequired()
                        }
                    }
                }
                is UpNextVidiPlugin -> {
                    // A non-null bundle must hold an UpNextInfo under this key. The cast throws if
                    // the entry is missing or has another type.
                    outError?.let { error ->
                        playerEventListener?.onUpnext(
                            error.getSerializable(
                                "ca.zenvazo.lib.vidi.upnextinfo"
                            ) as UpNextInfo
                        )
                    }
                }
                is LiveChannelScheduleVidiPlugin -> {
                    // Same contract as up next, with an Info.LiveContent stored under
                    // "bml_live_info".
                    outError?.let { error ->
                        playerEventListener?.onLiveContentInfo(
                            error.getSerializable(
                                "bml_live_info"
                            ) as Info.LiveContent
                        )
                    }
                }
                is EpisodesVidiPlugin -> {
                    // Same contract, with an Info.Season stored under "season_info".
                    outError?.let { bundle ->
                        playerEventListener?.onSeasonInfo(
                            bundle.getSerializable(
                                "season_info"
                            ) as Info.Season
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the broadcast sent by the PendingIntent from getPipPlayPauseRemoteAction. A playing
     * or ad-playing state pauses, PAUSE resumes, and every other state is ignored.
     */
    private val pipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "vidiplayer.pip.ACTION_PIP_PLAY_PAUSE") {
                when (playbackState) {
                    PlayerState.PLAYING, PlayerState.PLAYING_AD -> pause()
                    PlayerState.PAUSE -> resume()
                    else -> Unit
                }
            }
        }
    }

    /**
     * When it is set through the secondary constructor, requestMetadata uses it in place of a
     * newly built NetworkServiceImpl.
     */
    private var testNetworkService: NetworkService? = null

    private fun Activity.isRunning(): Boolean = ApplicationUtil.isActivityRunning(this)

    /**
     * Both checks are case-insensitive, so "Series" with "EPISODE" passes. Missing extras or a
     * missing media type yields false.
     */
    private val VideoMetadata.isContentEpisodic: Boolean
        get() = (extras?.getString(
            "capi_media_type",
            null
        )?.toLowerCase() == "series") && (this.mediaType?.toLowerCase() == "episode")

    /**
     * False when extras are null. Bundle.getBoolean also returns false when the key is absent.
     */
    private val VideoMetadata.isListOfEpisodesEnabled: Boolean
        get() = extras?.getBoolean("player_loe_button_enabled") ?: false

    /**
     * The primary constructor and its init block run first, so the brand config fetch starts
     * before testNetworkService is set. That field is read only later, in requestMetadata.
     */
    internal constructor(
        configuration: VidiConfiguration,
        context: Context,
        vidiEventListener: EventListener? = null,
        testNetworkService: NetworkService
    ) : this(configuration, context, vidiEventListener) {
        this.testNetworkService = testNetworkService
    }

    init {
        // The brand name is lowercased with the default locale before it is used as the lookup
        // key.
        BrandConfigController(
            BrandConfigNetwork(configuration.brandConfigUrl, null),
            BrandConfigOffline(context)
        ).getConfigForBrand(
            configuration.brand.brandName.toLowerCase(Locale.getDefault()),
            object : BrandConfigController.Callback {
                override fun onResult(brandConfig: BrandConfigData) {
                    // Assigned first so that isInitialized becomes true. From here on, addListener
                    // reports readiness immediately.
                    brandConfigData = brandConfig
                    messages.putAll(brandConfig.messageHash)
                    // A supplied brandExtras bundle is modified in place by apply. Otherwise a new
                    // bundle is created.
                    val analyticsBrandExtras = (configuration.brandExtras ?: Bundle()).apply {
                        putString("hb_config_brand", configuration.brand.brandName)
                    }
                    AnalyticsTrigger(
                        context = context,
                        brandConfig = brandConfig,
                        brandExtra = analyticsBrandExtras
                    )
                    val pauseAds = brandConfig.adConfig.pauseAds
                    // The ads SDK is initialized only when pause ads are enabled. Exceptions are
                    // swallowed so readiness is still announced.
                    if (pauseAds?.isEnabled == true) {
                        try {
                            MobileAds.initialize(context)
                        } catch (ex: Exception) {
                            // initialization failures are ignored
                        }
                    }
                    // Readiness is announced on the main thread even when the config callback
                    // arrives on another thread.
                    launchOnMain(context = context) {
                        listeners.forEach { it.onReadyToPlay() }
                    }

                    val prefs = VideoPlayerPreferences(context)

                    // The brand default is applied only while the preference has never been set.
                    // enableUpnext equal to 1 turns up next on, any other value or a null
                    // playerConfig turns it off.
                    if (!prefs.isUpNextSet) {
                        val value = brandConfig.playerConfig?.enableUpnext == 1
                        prefs.isUpNextEnabled = value
                    }
                }

                // After this, every playVideo call also halts with the same error, because
                // brandConfigData stays uninitialized.
                override fun onError() {
                    launchOnMain(context = context) {
                        listeners.forEach { it.onPlayerError(VidiError.BRAND_CONFIG_LOAD_FAILURE) }
                    }
                }
            }
        )
        // Stays registered until release.
        context.registerReceiver(pipBroadcastReceiver, IntentFilter("vidiplayer.pip.ACTION_PIP_PLAY_PAUSE"))
    }

    internal val forceDrmLevel: String?
        get() = configuration.forcedDrmLevel

    /**
     * A listener added after the config has loaded gets onReadyToPlay at once, on the caller's
     * thread. Adding the same listener twice does nothing, so readiness is not repeated.
     */
    fun addListener(listener: EventListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            if (this::brandConfigData.isInitialized) {
                listener.onReadyToPlay()
            }
        }
    }

    fun removeListener(listener: EventListener) {
        listeners.remove(listener)
    }

    internal fun clearPlayerEventListener() {
        playerEventListener = null
    }

    /**
     * Assigning an empty map runs the authParams setter, but with no "destination" or "jwt" entry
     * it neither rebuilds capi nor refreshes plugins.
     */
    fun release() {
        listeners.clear()
        playerEventListener = null
        authParams = mutableMapOf()
        postalCode = null
        try {
            // unregisterReceiver throws IllegalArgumentException on a second release, so that
            // exception is caught.
            context.unregisterReceiver(pipBroadcastReceiver)
        } catch (ex: IllegalArgumentException) {
            // the receiver is already unregistered
        }
    }

    /**
     * The steps run in order: guard checks, content id validation, full-screen launch when there
     * is no activity, then either offline playback or location lookup followed by a metadata
     * fetch.
     */
    fun playVideo(playRequest: PlayRequest) {
        if (shouldHaltPlayRequest(context)) return

        currentPlayRequest = playRequest

        // Only negative ids are rejected, so -1 fails and 0 passes.
        val error = if (playRequest.contentId < 0) {
            VidiError.INVALID_CONTENT_ERROR(playRequest.contentId)
        } else {
            null
        }

        if (error != null) {
            listeners.forEach { it.onPlayerError(error) }
            return
        }

        // Without a host activity, this waits for FullScreenVideoActivity to resume and then
        // replays the same request with that activity and the same playback position. The callback
        // unregisters itself after the first match, so later resumes don't start playback again.
        if (playRequest.activity == null) {
            (context.applicationContext as? Application)?.let { application ->
                application.registerActivityLifecycleCallbacks(
                    object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityPaused(activity: Activity) = Unit

                        override fun onActivityResumed(activity: Activity) {
                            (activity as? FullScreenVideoActivity)?.let { newActivity ->
                                newActivity.setVidiPlayer(this@VidiPlayer)
                                playVideo(
                                    playRequest.buildUpon()
                                        .setLastPlaybackPosition(playRequest.lastPlaybackPosition)
                                        .setActivity(newActivity)
                                        .build()
                                )

                                application.unregisterActivityLifecycleCallbacks(this)
                            }
                        }

                        override fun onActivityCreated(
                            activity: Activity,
                            savedInstanceState: Bundle?
                        ) = Unit

                        override fun onActivityDestroyed(activity: Activity) = Unit

                        override fun onActivitySaveInstanceState(
                            activity: Activity,
                            outState: Bundle
                        ) = Unit

                        override fun onActivityStarted(activity: Activity) = Unit

                        override fun onActivityStopped(activity: Activity) = Unit
                    }
                )
            } ?: listeners.forEach { it.onPlayerError(VidiError.NO_VALID_CONTEXT_ERROR) }


            context.startActivity(
                Intent(
                    context,
                    FullScreenVideoActivity::class.java
                ).apply {
                    // NEW_TASK is needed because context may not be an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The brand message map and the content language, defaulting to EN, are passed
                    // to the new activity as extras.
                    putExtra("ca.zenvazo.lib.vidi.message_map", brandConfigData.messageHash as Serializable)
                    putExtra("ca.zenvazo.lib.vidi.language", playRequest.contentLanguage?.toString() ?: Language.EN.toString())
                }
            )
            return
        }

        // Offline data goes straight to the view and skips Capi, location and network.
        playRequest.offlinePlaybackData.let { offlinePlaybackData ->
            if (offlinePlaybackData != null) {
                notifyVideoMetadataLoaded(offlinePlaybackData, playRequest.contentId, playRequest.activity)
            } else {
                // When no "destination" ever arrived through authParams, Capi is built from the
                // configured destination.
                if (!this::capi.isInitialized) {
                    createCapiInstance(configuration.destination)
                }

                // The load event fires before the location lookup, so listeners see it even if the
                // metadata fetch later fails.
                listeners.forEach { it.onVideoPlaybackLoad(playRequest.contentId) }
                locationInspector = VidiLocationInspector(playRequest.activity)

                // Both outcomes release the inspector and continue. A failed lookup still fetches
                // metadata, with a null location.
                locationInspector.fetchLocation(object : VidiLocationInspector.Callback {
                    override fun onSuccess(encodedLocation: String) {
                        locationInspector.release()
                        requestMetadata(playRequest = playRequest, location = encodedLocation)
                    }

                    override fun onFailure(message: String?) {
                        locationInspector.release()
                        requestMetadata(playRequest = playRequest, location = null)
                    }
                })
            }
        }
    }

    private fun requestMetadata(playRequest: PlayRequest, location: String? = null) {
        // The network service is rebuilt for each request and captures the current authParams,
        // postal code, destination and video quality preference at this moment.
        networkService = testNetworkService ?: run {
            val authParams = authParams
            val postalCode = postalCode
            val deviceId = configuration.deviceId
            // An authParams "destination" takes precedence over the configured one.
            val destination = getBrandDestination()
            val brandConfigData = brandConfigData
            val videoQuality = VideoQuality(VideoPlayerPreferences(context))

            NetworkServiceImpl(
                playRequest = playRequest,
                capi = capi,
                authParams = authParams,
                location = location,
                postalCode = postalCode,
                deviceId = deviceId,
                destination = destination,
                brandConfigData = brandConfigData,
                videoQuality = videoQuality
            )
        }

        val contentId = playRequest.contentId
        val activity = playRequest.activity
        loadMetadata(contentId, activity, playRequest.contentLanguage ?: Language.EN)
    }

    /**
     * The fetch runs on the main dispatcher. mutableMap carries extra request parameters. A 401
     * failure asks listeners for authentication, and every other failure goes to showError.
     */
    private fun loadMetadata(contentId: Int, activity: Activity?, contentLanguage: Language = Language.EN, mutableMap: MutableMap<String, String>? = null) {
        launchOnMain(context) {
            when (val result = networkService.fetchVideoMetadata(contentId, mutableMap)) {
                is MetadataSuccess -> notifyVideoMetadataLoaded(
                    result.videoMetadata,
                    contentId,
                    activity
                )
                is MetadataFailure -> if (result.errorCode.toInt() == 401) {
                    providerCallback.onVideoAuthenticationRequired()
                } else {
                    showError(result, activity, contentLanguage)
                }
            }
        }
    }

    /**
     * With an active cast session, the metadata is loaded on the cast device from position 0 and
     * no plugins are started. Otherwise an attached view is required.
     */
    internal fun notifyVideoMetadataLoaded(
        videoMetadata: VideoMetadata,
        contentId: Int,
        activity: Activity?
    ) {
        CastManager.getInstance(context).let {
            if (it != null && it.isCastConnected) {
                it.load(videoMetadata, 0)
                listeners.forEach { listener -> listener.onVideoPlaybackStart(contentId) }
            } else {
                playerEventListener?.let { listener ->
                    listeners.forEach { listener -> listener.onVideoPlaybackStart(contentId) }

                    (context.applicationContext as? Application)?.let {
                        // The previous callback is removed first, so only one
                        // SavedInstanceCallback stays registered.
                        savedInstanceCallback?.apply {
                            it.unregisterActivityLifecycleCallbacks(this)
                        }

                        // Plugins are built only with an activity. A playContentWithId call with a
                        // null activity plays without them.
                        if (activity != null) {
                            savedInstanceCallback = SavedInstanceCallback(this, activity, videoMetadata).also { savedInstance ->
                                it.registerActivityLifecycleCallbacks(savedInstance)
                                loadPlugins(videoMetadata, activity)
                            }
                        }
                    }

                    // The view receives the metadata after the plugins exist.
                    listener.onVideoMetadataLoaded(videoMetadata)
                } ?: listeners.forEach { it.onPlayerError(VidiError.NO_VIEW_ATTACHED_ERROR) }
            }
        }
    }

    /**
     * The offline variant has no network stage, so the load and start events fire together.
     * Plugins are built with isDownloaded = true, and the metadata reaches the view on the main
     * thread.
     */
    private fun notifyVideoMetadataLoaded(
        offlinePlaybackData: OfflinePlaybackData,
        contentId: Int,
        activity: Activity
    ) {
        playerEventListener?.let {
            listeners.forEach {
                it.onVideoPlaybackLoad(contentId)
                it.onVideoPlaybackStart(contentId)
            }

            loadPlugins(offlinePlaybackData.videoMetadata, activity, true)

            launchOnMain(context = (activity as Context)) {
                playerEventListener?.onVideoMetadataLoaded(offlinePlaybackData)
            }
        } ?: listeners.forEach { it.onPlayerError(VidiError.NO_VIEW_ATTACHED_ERROR) }
    }

    /**
     * A dialog is shown only when the activity is a running FullScreenVideoActivity. Otherwise
     * listeners get CAPI_ERROR, with the message resolved from the brand messages for the code and
     * language, falling back to the server message.
     */
    private fun showError(error: MetadataFailure, activity: Activity?, contentLanguage: Language = Language.EN) {
        log.e("Error loading video metadata.")

        val code = error.errorCode
        val message = error.errorMessage
        val dialogMessage: DialogMessage = ErrorDialogMessage(this, code, message, contentLanguage)
        if (activity is FullScreenVideoActivity && activity.isRunning()) {
            MessagingManager().showMessage(activity, contentLanguage.toLocale(), dialogMessage)
        } else {
            providerCallback.onPlayerError(
                VidiError.CAPI_ERROR(
                    code,
                    VideoStreamMessaging(messages).getMessage(code, contentLanguage, message)
                )
            )
        }
    }

    /**
     * The auth parameters are copied into a new map, so the fetch can change the copy without
     * touching authParams. It reuses the current networkService, so a requestMetadata call must
     * have run before this.
     */
    internal fun playContentWithId(contentId: Int, activity: Activity?, contentLanguage: Language) {
        val mutableMap: MutableMap<String, String> = mutableMapOf()
        mutableMap.putAll(this.authParams)

        loadMetadata(contentId = contentId, activity = activity, contentLanguage= contentLanguage, mutableMap = mutableMap)
    }

    private fun getBrandDestination() = authParams["destination"] ?: configuration.destination

    /**
     * Capi is built from the given destination, the configured platform and the parsed base URL.
     */
    private fun createCapiInstance(destination: String) {
        capi = Capi(destination, configuration.platform, Uri.parse(configuration.baseUrl))
    }

    /**
     * The config check runs first. The first matching condition reports one error and halts the
     * request.
     */
    private fun shouldHaltPlayRequest(context: Context) = when {
        !this::brandConfigData.isInitialized -> {
            listeners.forEach { it.onPlayerError(VidiError.BRAND_CONFIG_LOAD_FAILURE) }
            true
        }
        PlayerUtil.isRootDetectionEnabled(context) && RootDetection.isRooted(context) -> {
            listeners.forEach { it.onPlayerError(VidiError.ROOTED_DEVICE_ERROR) }
            true
        }
        else -> false
    }

    /**
     * Pausing is forwarded only from PLAYING or PLAYING_AD. Resuming is forwarded only from PAUSE
     * or STOP.
     */
    fun pause() {
        if (playbackState == PlayerState.PLAYING || playbackState == PlayerState.PLAYING_AD) {
            playerEventListener?.onPause()
        }
    }

    fun resume() {
        if (playbackState == PlayerState.PAUSE || playbackState == PlayerState.STOP) {
            playerEventListener?.onResume()
        }
    }

    /**
     * Plugins from the previous video are released before the new set is built.
     */
    private fun loadPlugins(videoMetadata: VideoMetadata, activity: Activity, isDownloaded: Boolean = false) {
        releasePlugins()

        // AppCompatActivity ties plugin coroutines to its lifecycle. Any other activity falls back
        // to GlobalScope.
        val scope = (
            if (activity is AppCompatActivity) {
                    activity.lifecycleScope
                } else {
                    GlobalScope
                }
            )

        val pluginCallback = PluginsCallback(scope, videoMetadata)
        val jwt = AuthValidator.getJwtToken(videoMetadata)
        // The brand bookmarking pulse is divided by 1000 to get the plugin interval, so 30000
        // gives 30. Without a playerConfig the interval defaults to 30.
        val pulse = brandConfigData.playerConfig?.let {
            it.bookmarkingPulse / 1000
        } ?: 30

        // Recommendations run only for non-live content that has a JWT or was downloaded, and only
        // with a non-blank reco URL and a positive pulse.
        if (!videoMetadata.isLive && (jwt != null || isDownloaded)) {
            val recoUrl = configuration.recoUrl
            if (!recoUrl.isNullOrBlank() && pulse > 0) {
                val recoIntervalUrl = configuration.recoIntervalUrl
                val destination = videoMetadata.extras?.getString("destination") ?: ""
                // The up next prompt time defaults to 45 when no PromptInfo is present.
                val promptTime = (videoMetadata.extras?.getSerializable("upnext_promptInfo") as? PromptInfo)?.promptTime
                    ?: 45
                RecoVidiPlugin(
                    AuthValidator.getJwtToken(videoMetadata),
                    configuration.recoUrl,
                    recoIntervalUrl,
                    destination,
                    isDownloaded,
                    activity,
                    promptTime,
                    pulse
                ).also { recoPlugin ->
                    recoPlugin.callback = pluginCallback
                    recoPlugin.initialize()
                    plugins.add(recoPlugin)
                }
            }
        }

        // The plugins below need network access or live data, so downloaded playback skips them.
        if (!isDownloaded) {
            if (videoMetadata.isLive) {
                brandConfigData.playerConfig?.let { playerConfig ->
                    if (playerConfig.isBlackoutEnabled) {
                        // Blackout polling is added only for live content when the brand config
                        // enables it.
                        BlackoutVidiPlugin(refreshInterval = playerConfig.blackoutInterval).also { vidiPlugin ->
                            vidiPlugin.callback = pluginCallback
                            vidiPlugin.initialize()
                            plugins.add(vidiPlugin)
                        }
                    }
                }
            }

            log.d("concurrencyPlugin enabled: ${videoMetadata.isLocked}")

            // Locked content gets the concurrency plugin only when the brand limits concurrent
            // streams. It talks to playerEventListener directly instead of through
            // PluginsCallback.
            if (videoMetadata.isLocked) {
                if (brandConfigData.userConfig.enableConcurrentStreamingLimit) {
                    ConcurrencyVidiPlugin(
                        activity = activity,
                        playerEventListener = playerEventListener,
                        videoMetadata = videoMetadata,
                        destination = authParams["destination"] ?: configuration.destination,
                        baseUrl = configuration.baseUrl,
                        deviceId = configuration.deviceId,
                        profileUrl = configuration.profileUrl,
                        platform = configuration.platform,
                        enableJwt = brandConfigData.capiConfig.enableJwt,
                        pulseInterval = brandConfigData.userConfig.concurrencyPulse
                    ).also { concurrencyVidiPlugin ->
                        concurrencyVidiPlugin.initialize()
                        plugins.add(concurrencyVidiPlugin)
                    }
                }
            }

            log.d("upnextPlugin enabled: ${VideoPlayerPreferences(activity).isUpNextEnabled}")

            // Up next needs the user preference, non-live content and a PromptInfo in the extras.
            if (VideoPlayerPreferences(activity).isUpNextEnabled) {
                val upNextPromptInfo = videoMetadata.extras?.getSerializable("upnext_promptInfo") as? PromptInfo
                if (!videoMetadata.isLive && upNextPromptInfo != null) {
                    UpNextVidiPlugin(
                        promptInfo = upNextPromptInfo,
                        contentLanguage = videoMetadata.contentLanguage,
                        scope = scope,
                        networkService = networkService
                    ).also {
                        it.setCallback(pluginCallback)
                        it.initialize()
                        plugins.add(it)
                    }
                }
            }

            // Every live stream gets the channel schedule plugin, keyed by the channel affiliate
            // code.
            if (videoMetadata.isLive) {
                LiveChannelScheduleVidiPlugin(
                    enableJwt = brandConfigData.capiConfig.enableJwt,
                    currentContentId = videoMetadata.id,
                    channelAffiliateCode = videoMetadata.extras.getString(
                        "channel_affiliate_code"
                    ),
                    metadata = videoMetadata.title ?: "",
                    scope = scope,
                    networkService = networkService,
                    networkChannel = videoMetadata.extras.getString(
                        "channel_affiliate_code", null
                    ),
                    channelName = videoMetadata.title
                ).also {
                    it.setCallback(pluginCallback)
                    it.initialize()
                    plugins.add(it)
                }
            }

            // Both the list-of-episodes flag and episodic content are required. Any non-empty
            // authParams counts as authenticated.
            if (videoMetadata.isListOfEpisodesEnabled && videoMetadata.isContentEpisodic) {
                EpisodesVidiPlugin(
                    isAuthenticated = authParams.isNotEmpty(),
                    contentLanguage = videoMetadata.contentLanguage,
                    scope = scope,
                    networkService = networkService
                ).also {
                    it.setCallback(pluginCallback)
                    it.initialize()
                    plugins.add(it)
                }
            }
        }
    }

    /**
     * Each plugin is released before the list is cleared.
     */
    private fun releasePlugins() {
        plugins.forEach {
            it.release()
        }

        plugins.clear()
    }

    fun submitAnalyticsEvent(event: AnalyticsEvent) {
        AnalyticsManagerProvider.getInstance().pushEvent(event)
    }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every VidiPlayer in the process.
         */
        internal var hasUserMobilePlaybackConsent: Boolean = false
    }

    /**
     * A picture-in-picture action is offered only on API 26+ and never in STOP or PLAYING_AD. The
     * icon shows pause while playing and play while paused. The immutable broadcast intent is
     * handled by pipBroadcastReceiver.
     */
    fun getPipPlayPauseRemoteAction(): RemoteAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && playbackState != PlayerState.STOP && playbackState != PlayerState.PLAYING_AD) {
            RemoteAction(
                Icon.createWithResource(context, when (playbackState) {
                    PlayerState.PLAYING -> R.drawable.bml_player_control_pause
                    PlayerState.PAUSE -> R.drawable.bml_player_control_play
                    else -> 0
                }),
                context.getString(R.string.bml_player_controler_play_pause),
                context.getString(R.string.bml_player_controler_play_pause),
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent("vidiplayer.pip.ACTION_PIP_PLAY_PAUSE"),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            null
        }
    }
}
