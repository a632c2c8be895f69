/*
 * Hosts a video player inside a FrameLayout and keeps it in step with the system around it. Once a
 * VidiPlayer is assigned through setPlayer, its metadata callbacks (streamed or offline) run
 * setupViews, which builds or reuses a layer provider and controller and starts playback. Headset
 * unplug, phone calls, network changes, cast connection and offline expiry broadcasts all pause or
 * hand off playback through the shared controller field. Controller and player events are
 * forwarded to one EventListener. release, run on detach, unregisters the receivers and listeners
 * and drops the controller and monitor, so the next metadata load builds new ones.
 */
package ca.zenvazo.lib.vidi.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ca.zenvazo.lib.shared.util.ConnectionMonitor
import ca.zenvazo.lib.ui.messaging.MessagingManager
import ca.zenvazo.lib.ui.messaging.SimpleDialogMessage
import ca.zenvazo.lib.vidi.InternalPlayerEventListener
import ca.zenvazo.lib.vidi.R
import ca.zenvazo.lib.vidi.VidiPlayer
import ca.zenvazo.lib.vidi.player.VideoPlayerError
import ca.zenvazo.lib.vidi.player.VideoPlayerLayerProvider
import ca.zenvazo.lib.vidi.player.VideoPlayerPreferences
import ca.zenvazo.lib.vidi.player.cast.CastConnectionListener
import ca.zenvazo.lib.vidi.player.cast.CastListener
import ca.zenvazo.lib.vidi.player.cast.CastManager
import ca.zenvazo.lib.vidi.player.control.PlayerControlVisibilityChangeListener
import ca.zenvazo.lib.vidi.player.controller.VideoPlayerController
import ca.zenvazo.lib.vidi.player.controller.VideoPlayerControllerImpl
import ca.zenvazo.lib.vidi.player.info.Info
import ca.zenvazo.lib.vidi.player.metadata.VideoMetadata
import ca.zenvazo.lib.vidi.player.offline.OfflinePlaybackData
import ca.zenvazo.lib.vidi.player.state.PlayerState
import ca.zenvazo.lib.vidi.player.style.VideoPlayerStyle
import ca.zenvazo.lib.vidi.player.upnext.UpNextInfo
import ca.zenvazo.lib.vidi.player.utils.Language
import ca.zenvazo.lib.vidi.player.utils.PlayerUtil
import ca.zenvazo.lib.vidi.player.utils.VideoStreamMessaging
import ca.zenvazo.lib.vidi.player.utils.toLocale
import ca.zenvazo.lib.vidi.video.VidiError

import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.gms.cast.framework.CastSession

class VidiPlayerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    styleAttr: Int = 0
) : FrameLayout(context, attr, styleAttr),
    InternalPlayerEventListener, VideoPlayerController.ControllerListener,
    PlayerControlVisibilityChangeListener {

    /**
     * Read by getConnectionDialogMessage for the cellular setting and also handed to each new
     * controller.
     */
    private val videoPlayerPreferences: VideoPlayerPreferences
    /**
     * setPlayer replaces this with an instance built from the player's messages. Dialogs keep the
     * instance that was current when they were created.
     */
    private var videoStreamMessaging: VideoStreamMessaging
    /**
     * Created on the first setupViews after construction or after a release, and reused by later
     * setups until release nulls it.
     */
    private var connectionMonitor: ConnectionMonitor? = null
    /**
     * Taken from each streamed metadata load. It sets the dialog locale and is passed along when
     * an episode or up-next item starts.
     */
    private var contentLanguage: Language

    /**
     * Set from the XML attributes in init and by setUseController. When false, visibility changes
     * are not forwarded to the listener.
     */
    private var useController: Boolean = true
    private var controllerType: Int = 0
    /**
     * Only the streamed metadata load turns this on, and only when its extras allow it. Offline
     * loads force it off. getConnectionDialogMessage needs it before it can offer the cellular
     * consent dialog.
     */
    private var showCellularStreamMessage: Boolean = false
    /**
     * Non-null only while offline content is set up. isOfflinePlayback relies on this, and
     * streamed loads and release clear it.
     */
    private var expiryBroadcastReceiver: ExpiryBroadcastReceiver? = null

    /**
     * Holds -1 until the cast device reports a position.
     */
    var castPosition: Long = -1L

    /**
     * setPlayer must run before any metadata callback, because setupViews reads
     * player.forceDrmLevel.
     */
    private lateinit var player: VidiPlayer
    /**
     * Assigned only when setupViews builds a new controller. Later setups update it in place.
     */
    private lateinit var layerProvider: VideoPlayerLayerProvider
    /**
     * Null before the first setup and after release. Every use is a safe call, so events that
     * arrive then are dropped.
     */
    private var controller: VideoPlayerControllerImpl? = null
    private var listener: EventListener? = null

    /**
     * Only streamed setups create this listener. An offline setup that creates the monitor passes
     * null, so network changes raise no dialog.
     */
    private var connectionMonitorListener: ConnectionMonitorListener? = null

    // region: Cast related
    private val castConnectionListener = object : CastConnectionListener {
        // onVideoMetadataLoaded assigns this just before it registers the listener, so a connect
        // callback can read it.
        lateinit var videoMetadata: VideoMetadata
        override fun onCastConnected(castSession: CastSession) {
            // When a cast session connects, local controls are disabled and the same metadata is
            // loaded on the cast device at the local position.
            CastManager.getInstance(context)?.let { manager ->
                if (manager.isCastConnected) {
                    controller?.run {
                        isEnabled = false
                        manager.load(videoMetadata, videoPosition)
                    }
                }
            }
        }

        override fun onCastDisconnected() {
            /* Enable controller when disconnect */
            controller?.isEnabled = true
        }
    }

    /* Keeps the cast position in sync */
    private val castPositionListener = object : CastListener {
        override fun onPlayerPositionUpdated(position: Long) {
            castPosition = position
        }
    }

    init {
        videoPlayerPreferences = VideoPlayerPreferences(context)
        videoStreamMessaging = VideoStreamMessaging()
        contentLanguage = Language.EN

        /* Extract use controller and controller type before player is set */
        context.obtainStyledAttributes(attr, R.styleable.VidiPlayerView).apply {
            useController = getBoolean(R.styleable.VidiPlayerView_useController, true)
            controllerType = getInt(R.styleable.VidiPlayerView_controllerType, 0)
            recycle()
        }
    }

    /**
     * Pauses playback when headphones are unplugged. The isRegistered flag lets unregister run
     * from release without a prior register.
     */
    private val headPhonesReceiver = object : BroadcastReceiver() {
        var isRegistered = false
        fun register() {
            context.registerReceiver(this, IntentFilter(Intent.ACTION_HEADSET_PLUG))
            isRegistered = true
        }

        fun unregister() {
            if (isRegistered) {
                context.unregisterReceiver(this)
                isRegistered = false
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                // A state of 1 means plugged in. Any other value pauses playing video, including
                // -1 when the extra is missing.
                val state = intent.getIntExtra("state", -1)
                if (state != 1) {
                    controller?.let { playerController ->
                        if (playerController.playerState == PlayerState.PLAYING) {
                            controller?.pauseVideo()
                        }
                    }
                }
            }
        }
    }

    // region: Lifecycle
    override fun onDetachedFromWindow() {
        // Detaching tears everything down, including the controller, so playback needs a new
        // metadata load to start again.
        super.onDetachedFromWindow()
        release()
    }

    override fun onAttachedToWindow() {
        // The resumeVideo call below only has an effect if a controller still exists. After a
        // detach it does not, because release nulls it.
        super.onAttachedToWindow()
        headPhonesReceiver.register()
        controller?.resumeVideo()
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(
            callListener,
            PhoneStateListener.LISTEN_CALL_STATE
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can arrive before any setupViews has run. In that case there is
        // no layer provider yet.
        if (!::layerProvider.isInitialized) return
        layerProvider.onConfigurationChange()
        // Controls are applied again after the layer provider reacts to the new configuration.
        controller?.setUseControls(useController)
    }

    // endregion

    private fun setupViews(videoMetadata: VideoMetadata, mediaSource: MediaSource? = null){
        // Building or updating the layer provider or controller can throw UnsupportedDrmException,
        // which the catch below handles.
        try {
            if(null == connectionMonitor) {
                // Offline playback (mediaSource present) gets a monitor with no listener, so
                // connection changes never prompt during offline viewing.
                connectionMonitorListener = if (mediaSource == null) ConnectionMonitorListener() else null
                connectionMonitor = ConnectionMonitor(context, connectionMonitorListener)
            }
            // The first setup builds the provider and controller. Later loads reuse them and only
            // swap the metadata.
            if (controller == null) {
                layerProvider = VideoPlayerLayerProvider(
                    context,
                    videoMetadata,
                    getPlayerStyle(),
                    controllerType,
                    player.forceDrmLevel,
                    mediaSource
                )
                controller =
                    VideoPlayerControllerImpl(
                        layerProvider,
                        this,
                        videoPlayerPreferences,
                        player.forceDrmLevel,
                        useController
                    ).apply {
                        addControllerListener(this@VidiPlayerView)
                        setPlayerControlVisibilityChangeListener(this@VidiPlayerView)
                        // connectionMonitor was assigned just above whenever it was null.
                        setConnectionMonitor(connectionMonitor!!)
                        // The second argument is true only for offline content.
                        setVideoMetadata(videoMetadata, mediaSource != null)
                    }
            }
            else{
                layerProvider.updateVideoMetadata(videoMetadata, player.forceDrmLevel, mediaSource)

                connectionMonitor?.let { connectionMonitor ->
                    controller?.setConnectionMonitor(connectionMonitor)
                }
                controller?.setVideoMetadata(videoMetadata, mediaSource != null)
            }
        } catch (e: UnsupportedDrmException) {
            // release clears listener, so it is captured first. Otherwise the error could not be
            // delivered.
            val errorListener = listener
            release()
            errorListener?.onPlayerError(
                VidiError.ERROR_UNSUPPORTED_DRM(
                    when (e.reason) {
                        // The unsupported-scheme reason maps to one error code and every other
                        // reason to another.
                        UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME -> 500.58
                        else -> 500.59
                    }
                )
            )
            // Returning here skips the cast state and playback steps, because the controller is
            // now null.
            return
        }
        // Cast state 1 is set only when Chromecast is enabled and the content is streamed. Offline
        // content always gets 2.
        controller?.setCastState(
            if (PlayerUtil.isChromecastEnabled(context) && mediaSource == null) {
                1
            } else {
                2
            }
        )

        // Playback starts first. If a connection dialog is needed, it pauses again right away and
        // waits for the user.
        controller?.playVideo()

        // Show warning dialog when the video is streaming.
        // Skipped warning for video as offline playback.
        if (mediaSource == null) {
            getConnectionDialogMessage(connectionMonitor?.connectionType)?.let { dialogMessage ->
                controller?.run {
                    pauseVideo()
                }
                MessagingManager().showMessage(context, contentLanguage.toLocale(), dialogMessage)
            }
        }
    }

    /**
     * Reads a class name from the app's manifest metadata and creates it reflectively as the
     * style. Any exception, such as a missing metadata bundle or a class that can't be loaded or
     * cast, falls back to the default style.
     */
    private fun getPlayerStyle(): VideoPlayerStyle {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                .getString("ca.zenvazo.lib.player.STYLE")?.let {
                    Class.forName(it).newInstance() as VideoPlayerStyle
                } ?: VideoPlayerStyle()
        } catch (ex: Exception) {
            VideoPlayerStyle()
        }
    }

    /**
     * Must come before metadata loads. It routes view events to the player's listener and player
     * events to this view.
     */
    fun setPlayer(player: VidiPlayer) {
        this.player = player
        setListener(player.viewEventListener)
        this.player.playerEventListener = this
        // Dialogs created from now on read texts from the player's messages.
        this.videoStreamMessaging = VideoStreamMessaging(player.messages)
    }

    fun setUseController(useController: Boolean) {
        this.useController = useController
        // Takes effect now if a controller exists. Otherwise the stored flag is used when
        // setupViews builds one.
        this.controller?.setUseControls(useController)
    }

    internal fun setListener(listener: EventListener) {
        this.listener = listener
    }

    internal fun clearListener() {
        listener = null
    }

    /**
     * Undoes what attach and metadata loads registered, and drops controller, listener and
     * monitor. The next setupViews must then build everything again.
     */
    fun release() {
        expiryBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
        CastManager.getInstance(context)?.run {
            removeCastConnectionListener(castConnectionListener)
            removeCastListener(castPositionListener)
        }
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(callListener, PhoneStateListener.LISTEN_NONE)
        expiryBroadcastReceiver = null
        headPhonesReceiver.unregister()
        controller?.recycle()
        controller = null
        clearListener()
        connectionMonitor?.release()
        connectionMonitor = null
        // The view may be detached before setPlayer was ever called.
        if (this::player.isInitialized) {
            player.clearPlayerEventListener()
        }
    }

    /**
     * Picks the dialog for a connection. If cellular is disallowed and the type is MOBILE or
     * unknown (null), the result is ErrorMessage20. If cellular is allowed, there is no consent
     * yet, the type is MOBILE and the flag is on, the result is ErrorMessage19. Any other case,
     * such as WIFI, gives null and no dialog.
     */
    private fun getConnectionDialogMessage(connectionType: ConnectionMonitor.ConnectionType?): SimpleDialogMessage? {
        val isCellularAllowed = videoPlayerPreferences.isCellularAllowed
        return when {
            !isCellularAllowed && (connectionType == null || connectionType == ConnectionMonitor.ConnectionType.MOBILE) -> {
                ErrorMessage20(videoStreamMessaging, contentLanguage)
            }
            isCellularAllowed &&
                    VidiPlayer.hasUserMobilePlaybackConsent.not() &&
                    connectionType == ConnectionMonitor.ConnectionType.MOBILE && showCellularStreamMessage -> {
                ErrorMessage19(videoStreamMessaging, contentLanguage)
            }
            else -> null
        }
    }

    /**
     * Runs only for streamed content. It shows the connection dialog when the network type
     * changes.
     */
    private inner class ConnectionMonitorListener : ConnectionMonitor.Listener {

        private var lastConnectionType: ConnectionMonitor.ConnectionType? = null

        override fun onNetworkChange(connectionType: ConnectionMonitor.ConnectionType?) {
            // Repeated reports of the same type are ignored. A first report of null matches the
            // initial value and is also ignored.
            if (connectionType == lastConnectionType) return
            lastConnectionType = connectionType

            val dialogMessage = getConnectionDialogMessage(connectionType)

            dialogMessage?.let {
                controller?.run {
                    pauseVideo()
                }
                MessagingManager().showMessage(context, contentLanguage.toLocale(), it)
            }
        }
    }

    override fun onDrawBlackoutView(blackoutImageUrl: String) {
        // false together with an image URL shows the blackout. onClearBlackoutView passes true and
        // an empty URL to clear it.
        controller?.handleBlackout(false, blackoutImageUrl)
    }

    override fun onClearBlackoutView() {
        controller?.handleBlackout(true, "")
    }

    override fun onLiveContentInfo(liveContent: Info.LiveContent) {
        controller?.setLiveShowData(liveContent)
    }

    override fun onSeasonInfo(season: Info.Season) {
        controller?.setSeasonInfoData(season)
    }

    override fun onUpnext(upnextInfo: UpNextInfo) {
        controller?.showUpNext(upnextInfo)
    }

    override fun onVideoMetadataLoaded(videoMetadata: VideoMetadata) {
        // A streamed load drops any offline expiry receiver, so isOfflinePlayback becomes false.
        expiryBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
        expiryBroadcastReceiver = null
        contentLanguage = videoMetadata.contentLanguage

        videoMetadata.extras?.let {
            // When extras exist but lack the key, the flag defaults to true. With no extras the
            // previous value is kept.
            showCellularStreamMessage = it.getBoolean("show_cellular_stream_msg", true)
        }
        // Cast listeners are added only when a CastManager is available. The connection listener
        // gets this metadata first.
        CastManager.getInstance(context)?.let {
            castConnectionListener.videoMetadata = videoMetadata
            it.addCastConnectionListener(castConnectionListener)
            it.addCastListener(castPositionListener)
        }
        setupViews(videoMetadata)
    }

    override fun onVideoMetadataLoaded(offlinePlaybackData: OfflinePlaybackData) {
        // No cellular consent dialog for offline content.
        showCellularStreamMessage = false

        expiryBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
        // A receiver is registered for this content's expiry, which also marks the view as playing
        // offline.
        ExpiryBroadcastReceiver(offlinePlaybackData.videoMetadata).also {
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(it, IntentFilter("bond.offline.action.VIDEO_EXPIRED"))
            expiryBroadcastReceiver = it
        }
        setupViews(offlinePlaybackData.videoMetadata, offlinePlaybackData.mediaSource)
    }

    // region: LifecycleEvents from player
    override fun onPause() {
        controller?.run {
            pauseVideo()
        }
    }

    override fun onResume() {
        // Offline content resumes without a network check. For streamed content, a pending dialog
        // pauses playback. No dialog enables playback. No monitor leaves playback as it is.
        var playbackEnabled = isOfflinePlayback()

        if (!playbackEnabled) {
            connectionMonitor?.let {
                val dialogMessage = getConnectionDialogMessage(it.connectionType)
                dialogMessage?.let {
                    controller?.run {
                        pauseVideo()
                    }
                    MessagingManager().showMessage(context, contentLanguage.toLocale(), it)
                } ?: run {
                    playbackEnabled = true
                }
            }
        }

        if (playbackEnabled) {
            // Restart playback if the player has stopped
            if (controller?.playerState == PlayerState.STOP) {
                controller?.playVideo(false)
            } else {
                controller?.resumeVideo()
            }
        }
    }

    private fun isOfflinePlayback(): Boolean {
        return expiryBroadcastReceiver != null
    }

    override fun getPlaybackPosition(): Int {
        // Returns -1 when there is no controller.
        return controller?.videoPosition ?: -1
    }
    // endregion

    // region: Player events
    override fun onPlayerStateChanged(playbackState: PlayerState) {
        listener?.onPlayerStateChanged(playbackState)
    }

    override fun onPlayerError(error: VideoPlayerError) {
        listener?.onPlayerError(error.toVidiError())
    }

    override fun onBackClicked() {
        listener?.onBackClicked()
    }

    override fun onEpisodeClick(episodeId: Int) {
        player.playContentWithId(episodeId, context as? Activity, contentLanguage)
    }

    override fun onUpNextClicked(contentId: Int) {
        player.playContentWithId(contentId, context as? Activity, contentLanguage)
    }

    override fun onPlayerControlVisibilityChange(isVisible: Boolean) {
        if (useController.not()) return
        listener?.onControllerVisibilityChange(isVisible)
    }

    override fun onFullscreenButtonClicked() {
        listener?.onFullScreenClicked()
    }

    override fun onVideoPlaybackFinished(contentId: Int) {
        listener?.onVideoPlaybackFinish(contentId)
    }

    // endregion

    private fun VideoPlayerError.toVidiError(): VidiError {
        // Player error codes 1, 2 and 4 map to specific errors. Code 3 and any other code become
        // the generic player error.
        return when (this.code) {
            1 -> VidiError.ERROR_BEHIND_LIVE_WINDOW
            2 -> VidiError.ERROR_DRM_SESSION
            4 -> VidiError.ERROR_NETWORK
            else -> VidiError.ERROR_PLAYER_GENERIC
        }
    }

    /**
     * Pauses on a ringing or answered call. Returning to idle does not resume playback.
     */
    private val callListener: PhoneStateListener =
        object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, ignored: String?) {
                if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {
                    controller?.run {
                        pauseVideo()
                    }
                }
            }
        }

    /**
     * Receives events forwarded by this view. setPlayer installs the player's own implementation.
     */
    interface EventListener {
        fun onPlayerStateChanged(playbackState: PlayerState)
        fun onBackClicked()
        fun onPlayerError(error: VidiError)
        fun onControllerVisibilityChange(visibility: Boolean)
        fun onFullScreenClicked()
        fun onGoToSettingsClicked()
        fun onVideoPlaybackFinish(contentId: Int)
    }

    // regions: Messaging
    abstract inner class BaseErrorMessage : SimpleDialogMessage {
        var language: Language = Language.EN

        override fun getMessage(): String {
            val messageErrorCode = getMessageErrorCode()
            return videoStreamMessaging.getMessage(
                messageErrorCode!!,
                language,
                null
            )
        }

        abstract fun getMessageErrorCode(): Double?

        constructor(videoStreamMessaging: VideoStreamMessaging, language: Language) {
            this.videoStreamMessaging = videoStreamMessaging
            this.language = language
        }

        private val videoStreamMessaging: VideoStreamMessaging

    }

    /**
     * Cellular consent dialog. Continuing sets the shared consent flag, so
     * getConnectionDialogMessage stops offering this dialog, and resumes playback. Any other
     * button closes through onBackClicked.
     */
    inner class ErrorMessage19
        (videoStreamMessaging: VideoStreamMessaging, language: Language) :
        BaseErrorMessage(videoStreamMessaging, language) {
        override fun getMessageErrorCode(): Double {
            return 500.57
        }

        override fun getPositiveResId(): Int {
            return R.string.bml_player_continue_watching
        }

        override fun getNegativeResId(): Int? {
            return R.string.bml_player_close_player
        }

        override fun getOnClickListener(): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    VidiPlayer.hasUserMobilePlaybackConsent = true
                    controller?.resumeVideo()
                } else {
                    onBackClicked()
                }
            }
        }
    }

    /**
     * Cellular-not-allowed dialog. Both buttons close the player, and the positive one also asks
     * the listener to open settings.
     */
    inner class ErrorMessage20
        (videoStreamMessaging: VideoStreamMessaging, language: Language) :
        BaseErrorMessage(videoStreamMessaging, language) {
        override fun getMessageErrorCode(): Double {
            return 500.55
        }

        override fun getPositiveResId(): Int {
            return R.string.bml_player_go_to_settings
        }

        override fun getNegativeResId(): Int? {
            return R.string.bml_player_close_player
        }

        override fun getOnClickListener(): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { _, which ->
                onBackClicked()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener?.onGoToSettingsClicked()
                }
            }
        }
    }

    /**
     * Shown when offline content expires. Any button closes the player.
     */
    inner class ErrorMessage63(
        messaging: VideoStreamMessaging,
        language: Language = Language.EN
    ) :
        BaseErrorMessage(messaging, language) {

        override fun getMessageErrorCode(): Double? {
            return 500.63
        }

        override fun getOnClickListener(): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { dialog, which ->
                onBackClicked()
            }
        }
    }

    /**
     * Compares the expired content id from the broadcast with this metadata's id. A missing extra
     * gives -1, and a null id is ignored.
     */
    private inner class ExpiryBroadcastReceiver(val videoMetadata: VideoMetadata) :
        BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "bond.offline.action.VIDEO_EXPIRED") {
                val expiredContentId: Int = intent.getIntExtra("bond.offline.EXTRA_CONTENT_ID", -1)

                videoMetadata.id?.let {
                    if (expiredContentId == it.toInt()) {
                        controller?.pauseVideo()

                        // The dialog uses the content's language, falling back to English, and
                        // reads texts from the messaging field current at that moment.
                        MessagingManager().showMessage(
                            context,
                            (videoMetadata.contentLanguage ?: Language.EN).toLocale(),
                            ErrorMessage63(videoStreamMessaging, videoMetadata.contentLanguage ?: Language.EN)
                        )
                    }
                }
            }
        }
    }
}
