/*
 * Hosts a video player inside a ConstraintLayout and connects it to the inflated overlay views and
 * to the host app. setup hands the player entry point two callbacks that take a brand
 * configuration: one builds a full player (offline or online) and the other a preview overlay,
 * each on the main thread. Once the full player exists, its view models drive the controls, ad,
 * loading, end screen, error, debug, up next, skip breaks and side panels through observers tied
 * to the lifecycle owner given to setup. Public control calls go to the player, and player events
 * fan out to registered listeners. Touches, keys and picture-in-picture intents are routed back
 * into the player's view models. setup must run once before the player is used; destroy, which
 * also runs on detach from window, releases everything and allows setup again.
 */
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
import androidx.media3.ui.PlayerView
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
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
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.common.AndroidPlayerWrapper
import ca.zenvazo.jasper.common.AndroidPlayerWrapperFactory
import ca.zenvazo.jasper.common.analytics.AndroidAnalyticsProvider
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.player.JasperKorePlayerFactory
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerOverlayViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.streams.reactive.promise.Promise
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.common.ui.overlay.JasperPreviewOverlay
import ca.zenvazo.jasper.common.utils.pxToDp
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModel
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.ImageResource
import com.mirego.trikot.viewmodels.resources.ImageViewModelResourceManager
import org.reactivestreams.Publisher
import androidx.core.content.ContextCompat
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.ui.binding.JasperSeekBarBinder
import ca.zenvazo.jasper.common.utils.fade
import com.google.android.material.color.MaterialColors
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.viewmodels.ButtonViewModelBinder
import com.mirego.trikot.viewmodels.HiddenVisibility
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.bindViewModel
import androidx.core.view.isVisible
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.utils.scaleDown
import ca.zenvazo.jasper.common.utils.scaleUp
import ca.zenvazo.jasper.common.utils.slideDown
import ca.zenvazo.jasper.common.utils.slideLeft
import ca.zenvazo.jasper.common.utils.slideRight
import ca.zenvazo.jasper.common.utils.slideUp
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.zenvazo.jasper.common.ui.binding.RelatedContentListItemViewModelAdapter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ListItemViewModel
import android.widget.Button
import ca.zenvazo.jasper.common.ui.binding.JasperDebugInfoListItemViewModelAdapter
import ca.zenvazo.jasper.common.ui.binding.bindDebugListViewModel
import com.mirego.trikot.viewmodels.ImageViewModelBinder
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.lifecycleScope
import ca.zenvazo.jasper.common.ui.binding.ProgressBarBinder
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import kotlinx.coroutines.launch
import ca.zenvazo.jasper.common.ui.overlay.EpisodeOverlayStyle
import ca.zenvazo.jasper.common.ui.overlay.InfoOverlayStyle
import ca.zenvazo.jasper.common.ui.overlay.LanguageOverlayStyle
import ca.zenvazo.jasper.common.utils.slideIn
import ca.zenvazo.jasper.common.utils.slideOut
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.popup.JasperPopUpType
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayViewModel

/**
 * Implements the player's error, event, control, navigation and view interfaces itself. The player
 * therefore calls back into this view, which forwards to host listeners or drives its own
 * overlays. setup also registers it as an observer of the host lifecycle.
 */
class JasperPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), JasperPlayerErrorListener, JasperPlayerEventListener, JasperPlayerControls,
    DefaultLifecycleObserver, JasperPlayerViewModelNavigationDelegate, JasperPlayerViewInterface {

    @PublishedApi
    internal val maxWidthSmallPx: Int = resources.getDimensionPixelSize(R.dimen.jasper_player_max_width_small)

    /**
     * Same rule as the small width: read once from resources, in pixels, and readable from public
     * inline code.
     */
    @PublishedApi
    internal val maxWidthMediumPx: Int = resources.getDimensionPixelSize(R.dimen.jasper_player_max_width_medium)

    /**
     * Inflated lazily on first access, with this view passed as parent, so the layout's views
     * become children of this view. Every configure method goes through it, so the first access
     * inflates the whole overlay tree.
     */
    val binding: ViewJasperPlayerBinding by lazy {
        ViewJasperPlayerBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Gives hosts the brand zone inside the controls overlay. Once the player is configured, its
     * visibility follows isCustomBrandZoneVisible, so views a host adds here show only while that
     * flag is true.
     */
    val customOverlayZone: ConstraintLayout by lazy {
        binding.playerOverlay.customBrandZone
    }

    /**
     * Host listeners. Most callbacks below iterate over a toList() copy, so a listener can add or
     * remove listeners during dispatch without a concurrent-modification error.
     */
    private val playerEventListeners = ArrayList<JasperPlayerEventListener>()
    /**
     * Single listener consulted by handleError. While it is null, every error is reported as
     * unhandled.
     */
    private var errorListener: JasperPlayerErrorListener? = null

    // region Common parameters
    private var korePlayer: JasperKorePlayer? = null
    /**
     * Pause ad view owned by this view. Each configurePauseAdOverlay call replaces it, and destroy
     * removes it from the overlay and destroys it.
     */
    private var pauseAdView: AdManagerAdView? = null
    /**
     * Pause ad component whose hidden stream is already observed. It is compared by identity, so
     * the same component is subscribed only once however many ads it prepares.
     */
    private var pauseAdObservedComponent: JasperPauseAdOverlayComponent? = null
    /**
     * Set by the host. startPictureInPicture and the PiP action list both go through it; while it
     * is null they return false or drop the actions.
     */
    private var pipHandler: JasperPlayerPictureInPictureHandler? = null
    /**
     * Stored so that a floating state requested before the player exists can be reapplied once
     * createVideoPlayer finishes.
     */
    private var isFloating by atomic(false)
    /**
     * Guards setup. It stays true from the first setup until destroy, and a second setup in that
     * window throws AlreadySetupException.
     */
    private var alreadySetup by atomic(false)
    /**
     * Public flag: setup sets it to false and destroy sets it to true.
     */
    var isDestroyed = false
    val previewViewModelDelegate = JasperPlayerViewPreviewViewModelDelegate(this)
    /**
     * Assigned in setup. Reading it before the first setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var korePlayerEntryPointDelegate: JasperKorePlayerEntryPointDelegate
    /**
     * Assigned in setup before any observer is created. Every binder and observe call uses its
     * lifecycle owner, so no configure method may run before setup. destroy checks isInitialized
     * because it can run on detach without setup ever having run.
     */
    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    /**
     * When false, ACTION_DOWN is not claimed, so Android sends no later events of that gesture to
     * this view. Taps, performClick and the three-finger gesture are then ignored here.
     */
    var handleOverlayTouches = true

    class AlreadySetupException : Exception("Player has already been setup. Use setPlaybackRequest to change the content")

    /**
     * Publishes the display size to the shared configuration each time the view is attached to a
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val rect = DisplayUtils.getDisplayRect(context)
        /**
         * Uses the whole display rect from DisplayUtils, not this view's own bounds.
         */
        JasperConfiguration.deviceScreenSize.value = JasperDeviceScreenSize(
            rect.width(),
            rect.height()
        )
    }

    /**
     * Tells the player's view model controller that the view is presented. When setup runs while
     * the owner is already resumed, this callback is replayed before the player exists and does
     * nothing. That is why createVideoPlayer calls onPresented itself.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        korePlayer?.viewModelController?.onPresented()
    }

    /**
     * Bounds of the video surface in screen coordinates, or null while PlayerView has no surface
     * view. Example: a surface at screen point (0, 200) sized 1080x608 gives Rect(0, 200, 1080,
     * 808).
     */
    val videoRect: Rect?
        get() {
            return binding.playerView.videoSurfaceView?.let { videoSurfaceView ->
                val point = IntArray(2)
                // Fills the array with the top-left corner on screen: index 0 is x and index 1 is
                // y.
                videoSurfaceView.getLocationOnScreen(point)
                Rect(point[0], point[1], point[0] + videoSurfaceView.width, point[1] + videoSurfaceView.height)
            }
        }

    /**
     * Forwarded straight to the platform player. It does nothing before the player exists and,
     * unlike the public controls below, logs no warning.
     */
    fun setPictureInPictureActive(active: Boolean) {
        korePlayer?.platformPlayer?.setIsPictureInPictureActive(active)
    }

    /**
     * Single-request form. It wraps the request in a one-element list and delegates to the list
     * overload, so the same once-only rule applies.
     */
    fun setup(
        playbackRequest: JasperPlaybackRequest,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        completion: (() -> Unit)? = null
    ) {
        // Passes every argument through unchanged, including a null completion.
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

    /**
     * Registers the lifecycle observer and hands the entry point a delegate holding two callbacks
     * that each receive a brand configuration: the first builds the full player, the second a
     * preview. Player creation happens later on the main thread. completion runs only after the
     * full player is configured, never on the preview path.
     */
    fun setup(
        playbackRequests: List<JasperPlaybackRequest>,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        completion: (() -> Unit)? = null
    ) {
        // Throws while an earlier setup is still live. Only destroy clears the flag.
        if (alreadySetup) {
            throw AlreadySetupException()
        }
        // Set before any asynchronous work starts, so a second call made while creation is still
        // pending also throws.
        alreadySetup = true
        // Must be set before the delegate callbacks run, because every configure step observes
        // through it.
        lifecycleOwnerWrapper = LifecycleOwnerWrapper(lifecycleOwner)
        // Adding the observer while the owner is already started or resumed replays the missing
        // callbacks at once, so onResume can run here while korePlayer is still null.
        lifecycleOwner.lifecycle.addObserver(this)
        // Clears the flag left by a previous destroy on the same view.
        isDestroyed = false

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
            playbackRequests.any { it.isOffline() }
        )
    }

    /**
     * Like each public control below, it logs a warning when there is no player, and the safe call
     * then makes it a no-op.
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

    /**
     * The Int millisecond timestamp is widened to Long. The completion passed is empty, so callers
     * get no signal when the seek finishes.
     */
    override fun seekTo(timestampInMilliseconds: Int) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("seekTo")
        korePlayer?.seekTo(timestampInMilliseconds.toLong()) {}
    }

    override fun skipBackward() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("skipBackward")
        korePlayer?.skipBackward()
    }

    override fun skipForward() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("skipForward")
        korePlayer?.skipForward()
    }

    /**
     * Forwarded only to a player that already exists. Nothing stores the value here, so an
     * override meant for a player not yet created must go through setup.
     */
    fun setCustomMetadataOverride(customMetadataOverride: JasperCustomMetadata?) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setCustomMetadataOverride")
        korePlayer?.setCustomMetadataOverride(customMetadataOverride)
    }

    companion object {
        /**
         * LOGGER_TAG and TAG hold the same text; the warning helper uses TAG.
         */
        private const val LOGGER_TAG = "JasperPlayerView"
        private const val TAG = "JasperPlayerView"
        /**
         * Same text as the extra-key literal used when building PiP intents and when reading them
         * back in onPictureInPictureMediaAction.
         */
        const val PIP_ACTION_ID = "PiP_Action_Id"
        /**
         * Same text as the action literal of the broadcast intents built in createPiPAction.
         */
        const val ACTION_PIP_MEDIA_CONTROL = "ca.zenvazo.jasperdemo.JasperPiPMediaControl"

        private const val OVERLAY_FADE_DURATION_IN_MS = 150L
        private const val SECONDS_TO_MILLISECONDS_FACTOR = 1000L

        /**
         * Top-row digit keys. Their codes are consecutive, so subtracting KEYCODE_0 gives the
         * digit: KEYCODE_5 gives 5.
         */
        private val NUMERIC_KEY_EVENTS = listOf(
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9
        )

        /**
         * Numeric keypad digits, also consecutive, so subtracting KEYCODE_NUMPAD_0 gives the
         * digit.
         */
        private val NUMPAD_KEY_EVENTS = listOf(
            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9
        )
    }

    /**
     * Forwarded only to an existing player. Like the metadata override, it is not kept for a
     * player created later.
     */
    fun setAdZoneOverride(adZoneOverride: JasperAdZoneConfiguration?) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setAdZoneOverride")
        korePlayer?.setAdZoneOverride(adZoneOverride)
    }

    /**
     * Tears down in order: detach the ExoPlayer from PlayerView, destroy the player, then remove
     * and destroy the pause ad view. onDetachedFromWindow also calls it, so it must tolerate
     * running before setup. Registered player event listeners stay in the list.
     */
    override fun destroy() {
        // Detaching first means PlayerView no longer holds the player that is about to be
        // destroyed.
        binding.playerView.player = null
        korePlayer?.destroy()
        korePlayer = null
        pauseAdView?.let {
            binding.pauseAdOverlay.root.removeView(it)
            it.destroy()
        }
        pauseAdView = null
        // lifecycleOwnerWrapper is lateinit and stays unset when the view detaches before setup
        // ever ran.
        if (::lifecycleOwnerWrapper.isInitialized) {
            lifecycleOwnerWrapper.lifecycleOwner.lifecycle.removeObserver(this)
        }
        errorListener = null
        pipHandler = null
        // Allows a later setup call on the same view.
        alreadySetup = false
        isDestroyed = true
    }

    /**
     * Waits for the first value of the player state, then swaps the content. Example: in state
     * PLAYING_AD the Android wrapper's ad loader is reset before the new request is applied, while
     * in a non-ad state nothing is reset. Without a player, nothing happens beyond the warning.
     */
    override fun setPlaybackRequest(playbackRequest: JasperPlaybackRequest) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setPlaybackRequest")
        korePlayer?.playerState?.let { playerState ->
            Promise.from(playerState).onSuccess {
                // The reset happens only in the two ad states, and only when the platform player
                // is an AndroidPlayerWrapper; for any other type the as? cast yields null.
                if (it == JasperPlayerState.PLAYING_AD || it == JasperPlayerState.PAUSED_AD) {
                    (korePlayer?.platformPlayer as? AndroidPlayerWrapper)?.resetAdLoader()
                }
                // korePlayer is read again inside the callback, so a destroy before the state
                // resolves turns this into a no-op.
                korePlayer?.updateCurrentPlaybackRequest(
                    playbackRequest,
                    JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.EXTERNAL)
                )
            }
        }
    }

    /**
     * Runs on the main thread through launchOnMain. It picks the offline or online factory, stores
     * the player in korePlayer before any configure step reads it, binds the overlays and calls
     * playerInitialized last.
     */
    private fun createVideoPlayer(
        playbackRequests: List<JasperPlaybackRequest>,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        playerInitialized: (() -> Unit)?
    ) {
        context.launchOnMain {
            // The override's back-arrow setting wins, then the brand's, then false. Example: an
            // override of null with brand true shows the arrow; an override of false hides it
            // whatever the brand says.
            configureLoadingOverlay(
                brandConfigurationOverride.playerConfiguration?.backArrowEnabled
                    ?: brandConfiguration.playerConfiguration?.backArrowEnabled ?: false
            )

            // A single offline request selects the offline factory for the whole list, matching
            // the offline flag that setup passed to preparePlayer.
            val player = if (playbackRequests.any { it.isOffline() }) {
                JasperKorePlayerFactory
                    .createOfflineVideoPlayer(
                        platformPlayerFactory = AndroidPlayerWrapperFactory(this@JasperPlayerView),
                        playerConfig = playerConfig,
                        playbackRequests = playbackRequests,
                        platformAnalyticsProvider = AndroidAnalyticsProvider(context),
                        brandConfiguration = brandConfiguration,
                        hostApplicationAnalyticsInformation = analyticsInformation,
                        brandConfigurationOverride = brandConfigurationOverride
                    ).apply {
                        // Offline players get only the metadata override. The live background,
                        // blackout and up next overlays configured for online players below are
                        // not bound for them.
                        this.setCustomMetadataOverride(customMetadataOverride)
                    }
            } else {
                JasperKorePlayerFactory
                    .createVideoPlayer(
                        platformPlayerFactory = AndroidPlayerWrapperFactory(this@JasperPlayerView),
                        playerConfig = playerConfig,
                        playbackRequests = playbackRequests,
                        platformAnalyticsProvider = AndroidAnalyticsProvider(context),
                        brandConfiguration = brandConfiguration,
                        hostApplicationAnalyticsInformation = analyticsInformation,
                        brandConfigurationOverride = brandConfigurationOverride
                    ).apply {
                        // These three overlays are bound on the player before it is stored in
                        // korePlayer, so they do not depend on that field.
                        this@JasperPlayerView.configureLiveBackgroundOverlay(this)
                        this@JasperPlayerView.configureBlackoutOverlay(this)
                        this@JasperPlayerView.configureUpNextOverlay(this)
                        this.setCustomMetadataOverride(customMetadataOverride)
                    }
            }

            // Assigned before the configure calls below, which reach it through trackViewSize and
            // setIsFloating.
            korePlayer = player
            // A preview overlay added earlier by configurePreviewPlayer is hidden and removed once
            // the full player exists.
            binding.previewPlayerContainer.visibility = View.GONE
            binding.previewPlayerContainer.removeAllViews()
            // From here on, navigation requests from the view models (panels, popups, toasts,
            // pause ads) reach this view.
            player.viewModelController.navigationDelegate = this@JasperPlayerView

            // Marks the platform player CREATED before size tracking and overlay binding start.
            player.platformPlayer.setPlayerState(JasperPlayerState.CREATED)
            // Sends the current view size in dp, then sets the style for the current video surface
            // width and keeps tracking it.
            trackViewSize()
            trackPlayerViewSize()
            configureErrorOverlay(player)
            configureDebugOverlay(player)
            configureControlsOverlay(player)
            configurePlayerViewDisplaySizeListener(player)
            // Assumes the overlay component's view model is a JasperPlayerOverlayViewModel; any
            // other type makes the cast throw ClassCastException.
            monitorDisplayMode(player.viewModelController.viewModel.playerOverlayComponent.viewModel as JasperPlayerOverlayViewModel)

            // The observer added in setup may already have delivered onResume before the player
            // existed, so a resumed owner is presented here directly.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                player.viewModelController.onPresented()
            }

            // Reapplies a floating state that setIsFloating stored while no player existed. It
            // logs no warning, since korePlayer is now set.
            setIsFloating(isFloating)
            // Last step, so the completion sees a fully configured player.
            playerInitialized?.invoke()
        }
    }

    /**
     * Posts preview creation to the main thread. This path never assigns korePlayer, so the public
     * controls only log warnings.
     */
    private fun createPreviewPlayer(
        playerConfig: JasperPlayerConfiguration,
        playbackRequests: List<JasperPlaybackRequest>,
        brandConfiguration: JasperBrandConfiguration
    ) {
        context.launchOnMain {
            createPreviewPlayerAndConfigure(playerConfig, playbackRequests, brandConfiguration)
        }
    }

    /**
     * Each emission of the display mode button's selected flag switches between zoomed and fitted
     * display.
     */
    private fun monitorDisplayMode(overlayViewModel: JasperPlayerOverlayViewModel) {
        overlayViewModel.displayModeButton.selected.observe(lifecycleOwnerWrapper.lifecycleOwner) {
            this.updateDisplayMode(it)
        }
    }

    private fun updateDisplayMode(isZoomed: Boolean) {
        // When zoomed, shift subtitles by half the difference between the 16:9 height and the display height
        val verticalPadding = if (isZoomed) {
            val rect = DisplayUtils.getDisplayRect(context)
            (((rect.width() * 9 / 16f) - rect.height()) / 2).toInt()
        } else {
            0
        }
        // Padding goes back to 0 when leaving zoom, so no offset remains.
        binding.playerView.subtitleView?.setPadding(0, verticalPadding, 0, verticalPadding)

        // ZOOM fills the view and crops the video; FIT shows the whole frame inside the view.
        binding.playerView.resizeMode =
            if (isZoomed) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
        (binding.playerAdView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            if (isZoomed) "" else "16:9"
    }

    // Player View Extensions

    override val playerView: PlayerView get() = binding.playerView
    override val playerAdView: ViewGroup get() = binding.playerAdView
    override val playerViewContext: Context get() = context

    /**
     * Receives the ExoPlayer from the platform side. Each non-null player triggers
     * configureKorePlayer, so those bindings are made again on every non-null call.
     */
    override fun setPlayer(player: ExoPlayer?) {
        binding.playerView.player = player
        if (player == null) return
        configureKorePlayer()
    }

    /**
     * Binds loading, end screen, PiP actions, accessibility and skip breaks. It needs korePlayer,
     * which createVideoPlayer sets, and does nothing before that.
     */
    private fun configureKorePlayer() {
        korePlayer?.let {
            configureLoadingOverlay(it)
            configureEndScreen(it)
            configurePiPActions(it)
            configureAccessibilityOverlay(it)
            configureSkipBreaks(it)
        }
    }

    /**
     * Uses the ad overlay's visibility as the current state. GONE reports a player interaction and
     * any other visibility an overlay interaction; the overlay component decides what follows.
     */
    override fun showOrHideAdOverlay() {
        korePlayer?.let {
            if (binding.playerAdOverlay.root.visibility == View.GONE) {
                it.viewModelController.viewModel.playerOverlayComponent.onPlayerInteraction()
            } else {
                it.viewModelController.viewModel.playerOverlayComponent.onOverlayInteraction()
            }
        }
    }

    fun setIsFullscreen(isFullscreen: Boolean) {
        korePlayer?.platformPlayer?.setIsFullscreen(isFullscreen)
    }

    fun startPictureInPictureIfAvailable() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("startPictureInPictureIfAvailable")
        korePlayer?.startPictureInPictureIfAvailable()
    }

    fun stopPictureInPicture() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("stopPictureInPicture")
        korePlayer?.stopPictureInPicture()
    }

    /**
     * Stores the value first so createVideoPlayer can reapply it. The forward reaches only an
     * existing player.
     */
    fun setIsFloating(value: Boolean) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setIsFloating")
        this.isFloating = value
        korePlayer?.setIsFloating(isFloating)
    }

    /**
     * Internal size setters. With no player they do nothing.
     */
    internal fun setSmallPlayerView() {
        korePlayer?.setPlayerViewDisplaySize(JasperPlayerViewDisplaySize.SMALL)
    }

    internal fun setMediumPlayerView() {
        korePlayer?.setPlayerViewDisplaySize(JasperPlayerViewDisplaySize.MEDIUM)
    }

    internal fun setLargePlayerView() {
        korePlayer?.setPlayerViewDisplaySize(JasperPlayerViewDisplaySize.LARGE)
    }

    /**
     * Replaces any previous error listener; only one is kept.
     */
    fun setErrorListener(eventListener: JasperPlayerErrorListener) {
        errorListener = eventListener
    }

    fun setPictureInPictureHandler(pipHandler: JasperPlayerPictureInPictureHandler?) {
        this.pipHandler = pipHandler
    }

    /**
     * Kept in insertion order, and duplicates are allowed, so adding the same listener twice
     * delivers each event twice.
     */
    fun addPlayerEventListener(eventListener: JasperPlayerEventListener) {
        playerEventListeners.add(eventListener)
    }

    fun removeErrorListener() {
        errorListener = null
    }

    /**
     * Removes a single occurrence; a listener added twice needs two removals.
     */
    fun removePlayerEventListener(eventListener: JasperPlayerEventListener) {
        playerEventListeners.remove(eventListener)
    }

    /**
     * DOWN is claimed according to handleOverlayTouches. UP goes through performClick, which
     * always returns true. POINTER_UP checks the three-finger hold. All other actions go to the
     * default handler.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> handleOverlayTouches
            MotionEvent.ACTION_UP -> performClick()
            MotionEvent.ACTION_POINTER_UP -> { // 3 fingers held for at least 4 seconds
                // During ACTION_POINTER_UP, Android still counts the lifting finger in
                // pointerCount, so three fingers down with one lifting gives 3.
                handleSecretGestureToEnableAdvancedSettings(event)
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Maps hardware keys to the player's keyboard shortcut actions. It returns true when the key
     * is mapped and otherwise lets the default handler decide.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val consumedEvent = korePlayer
            ?.viewModelController
            ?.viewModel
            ?.keyboardShortcutsViewModel
            ?.let {
                // Digit passed along with the numeric key action
                var numericKeyValue: Int? = null
                // Space and Enter share the spacebar action. Both digit key sets share
                // numKeyAction and differ only in the base code subtracted.
                val keyEventToPerform: Publisher<ViewModelAction>? = when (keyCode) {
                    KeyEvent.KEYCODE_ESCAPE -> it.escapeKeyAction
                    KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER -> it.spacebarAction
                    KeyEvent.KEYCODE_C -> it.cKeyAction
                    KeyEvent.KEYCODE_D -> it.dKeyAction
                    KeyEvent.KEYCODE_F -> it.fKeyAction
                    KeyEvent.KEYCODE_DPAD_LEFT -> it.leftArrowAction
                    KeyEvent.KEYCODE_DPAD_RIGHT -> it.rightArrowAction
                    in NUMPAD_KEY_EVENTS -> it.numKeyAction.also {
                        // Example: KEYCODE_NUMPAD_7 minus KEYCODE_NUMPAD_0 gives 7, which is
                        // passed to the action.
                        numericKeyValue = keyCode - KeyEvent.KEYCODE_NUMPAD_0
                    }
                    in NUMERIC_KEY_EVENTS -> it.numKeyAction.also {
                        numericKeyValue = keyCode - KeyEvent.KEYCODE_0
                    }
                    else -> null
                }
                // The key counts as consumed as soon as an action stream exists, even though
                // execution waits for the stream's first value. Non-digit keys execute with a null
                // value.
                keyEventToPerform?.let { action ->
                    Promise.from(action)
                        .onSuccess { viewModelAction -> viewModelAction.execute(numericKeyValue) }
                    true
                } ?: false
            }
            ?: false
        // Without a player, view model or mapping for the key, the default handler runs.
        return consumedEvent || super.onKeyDown(keyCode, event)
    }

    private fun handleSecretGestureToEnableAdvancedSettings(event: MotionEvent): Boolean {
        // Hold time is whole seconds through integer division. Example: 3999 ms gives 3 and fails,
        // while 4000 ms gives 4 and passes if exactly three pointers are counted.
        val timeListenerPressedInSeconds = (event.eventTime - event.downTime) / 1000
        return if (timeListenerPressedInSeconds >= 4 && event.pointerCount == 3) {
            // Returns true once the gesture matches, even when there is no player to receive it.
            korePlayer?.setAdvancedSettingsAvailable()
            true
        } else {
            false
        }
    }

    /**
     * Runs the standard click handling (listeners and the accessibility event), then toggles the
     * overlays. The result is always true.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return triggerOverlayTouch()
    }

    private fun triggerOverlayTouch(): Boolean {
        // The controls overlay's visibility picks the interaction, the same way
        // showOrHideAdOverlay does for the ad overlay.
        if (binding.playerOverlay.root.visibility == View.GONE) {
            korePlayer
                ?.viewModelController
                ?.viewModel
                ?.playerOverlayComponent
                ?.onPlayerInteraction()
        } else {
            korePlayer
                ?.viewModelController
                ?.viewModel
                ?.playerOverlayComponent
                ?.onOverlayInteraction()
        }
        return true
    }

    /**
     * Reports every size change to the player in dp. Before the player exists, the call does
     * nothing.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        trackViewSize()
    }

    /**
     * Fullscreen is controlled by the host: the request is only passed on to the listeners.
     */
    override fun toggleFullscreen() {
        playerEventListeners.forEach {
            it.toggleFullscreen()
        }
    }

    /**
     * Returns false when no handler is set, telling the player that picture-in-picture did not
     * start.
     */
    override fun startPictureInPicture(): Boolean {
        return pipHandler?.startPictureInPicture() ?: false
    }

    /**
     * The built-in subtitle view shows only while captions are not drawn elsewhere.
     */
    override fun showSubtitleView(shouldShow: Boolean) {
        binding.playerView.subtitleView?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * The player's own overlays (controls, ad controls, loading) sit over the ad: IMA does not
     * count them as hiding it.
     */
    override fun registerFriendlyObstructions(adDisplayContainer: AdDisplayContainer, imaSdkFactory: ImaSdkFactory) {
        // The ad controls are registered with purpose VIDEO_CONTROLS and the loading overlay below
        // with NOT_VISIBLE. IMA leaves registered views out of its viewability measurement.
        adDisplayContainer.registerFriendlyObstruction(
            imaSdkFactory.createFriendlyObstruction(binding.playerAdOverlay.root, FriendlyObstructionPurpose.VIDEO_CONTROLS, "ad controls")
        )
        adDisplayContainer.registerFriendlyObstruction(
            imaSdkFactory.createFriendlyObstruction(binding.loadingOverlay.root, FriendlyObstructionPurpose.NOT_VISIBLE, "loading")
        )
    }

    override fun setOverlaysAndControlsDisabled(disabled: Boolean) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setOverlaysAndControlsDisabled")
        korePlayer?.setOverlaysAndControlsDisabled(disabled)
    }

    /**
     * The phone player has no closed captions styling modal: opening does nothing, and closing
     * ends at once.
     */
    override fun openClosedCaptionsStylingModal() {
    }

    override fun closeClosedCaptionsStylingModal(onAnimationEnd: () -> Unit) {
        onAnimationEnd()
    }

    /**
     * Pure fan-out: each call goes to every listener, in insertion order, over a snapshot, and
     * returns nothing to the player.
     */
    override fun openMultiplex() {
        playerEventListeners.toList().forEach { it.openMultiplex() }
    }

    override fun handleNavigationToSubscription(contentId: String) {
        playerEventListeners.toList().forEach { it.handleNavigationToSubscription(contentId) }
    }

    override fun onAdEvent(event: JasperAdEvent) {
        playerEventListeners.toList().forEach { it.onAdEvent(event) }
    }

    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        playerEventListeners.toList().forEach { it.onUserInteraction(userInteraction) }
    }

    override fun navigateBack() {
        playerEventListeners.toList().forEach {
            it.navigateBack()
        }
    }

    /**
     * Returns the listener's result. false, which is also the result when no listener is set,
     * reports the error as unhandled.
     */
    override fun handleError(error: JasperPlayerError): Boolean {
        return errorListener?.handleError(error) ?: false
    }

    /**
     * Logs each state change before fanning it out.
     */
    override fun onPlayerStateChanged(state: JasperPlayerState) {
        JasperLogger.getInstance().d("JasperPlayerView", "EFFECTIVE_PLAYER_STATE: new state = $state")
        playerEventListeners.toList().forEach {
            it.onPlayerStateChanged(state)
        }
    }

    override fun onPlayerItemChanged(contentMetadata: JasperContentMetadata?) {
        // Metadata may be null and is passed on unchanged.
        playerEventListeners.toList().forEach { JasperEventListener ->
            JasperEventListener.onPlayerItemChanged(contentMetadata)
        }
    }

    override fun onPlayerPositionChanged(positionInSeconds: Int) {
        playerEventListeners.toList().forEach { JasperEventListener ->
            JasperEventListener.onPlayerPositionChanged(positionInSeconds)
        }
    }

    override fun onPlayerPlaybackSessionEnded() {
        playerEventListeners.toList().forEach { JasperEventListener ->
            JasperEventListener.onPlayerPlaybackSessionEnded()
        }
    }

    override fun handleNavigationToSignIn() {
        playerEventListeners.toList().forEach {
            it.handleNavigationToSignIn()
        }
    }

    override fun handleNavigationToSignInForUpNext(context: JasperUpNextContext) {
        playerEventListeners.toList().forEach {
            it.handleNavigationToSignInForUpNext(context)
        }
    }

    /**
     * Destroying on detach means that moving the view to another parent releases the player, and
     * setup must then run again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    /**
     * Uses this view's current size, so a call before the first layout reports 0 by 0.
     */
    private fun trackViewSize() {
        // Width and height are converted from pixels to dp before they reach the platform player.
        korePlayer?.setPlayerViewSize(
            JasperPlayerViewSize(width = width.pxToDp, height = height.pxToDp)
        )
    }

    /**
     * Applies the style for the current surface width at once, then again on every layout change
     * of the surface. Each call adds another layout listener.
     */
    private fun trackPlayerViewSize() {
        videoRect?.let {
            updatePlayerViewStyleForWidth(it.width())
        }

        val videoSurfaceView = binding.playerView.videoSurfaceView
        // Width is right minus left of the new layout. Example: left 0 and right 1280 give 1280
        // px.
        videoSurfaceView?.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            updatePlayerViewStyleForWidth(right - left)
        }
    }

    /**
     * Posts the style change through launchOnMain rather than applying it inside the layout
     * callback.
     */
    private fun updatePlayerViewStyleForWidth(width: Int) {
        context.launchOnMain { applyPlayerViewStyleForWidth(width) }
    }

    /**
     * Adds the preview overlay at most once: when any descendant already has the preview player
     * id, nothing happens. The overlay fills the container, which is then made visible.
     */
    internal fun configurePreviewPlayer(previewViewModel: JasperPreviewViewModel) {
        findViewById<View>(R.id.jasper_preview_player)
            ?: run {
                JasperPreviewOverlay(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    bind(previewViewModel, lifecycleOwnerWrapper)
                }.let {
                    binding.previewPlayerContainer.visibility = VISIBLE
                    binding.previewPlayerContainer.addView(it)
                }
            }
    }

    /**
     * RemoteAction needs API 26, so older devices get no PiP actions. Each emission of
     * remoteControls replaces the handler's whole action list.
     */
    private fun configurePiPActions(player: JasperKorePlayer) {
        if (Build.VERSION.SDK_INT >= 26) {
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.remoteControls.observe(lifecycleOwnerWrapper.lifecycleOwner) { remoteControls ->
                pipHandler?.setPictureInPictureActions(remoteControls.map { createPiPAction(it) })
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createPiPAction(control: JasperPlayerControl): RemoteAction {
        // A missing icon resource falls back to id 0. The title is the command name and the
        // content description is empty.
        return RemoteAction(
            Icon.createWithResource(
                context,
                ImageViewModelResourceManager.provider.resourceIdFromResource(control.imageResource as ImageResource, context) ?: 0
            ),
            control.command.name,
            "",
            PendingIntent.getBroadcast(
                context,
                control.command.ordinal,
                Intent("ca.zenvazo.jasperdemo.JasperPiPMediaControl").apply {
                    // Carries the command name, which onPictureInPictureMediaAction turns back
                    // into a command with valueOf.
                    putExtra("PiP_Action_Id", control.command.name)
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
            )
        )
    }

    // Binds the player's view models to the overlay, ad overlay, seek bar, live indicator
    // and loading spinner, then configures the cast control.
    private fun configureControlsOverlay(player: JasperKorePlayer) {
        // distinctUntilChanged keeps repeated equal values from restarting the show or hide
        // animations.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.hidden.distinctUntilChanged()
            .observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
                if (hidden) {
                    hideControls()
                } else {
                    showControls()
                }
            }

        // The ad controls fade over 150 ms to fully transparent or fully opaque, independently of
        // the main controls.
        player.viewModelController.viewModel.playerOverlayComponent.adViewModel.hidden.distinctUntilChanged()
            .observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
                if (hidden) {
                    binding.playerAdOverlay.root.fade(150, 0.0f)
                } else {
                    binding.playerAdOverlay.root.fade(150, 1.0f)
                }
            }


        // Drives the brand zone exposed as customOverlayZone between VISIBLE and GONE.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.isCustomBrandZoneVisible.observe(
            lifecycleOwnerWrapper.lifecycleOwner,
            { customBrandZoneVisible ->
                if (customBrandZoneVisible) {
                    binding.playerOverlay.customBrandZone.visibility = View.VISIBLE
                } else {
                    binding.playerOverlay.customBrandZone.visibility = View.GONE
                }
            })

        // HiddenVisibility.INVISIBLE keeps the play/pause button's layout space while it is
        // hidden; the other buttons use the binder's default.
        ImageButtonBinder.bind(
            binding.playerOverlay.playPauseButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.playPauseButton,
            lifecycleOwnerWrapper,
            HiddenVisibility.INVISIBLE
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.fullscreenButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.fullscreenButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerAdOverlay.fullscreenButton,
            player.viewModelController.viewModel.playerOverlayComponent.adViewModel.fullscreenButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerAdOverlay.playPauseButton,
            player.viewModelController.viewModel.playerOverlayComponent.adViewModel.playPauseButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.skipBackwardButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipBackwardButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.skipForwardButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipForwardButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.infoButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.infoButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.pipButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.pictureInPictureButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.closedCaptionsButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.closedCaptionsButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.languageButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.languageButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
                binding.playerOverlay.episodesButton,
                player.viewModelController.viewModel.playerOverlayComponent.viewModel.episodesButton,
                lifecycleOwnerWrapper
        )

        // The settings button is bound with ButtonViewModelBinder rather than ImageButtonBinder.
        ButtonViewModelBinder.bind(
            binding.playerOverlay.settingsButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.settingsButton,
            lifecycleOwnerWrapper
        )
        ImageButtonBinder.bind(
                binding.playerOverlay.displayModeButton,
                player.viewModelController.viewModel.playerOverlayComponent.viewModel.displayModeButton,
                lifecycleOwnerWrapper
        )
        ImageButtonBinder.bind(
            binding.playerOverlay.backButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.backButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.closeButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.closeFloatPlayerButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
                binding.playerAdOverlay.backButton,
                player.viewModelController.viewModel.playerOverlayComponent.adViewModel.backButton,
                lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.describedVideoButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.describedVideoButton,
            lifecycleOwnerWrapper
        )

        // When selected, the button is tinted with the theme's seek bar progress color; when not
        // selected, the tint returns to white.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.describedVideoButton.selected.observe(
            lifecycleOwnerWrapper.lifecycleOwner
        ) { selected ->
            if (selected) {
                binding.playerOverlay.describedVideoButton
                    .setColorFilter(
                        MaterialColors.getColor(
                            this,
                            R.attr.jasperPlayerSeekBarProgressColor
                        )
                    )
            } else {
                binding.playerOverlay.describedVideoButton
                    .setColorFilter(ContextCompat.getColor(context, android.R.color.white))
            }
        }

        LabelViewModelBinder.bind(
            binding.playerOverlay.contentTitle,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.contentTitle,
            lifecycleOwnerWrapper
        )
        // Clickable and focusable, so taps on the title are consumed by the title instead of
        // reaching this view's overlay toggle.
        binding.playerOverlay.contentTitle.isClickable = true
        binding.playerOverlay.contentTitle.isFocusable = true

        // The root gets the generic view model binding, while JasperSeekBarBinder handles the bar
        // and its labels.
        binding.playerOverlay.seek.root.bindViewModel(
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.seekBar,
            lifecycleOwnerWrapper
        )
        JasperSeekBarBinder.bind(
            binding.playerOverlay.seek,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.seekBar,
            lifecycleOwnerWrapper
        )
        // The same rule as the title: the bar and the remaining time consume their own taps.
        binding.playerOverlay.seek.seekBar.isClickable = true
        binding.playerOverlay.seek.seekBar.isFocusable = true
        binding.playerOverlay.seek.remainingTime.isClickable = true
        binding.playerOverlay.seek.remainingTime.isFocusable = true

        ButtonViewModelBinder.bind(
                binding.playerOverlay.liveIndicator.liveIndicatorButton,
                player.viewModelController.viewModel.playerOverlayComponent.viewModel.liveIndicator,
                lifecycleOwnerWrapper
        )

        // The spinner follows the loading indicator by a direct visibility switch, with no fade.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.loadingIndicator.hidden.observe(
            lifecycleOwnerWrapper.lifecycleOwner
        ) { isHidden ->
            binding.loadingSpinner.visibility = if (isHidden) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Runs last, after all overlay buttons are bound.
        configureCastControl(player)
    }

    /**
     * Fades the controls in over 150 ms while each control animates inward. hideControls mirrors
     * every move, so a control added here needs its opposite there.
     */
    private fun showControls() {
        binding.playerOverlay.root.fade(durationInMilliseconds = 150L, alpha = 1.0f)
        binding.playerOverlay.playPauseButton.scaleUp()
        binding.playerOverlay.skipBackwardButton.slideRight()
        binding.playerOverlay.skipForwardButton.slideLeft()
        binding.playerOverlay.topLeftButtonsContainer.slideDown()
        binding.playerOverlay.topRightButtonsFlowContainer.slideDown()
        binding.playerOverlay.contentTitle.slideDown()
        binding.playerOverlay.closedCaptionsButton.slideUp()

        binding.playerOverlay.languageButton.slideUp()
        binding.playerOverlay.episodesButton.slideUp()
        binding.playerOverlay.fullscreenButton.slideUp()

        binding.playerOverlay.displayModeButton.slideUp()

        binding.playerOverlay.describedVideoButton.slideUp()
        binding.playerOverlay.seek.root.slideUp()
    }

    /**
     * Mirror of showControls: the overlay fades out and each control animates the opposite way.
     */
    private fun hideControls() {
        binding.playerOverlay.root.fade(alpha = 0.0f, durationInMilliseconds = 150L)
        binding.playerOverlay.playPauseButton.scaleDown()
        binding.playerOverlay.skipBackwardButton.slideLeft()
        binding.playerOverlay.skipForwardButton.slideRight()
        binding.playerOverlay.topLeftButtonsContainer.slideUp()
        binding.playerOverlay.topRightButtonsFlowContainer.slideUp()
        binding.playerOverlay.contentTitle.slideUp()
        binding.playerOverlay.closedCaptionsButton.slideDown()

        binding.playerOverlay.languageButton.slideDown()
        binding.playerOverlay.episodesButton.slideDown()

        // Hide fullscreen button
        binding.playerOverlay.fullscreenButton.slideDown()

        binding.playerOverlay.displayModeButton.slideDown()

        binding.playerOverlay.describedVideoButton.slideDown()
        binding.playerOverlay.seek.root.slideDown()
    }

    /**
     * Configures two cast buttons, one in the controls overlay and one in the ad overlay, each
     * from its own view model.
     */
    private fun configureCastControl(jasperPlayer: JasperKorePlayer) {
        with(binding.playerOverlay.castButton) {
            JasperCaster.getInstance(context).configureMediaRouteButton(this)
            // Visibility is the inverse of hidden, and focusability follows
            // isAccessibilityElement.
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.viewModel.castButton.hidden
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isVisible = !it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.viewModel.castButton.accessibilityLabel
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { contentDescription = it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.viewModel.castButton.isAccessibilityElement
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isFocusable = it }
        }

        with(binding.playerAdOverlay.castButton) {
            JasperCaster.getInstance(context).configureMediaRouteButton(this)
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.adViewModel.castButton.hidden
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isVisible = !it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.adViewModel.castButton.accessibilityLabel
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { contentDescription = it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.adViewModel.castButton.isAccessibilityElement
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isFocusable = it }
        }
    }

    /**
     * Builds and loads a new pause ad each time it is called, then observes the component's hidden
     * flag once per component. The overlay decides visibility; this method only prepares the ad.
     */
    private fun configurePauseAdOverlay(pauseAdComponent: JasperPauseAdOverlayComponent, adData: JasperDisplayAdData) {
        // Drop any previously created pause ad before building a new one
        pauseAdView?.let {
            binding.pauseAdOverlay.root.removeView(it)
            it.destroy()
            pauseAdView = null
        }
        val view = AdManagerAdView(context)
        // The size comes straight from the ad data's width and height.
        val adSize = AdSize(adData.adSize.width, adData.adSize.height)
        view.setAdSize(adSize)
        view.adUnitId = adData.adParameters.adUnit
        val adRequestBuilder = AdManagerAdRequest.Builder()
        // PPID and custom targeting are optional; each customParams pair adds one key and its
        // value.
        adData.publisherProvidedIdentifier?.let {
            adRequestBuilder.setPublisherProvidedId(it)
        }
        adData.adParameters.customParams?.forEach {
            adRequestBuilder.addCustomTargeting(it.first, it.second)
        }
        view.loadAd(adRequestBuilder.build())
        // Marked as requested before the load result arrives. onAdFailedToLoad below sets it back
        // to false; success changes nothing here.
        pauseAdComponent.setCurrentAdRequested(true)
        // Anchored to the end, top and bottom of the overlay, which places the ad at the end edge,
        // centered vertically.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = binding.pauseAdOverlay.root.id
            topToTop = binding.pauseAdOverlay.root.id
            bottomToBottom = binding.pauseAdOverlay.root.id
        }
        view.layoutParams = lp
        view.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                pauseAdComponent.setCurrentAdRequested(false)
            }
        }
        pauseAdView = view
        binding.pauseAdOverlay.root.addView(pauseAdView)
        // Identity check: a new component gets one hidden observer, while a repeated prepare with
        // the same component reuses the existing one.
        if (pauseAdObservedComponent !== pauseAdComponent) {
            pauseAdObservedComponent = pauseAdComponent
            pauseAdComponent.viewModel.hidden.distinctUntilChanged().observe(lifecycleOwnerWrapper.lifecycleOwner) {
                if (it) {
                    // Hiding passes endVisibility GONE, so the hidden overlay no longer receives
                    // touches.
                    binding.pauseAdOverlay.root.fade(durationInMilliseconds = 150L, alpha = 0.0f, endVisibility = View.GONE)
                } else {
                    binding.pauseAdOverlay.root.fade(durationInMilliseconds = 150L, alpha = 1.0f)
                }
            }
        }
        // Called after each load, with an empty completion.
        MobileAds.initialize(context) {}
    }

    /**
     * Bound when the ExoPlayer is set. The boolean overload below runs earlier, at player
     * creation.
     */
    private fun configureLoadingOverlay(player: JasperKorePlayer) {
        val loadingOverlayComponent = player.viewModelController.viewModel.loadingOverlayComponent.viewModel

        loadingOverlayComponent.hidden.distinctUntilChanged().observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            when (hidden) {
                true -> binding.loadingOverlay.root.fade(durationInMilliseconds = 150L, alpha = 0f)
                false -> binding.loadingOverlay.root.fade(durationInMilliseconds = 150L, alpha = 1f)
            }
        }

        ImageButtonBinder.bind(binding.loadingOverlay.backButton, loadingOverlayComponent.backButton, lifecycleOwnerWrapper)

        // Binds the timeout warning box, its title and its retry button.
        binding.loadingOverlay.loadingTimeoutWarning.apply {
            root.bindViewModel(loadingOverlayComponent.loadingTimeoutWarning, lifecycleOwnerWrapper)
            LabelViewModelBinder.bind(binding.loadingOverlay.loadingTimeoutWarning.loadingTimeoutWarningTitle, loadingOverlayComponent.loadingTimeoutWarning.title, lifecycleOwnerWrapper)
            ButtonViewModelBinder.bind(binding.loadingOverlay.loadingTimeoutWarning.loadingTimeoutWarningRetryButton, loadingOverlayComponent.loadingTimeoutWarning.retryButton, lifecycleOwnerWrapper)
        }
    }

    /**
     * Runs before the player exists, so the back button reaches the listeners directly through
     * navigateBack.
     */
    private fun configureLoadingOverlay(backArrowEnabled: Boolean) {
        binding.loadingOverlay.backButton.visibility = if (backArrowEnabled) View.VISIBLE else View.GONE
        binding.loadingOverlay.backButton.setOnClickListener { navigateBack() }
    }

    /**
     * Shows or hides the end screen and switches between the related list and the watch again
     * button.
     */
    private fun configureEndScreen(player: JasperKorePlayer) {
        val endScreenOverlayComponent = player.viewModelController.viewModel.endScreenOverlayComponent.viewModel
        endScreenOverlayComponent.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hiddenValue ->
            if (hiddenValue) {
                binding.endScreenOverlay.root.fade(durationInMilliseconds = 150L, alpha = 0f)
            } else {
                binding.endScreenOverlay.root.fade(durationInMilliseconds = 150L, alpha = 1f)
            }
        }

        // Exactly one of the list and the watch again button is opaque at a time: a hidden strip
        // shows watch again.
        endScreenOverlayComponent.watchNextStrip.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            if (hidden) {
                binding.endScreenOverlay.relatedContentList.fade(durationInMilliseconds = 150L, alpha = 0f)
                binding.endScreenOverlay.watchAgainButton.fade(durationInMilliseconds = 150L, alpha = 1f)
            } else {
                binding.endScreenOverlay.watchAgainButton.fade(durationInMilliseconds = 150L, alpha = 0f)
                binding.endScreenOverlay.relatedContentList.fade(durationInMilliseconds = 150L, alpha = 1f)
            }
        }

        ButtonViewModelBinder.bind(binding.endScreenOverlay.watchAgainButton, endScreenOverlayComponent.watchAgainButton, lifecycleOwnerWrapper)

        ButtonViewModelBinder.bind(binding.endScreenOverlay.backButton, endScreenOverlayComponent.backButton, lifecycleOwnerWrapper)

        // Horizontal list. Items come from the strip mapped through
        // JasperPlayerViewEndScreenItemsProvider and are cast to ListItemViewModel for the
        // adapter.
        binding.endScreenOverlay.relatedContentList.adapter = RelatedContentListItemViewModelAdapter(lifecycleOwnerWrapper.lifecycleOwner)
        binding.endScreenOverlay.relatedContentList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        endScreenOverlayComponent.watchNextStrip.items.map(JasperPlayerViewEndScreenItemsProvider(endScreenOverlayComponent)).observe(lifecycleOwnerWrapper.lifecycleOwner) { list ->
            @Suppress("UNCHECKED_CAST")
            (binding.endScreenOverlay.relatedContentList.adapter as? RelatedContentListItemViewModelAdapter)?.submitList(list as List<ListItemViewModel>)
        }
    }

    /**
     * Binds the error overlay's root, texts, icon, back and close buttons, plus a bottom row
     * rebuilt from the buttons list.
     */
    private fun configureErrorOverlay(videoMediaPlayer: JasperKorePlayer) {
        val errorViewModel = videoMediaPlayer.viewModelController.viewModel.errorOverlayComponent.viewModel

        bindViewModel(binding.errorOverlay.root, errorViewModel, lifecycleOwnerWrapper)

        LabelViewModelBinder.bind(binding.errorOverlay.title, errorViewModel.title, lifecycleOwnerWrapper)
        LabelViewModelBinder.bind(binding.errorOverlay.errorMessage, errorViewModel.message, lifecycleOwnerWrapper)
        ImageViewModelBinder.bind(binding.errorOverlay.errorImage, errorViewModel.icon, lifecycleOwnerWrapper)

        ButtonViewModelBinder.bind(binding.errorOverlay.backButton, errorViewModel.backButton, lifecycleOwnerWrapper)
        ButtonViewModelBinder.bind(binding.errorOverlay.closeButton, errorViewModel.closeButton, lifecycleOwnerWrapper)

        val container = binding.errorOverlay.bottomButtonsContainer
        bindViewModel(container, errorViewModel.buttonsContainer, lifecycleOwnerWrapper)

        // Rebuilds the bottom action buttons each time the list changes
        errorViewModel.buttonsList.observe(lifecycleOwnerWrapper.lifecycleOwner) { buttons ->
            container.removeAllViews()
            // Buttons are created fresh on each emission, in list order; an empty list leaves the
            // row empty.
            buttons.forEach { buttonViewModel ->
                val button = Button(context)
                ButtonViewModelBinder.bind(button, buttonViewModel, lifecycleOwnerWrapper)
                container.addView(button)
            }
        }
    }

    /**
     * Debug list with item animations turned off, so frequent info updates redraw without
     * animating rows.
     */
    private fun configureDebugOverlay(videoMediaPlayer: JasperKorePlayer) {
        val debugViewModel = videoMediaPlayer.viewModelController.viewModel.debugOverlayComponent.viewModel
        bindViewModel(binding.debugOverlay.root, debugViewModel, lifecycleOwnerWrapper)
        binding.debugOverlay.debugInfoRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = JasperDebugInfoListItemViewModelAdapter(lifecycleOwnerWrapper.lifecycleOwner)
            itemAnimator = null
            bindDebugListViewModel(debugViewModel, lifecycleOwnerWrapper)
        }
        ImageButtonBinder.bind(binding.debugOverlay.closeButton, debugViewModel.closeButton, lifecycleOwnerWrapper)
    }

    /**
     * Fades the live background over 150 ms and binds its image. It is bound only for online
     * players.
     */
    private fun configureLiveBackgroundOverlay(videoMediaPlayer: JasperKorePlayer) {
        val liveBackgroundOverlayViewModel = videoMediaPlayer.viewModelController.viewModel.liveBackgroundOverlayComponent.viewModel
        liveBackgroundOverlayViewModel.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            if (hidden) {
                binding.liveBackgroundOverlay.root.fade(150L, 0f)
            } else {
                binding.liveBackgroundOverlay.root.fade(150L, 1f)
            }
        }
        ImageViewModelBinder.bind(binding.liveBackgroundOverlay.liveBackgroundImage, liveBackgroundOverlayViewModel.backgroundImage, lifecycleOwnerWrapper)
    }

    /**
     * Binds the blackout root, back button, image and fallback label. It is bound only for online
     * players.
     */
    private fun configureBlackoutOverlay(videoMediaPlayer: JasperKorePlayer) {
        val blackoutOverlayViewModel = videoMediaPlayer.viewModelController.viewModel.blackoutOverlayComponent.viewModel
        bindViewModel(binding.blackoutOverlay.root, blackoutOverlayViewModel, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.blackoutOverlay.backButton, blackoutOverlayViewModel.backButton, lifecycleOwnerWrapper)
        ImageViewModelBinder.bind(binding.blackoutOverlay.blackoutImage, blackoutOverlayViewModel.backgroundImage, lifecycleOwnerWrapper)
        LabelViewModelBinder.bind(binding.blackoutOverlay.blackoutFallbackLabel, blackoutOverlayViewModel.fallbackLabel, lifecycleOwnerWrapper)
    }

    /**
     * Binds the accessibility toggle button, then sets the traversal order through delegates on
     * three views.
     */
    private fun configureAccessibilityOverlay(korePlayer: JasperKorePlayer) {
        binding.toggleControlsForAccessibilityButton.bindViewModel(
            viewModel = korePlayer.viewModelController.viewModel.accessibilityOverlayComponent.toggleControlsForAccessibilityButton,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        // Traversal order: toggle-controls button, then play/pause, then described video
        ViewCompat.setAccessibilityDelegate(binding.playerOverlay.playPauseButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalAfter(binding.toggleControlsForAccessibilityButton)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.playerOverlay.describedVideoButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalAfter(binding.playerOverlay.playPauseButton)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })

        // Skip breaks is placed before the toggle button, so it is read ahead of the whole chain.
        ViewCompat.setAccessibilityDelegate(binding.skipBreaksButton.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalBefore(binding.toggleControlsForAccessibilityButton)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    /**
     * Each time the button is shown, a coroutine in the owner's lifecycleScope runs
     * delayThenApplySkipBreaks. lifecycleScope cancels it when the owner is destroyed, and showing
     * the button several times launches one coroutine per show.
     */
    private fun configureSkipBreaks(korePlayer: JasperKorePlayer) {
        val skipBreaksViewModel = korePlayer.viewModelController.viewModel.skipBreaksComponent.viewModel.apply {
            hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) {
                if (it) {
                    binding.skipBreaksButton.root.fade(durationInMilliseconds = 150L, alpha = 0f)
                } else {
                    binding.skipBreaksButton.root.fade(durationInMilliseconds = 150L, alpha = 1f)
                    lifecycleOwnerWrapper.lifecycleOwner.lifecycleScope.launch {
                        this@JasperPlayerView.delayThenApplySkipBreaks()
                    }
                }
            }
        }

        binding.skipBreaksButton.root.bindViewModel(
            viewModel = skipBreaksViewModel.skipButton,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        LabelViewModelBinder.bind(
            binding.skipBreaksButton.skipBreaksText,
            skipBreaksViewModel.skipButton.label,
            lifecycleOwnerWrapper
        )

        ImageViewModelBinder.bind(
            binding.skipBreaksButton.skipBreaksImage,
            skipBreaksViewModel.skipButton.image,
            lifecycleOwnerWrapper
        )
    }

    /**
     * Each display size emission is applied on the main thread.
     */
    private fun configurePlayerViewDisplaySizeListener(korePlayer: JasperKorePlayer) {
        korePlayer.viewModelController.viewModel.playerViewDisplaySize.observe(lifecycleOwnerWrapper.lifecycleOwner) {
            context.launchOnMain { applyDisplaySize(it) }
        }
    }

    /**
     * Binds the up next container, card, thumbnail, progress, buttons and labels. It is bound only
     * for online players.
     */
    private fun configureUpNextOverlay(korePlayer: JasperKorePlayer) {
        val upNextOverlayViewModel = korePlayer.viewModelController.viewModel.upNextOverlayComponent.viewModel

        binding.upNextOverlay.container.bindViewModel(
            viewModel = upNextOverlayViewModel,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        binding.upNextOverlay.upNextCard.bindViewModel(
            viewModel = upNextOverlayViewModel.cardContainer,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        ImageViewModelBinder.bind(
            binding.upNextOverlay.upNextThumbnail,
            upNextOverlayViewModel.thumbnailImage,
            lifecycleOwnerWrapper
        )

        ProgressBarBinder.bind(
            binding.upNextOverlay.upNextRemainingTimeProgressView,
            upNextOverlayViewModel.remainingTimeProgress,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.upNextOverlay.upNextPlayButton,
            upNextOverlayViewModel.playButton,
            lifecycleOwnerWrapper
        )

        LabelViewModelBinder.bind(
            binding.upNextOverlay.upNextContentTitle,
            upNextOverlayViewModel.contentTitleLabel,
            lifecycleOwnerWrapper
        )

        LabelViewModelBinder.bind(
            binding.upNextOverlay.upNextContentSubtitle,
            upNextOverlayViewModel.contentSubtitleLabel,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.upNextOverlay.upNextCloseButton,
            upNextOverlayViewModel.closeButton,
            lifecycleOwnerWrapper
        )

        ButtonViewModelBinder.bind(
            binding.upNextOverlay.signInButton,
            upNextOverlayViewModel.signInButton,
            lifecycleOwnerWrapper
        )
    }

    /**
     * Reads the command name stored by createPiPAction. A null intent, a missing extra or no
     * player does nothing, and a name matching no JasperPlayerCommand makes valueOf throw
     * IllegalArgumentException.
     */
    fun onPictureInPictureMediaAction(intent: Intent?) {
        intent?.let {
            val pictureInPictureMediaActionId = it.getStringExtra("PiP_Action_Id")
            if (pictureInPictureMediaActionId != null)
                korePlayer?.let { korePlayer ->
                    korePlayer.execute(JasperPlayerCommand.valueOf(pictureInPictureMediaActionId))
                }
        }
    }

    // endregion

    // region Language selection panel
    override fun openLanguagePanel() {
        // Panels need a player; without one the request is dropped.
        val player = korePlayer ?: return

        context.launchOnMain {
            // Casts the language overlay view model, so any other type throws ClassCastException.
            binding.languageOverlay.bind(
                player.viewModelController.viewModel.languageOverlayComponent.viewModel as JasperLanguageOverlayViewModel,
                LanguageOverlayStyle.PANEL,
                lifecycleOwnerWrapper
            )

            // with brings JasperPlayerDisplayModeHandler into scope so that its member extension
            // setLanguageMenuSpacing can be called on the overlay.
            with(JasperPlayerDisplayModeHandler) { binding.languageOverlay.setLanguageMenuSpacing() }

            binding.languageOverlay.slideIn()
        }
    }

    /**
     * Unbinds immediately, before the slide-out starts. The optional callback runs when the
     * animation ends.
     */
    override fun closeLanguagePanel(onAnimationEnd: (() -> Unit)?) {
        binding.languageOverlay.unbind()

        binding.languageOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }

    // endregion

    // region Episode selection panel
    override fun openEpisodePanel() {
        val player = korePlayer ?: return

        context.launchOnMain {
            // Binding happens inside the posted block, so the panel slides in already bound.
            binding.episodeOverlay.bind(
                player.viewModelController.viewModel.episodeOverlayComponent.viewModel,
                EpisodeOverlayStyle.PANEL,
                lifecycleOwnerWrapper
            )

            binding.episodeOverlay.slideIn()
        }
    }

    override fun closeEpisodePanel(onAnimationEnd: (() -> Unit)?) {
        binding.episodeOverlay.unbind()

        binding.episodeOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }

    // endregion

    // region Information selection panel
    override fun openInfoPanel() {
        val player = korePlayer ?: return

        context.launchOnMain {
            // Casts the info overlay view model, so any other type throws ClassCastException.
            binding.infoOverlay.bind(
                viewModel = player.viewModelController.viewModel.infoOverlayComponent.viewModel as JasperInfoOverlayViewModel,
                style = InfoOverlayStyle.PANEL,
                lifecycleOwnerWrapper = lifecycleOwnerWrapper
            )

            binding.infoOverlay.slideIn()
        }
    }

    override fun closeInfoPanel(onAnimationEnd: (() -> Unit)?) {
        binding.infoOverlay.unbind()

        binding.infoOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }

    // endregion

    // region Settings selection panel
    override fun openSettingsPanel(
        tab: JasperSettingsTab?,
        automaticallyOpenSubMenu: Boolean
    ) {
        // Binds the settings view model and slides the panel in on the main thread.
        val player = korePlayer ?: return

        context.launchOnMain {
            binding.settingsOverlay.bind(
                player.viewModelController.viewModel.settingsComponent.viewModel,
                lifecycleOwnerWrapper
            )

            binding.settingsOverlay.slideIn()
        }
    }

    override fun closeSettingsPanel(onAnimationEnd: (() -> Unit)?) {
        binding.settingsOverlay.unbind()

        binding.settingsOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }

    // endregion

    // region Pause ad
    override fun preparePauseAd(adData: JasperDisplayAdData) {
        // The ad is built on the main thread; without a player, the ad data is dropped.
        val player = korePlayer ?: return
        context.launchOnMain {
            configurePauseAdOverlay(player.viewModelController.viewModel.pauseAdOverlayComponent, adData)
        }
    }

    // endregion

    // region Confirmation popup
    override fun showConfirmationPopup(
        type: JasperPopUpType,
        acceptBlock: () -> Unit,
        declineBlock: () -> Unit
    ) {
        // Binds the popup synchronously, unlike the panels, which post to the main thread.
        val player = korePlayer ?: return
        binding.confirmationPopupOverlay.bind(
            player.viewModelController.viewModel.confirmationPopupViewModel,
            lifecycleOwnerWrapper
        )

        binding.confirmationPopupOverlay.visibility = View.VISIBLE
        // While the popup shows, the error overlay and its children are hidden from accessibility
        // services; hideConfirmationPopup restores AUTO.
        binding.errorOverlay.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun hideConfirmationPopup() {
        binding.confirmationPopupOverlay.unbind()
        binding.confirmationPopupOverlay.visibility = View.GONE
        binding.errorOverlay.root.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    // endregion

    // region WIFI only popup

    override fun navigateToWifiOnlySetting() {
        playerEventListeners.forEach { listener ->
            listener.handleNavigationToWifiOnlySetting()
        }
    }

    // endregion

    // region Toast area
    override fun showToast() {
        // Bound, then shown at once by visibility, with no animation.
        val player = korePlayer ?: return
        binding.toastView.bind(
            player.viewModelController.viewModel.toastOverlayComponent.viewModel as JasperToastOverlayViewModel,
            lifecycleOwnerWrapper
        )
        binding.toastView.visibility = VISIBLE
    }

    /**
     * Unbinds and hides at once.
     */
    override fun hideToast(onAnimationEnd: (() -> Unit)?) {
        binding.toastView.unbind()
        binding.toastView.visibility = View.GONE
    }

    /**
     * Only logs: callers continue, and their safe calls do nothing while korePlayer is null, which
     * includes the time before creation, after destroy and on the preview path.
     */
    private fun warnOnInternalVideoPlayerUnavailableForPublicAPI(methodName: String) {
        if (korePlayer == null) {
            JasperLogger.instance.w(
                TAG,
                "Called $methodName on public API but video player is either not created, destroyed or in preview player (autoPlay=false)."
            )
        }
    }

    override fun closeBannerAd(onAnimationEnd: (() -> Unit)?) {

    }

    override fun closePauseAd() {

    }

    override fun prepareBannerAd(adData: JasperDisplayAdData) {

    }

    // endregion
}
