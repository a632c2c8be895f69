package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.common.pip.JasperPlayerPictureInPictureHandler
import ca.zenvazo.jasper.common.utils.DisplayUtils
import ca.zenvazo.jasper.databinding.ViewJasperPlayerBinding
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperKorePlayerEntryPoint
import ca.zenvazo.jasper.player.JasperKorePlayerEntryPointDelegate
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.player.models.JasperDeviceScreenSize
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dralanor.trikot.foundation.concurrent.atomic
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper

class JasperPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), JasperPlayerErrorListener, JasperPlayerEventListener, JasperPlayerControls,
    DefaultLifecycleObserver, JasperPlayerViewModelNavigationDelegate {

    @PublishedApi
    internal val maxWidthSmallPx: Int = resources.getDimensionPixelSize(R.dimen.jasper_player_max_width_small)

    @PublishedApi
    internal val maxWidthMediumPx: Int = resources.getDimensionPixelSize(R.dimen.jasper_player_max_width_medium)

    /**
     * The layout is inflated into this view the first time it is accessed. Reading
     * customOverlayZone also triggers that inflation.
     */
    val binding: ViewJasperPlayerBinding by lazy {
        ViewJasperPlayerBinding.inflate(LayoutInflater.from(context), this)
    }
    val customOverlayZone: ConstraintLayout by lazy {
        binding.playerOverlay.customBrandZone
    }

    private val playerEventListeners = ArrayList<JasperPlayerEventListener>()
    private var errorListener: JasperPlayerErrorListener? = null

    private var korePlayer: JasperKorePlayer? = null
    private var pauseAdView: AdManagerAdView? = null
    private var pipHandler: JasperPlayerPictureInPictureHandler? = null
    /**
     * Both flags are atomic so they can be read and written from different threads.
     */
    private var isFloating by atomic(false)
    private var alreadySetup by atomic(false)
    var isDestroyed = false
    val previewViewModelDelegate = PreviewViewModelDelegate(this)
    /**
     * Reading this before setup throws UninitializedPropertyAccessException.
     */
    lateinit var korePlayerEntryPointDelegate: JasperKorePlayerEntryPointDelegate
    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    var handleOverlayTouches = true

    class AlreadySetupException : Exception("Player has already been setup. Use setPlaybackRequest to change the content")

    /**
     * The shared screen size is refreshed on every attach, so it follows the display the view is
     * currently on.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val rect = DisplayUtils.getDisplayRect(context)
        JasperConfiguration.deviceScreenSize.value = JasperDeviceScreenSize(
            rect.width(),
            rect.height()
        )
    }

    /**
     * Does nothing until the player exists.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        korePlayer?.viewModelController?.onPresented()
    }

    /**
     * Returns the video surface in screen coordinates, or null while there is no surface view. For
     * example, a surface at (100, 200) sized 640x360 gives Rect(100, 200, 740, 560).
     */
    val videoRect: Rect?
        get() {
            return binding.playerView.videoSurfaceView?.let { videoSurfaceView ->
                val point = IntArray(2)
                videoSurfaceView.getLocationOnScreen(point)
                Rect(point[0], point[1], point[0] + videoSurfaceView.width, point[1] + videoSurfaceView.height)
            }
        }

    fun setPictureInPictureActive(active: Boolean) {
        korePlayer?.platformPlayer?.setIsPictureInPictureActive(active)
    }

    fun setup(
        playbackRequest: JasperPlaybackRequest,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        completion: (() -> Unit)? = null
    ) {
        // Wraps the single request in a one-element list so both overloads share one setup path.
        setup(
            listOf(playbackRequest),
            lifecycleOwner,
            playerConfig,
            brandConfigurationOverride,
            analyticsInformation,
            customMetadataOverride,
            completion
        )
    }

    fun setup(
        playbackRequests: List<JasperPlaybackRequest>,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        completion: (() -> Unit)? = null
    ) {
        // The flag is set before any other work, so a second call throws even if the first setup
        // has not finished creating its player. Callers change content through setPlaybackRequest
        // instead.
        if (alreadySetup) {
            throw AlreadySetupException()
        }
        alreadySetup = true
        lifecycleOwnerWrapper = LifecycleOwnerWrapper(lifecycleOwner)
        // Adding the observer to a lifecycle that is already resumed calls onResume right away,
        // while korePlayer is still null. The safe call in onResume covers that case.
        lifecycleOwner.lifecycle.addObserver(this)
        // Clears any earlier destroyed state so the new setup starts out live.
        isDestroyed = false

        // The entry point calls one of these two factories with the brand configuration it
        // resolves. The first builds the full video player and the second builds the preview
        // player.
        korePlayerEntryPointDelegate = JasperKorePlayerEntryPointDelegate(
            { brandConfiguration ->
                createVideoPlayer(
                    playbackRequests,
                    lifecycleOwner,
                    playerConfig,
                    brandConfiguration,
                    brandConfigurationOverride,
                    analyticsInformation,
                    customMetadataOverride,
                    completion
                )
            },
            { brandConfiguration ->
                createPreviewPlayer(playerConfig, playbackRequests, brandConfiguration)
            }
        )

        // The player is prepared for offline playback when any request is offline
        JasperKorePlayerEntryPoint.preparePlayer(
            playerConfig,
            korePlayerEntryPointDelegate,
            brandConfigurationOverride,
            playbackRequests.any { it.isOffline }
        )
    }

    /**
     * Each public control logs a warning first. The call is then silently dropped if the player
     * has not been created yet.
     */
    override fun pause() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("pause")
        korePlayer?.pause()
    }

    override fun togglePlayPause() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("togglePlayPause")
        korePlayer?.togglePlayPause()
    }

    override fun play() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("play")
        korePlayer?.play()
    }

    override fun setVolume(volume: Int) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setVolume")
        korePlayer?.setVolume(volume)
    }

    override fun setClosedCaptionsActive(active: Boolean) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setClosedCaptionsActive")
        korePlayer?.setClosedCaptionsActive(active)
    }

    override fun setMute(isMuted: Boolean) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setMute")
        korePlayer?.setMute(isMuted)
    }

    override fun seekTo(timestampInMilliseconds: Int) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("seekTo")
        // Passes an empty completion because this public API reports no result.
        korePlayer?.seekTo(timestampInMilliseconds) {}
    }

    override fun skipBackward() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("skipBackward")
        korePlayer?.skipBackward()
    }

    override fun skipForward() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("skipForward")
        korePlayer?.skipForward()
    }

    fun setCustomMetadataOverride(customMetadataOverride: JasperCustomMetadata?) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setCustomMetadataOverride")
        korePlayer?.setCustomMetadataOverride(customMetadataOverride)
    }

    companion object {
        private const val LOGGER_TAG = "JasperPlayerView"
        const val PIP_ACTION_ID = "PiP_Action_Id"
        const val ACTION_PIP_MEDIA_CONTROL = "ca.zenvazo.jasperdemo.JasperPiPMediaControl"

        private const val OVERLAY_FADE_DURATION_IN_MS = 150L
        /**
         * For example, 5 seconds multiplied by this factor gives 5000 milliseconds.
         */
        private const val SECONDS_TO_MILLISECONDS_FACTOR = 1000L

        /**
         * Top-row digit keys and numpad digit keys have different key codes, so both sets are
         * listed.
         */
        private val NUMERIC_KEY_EVENTS = listOf(
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9
        )

        private val NUMPAD_KEY_EVENTS = listOf(
            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9
        )
    }
}
