/*
 * Hosts a media3 PlayerView inside a ConstraintLayout and wraps a JasperKorePlayer that holds the
 * playback logic. setup registers the view as a lifecycle observer and asks the subclass for an
 * entry-point delegate, which it passes to JasperKorePlayerEntryPoint.preparePlayer.
 * createVideoPlayer builds an offline or online Kore player, stores it, and runs the subclass
 * overlay hooks; setPlayer then attaches the ExoPlayer and styles the subtitles. Public control
 * calls forward to korePlayer and only log a warning when no player exists, while player and
 * navigation events fan out to the registered listeners. destroy releases the player, the pause ad
 * and the lifecycle observer, and clears the setup flag so setup can run again.
 */
package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.common.AndroidPlayerWrapper
import ca.zenvazo.jasper.common.AndroidPlayerWrapperFactory
import ca.zenvazo.jasper.common.JasperConfigurator
import ca.zenvazo.jasper.common.analytics.AndroidAnalyticsProvider
import ca.zenvazo.jasper.common.player.JasperDrmLevel
import ca.zenvazo.jasper.common.utils.DisplayUtils
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.common.utils.getPxToDp
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperKorePlayerEntryPoint
import ca.zenvazo.jasper.player.JasperKorePlayerEntryPointDelegate
import ca.zenvazo.jasper.player.JasperKorePlayerFactory
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperDeviceScreenSize
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModel
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.initialization.AdapterStatus
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.http.exception.HttpRequestTimeoutException
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

import java.net.SocketException

import javax.net.ssl.SSLException

/**
 * Base class for the player view holding:
 * - the Android video player
 * - the actual Kore player, responsible for the media controls and business logic
 */
abstract class BaseJasperPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), JasperPlayerViewInterface,
    JasperPlayerErrorListener, JasperPlayerControls, DefaultLifecycleObserver,
    JasperPlayerViewModelNavigationDelegate {

    companion object {
        /**
         * Tag passed to every JasperLogger call in this class.
         */
        private const val LOGGER_TAG = "BaseJasperPlayerView"
    }

    /**
     * Duration used for both directions of the pause ad overlay fade, showing at alpha 1 and
     * hiding at alpha 0.
     */
    protected val OVERLAY_FADE_DURATION_IN_MS = 150L

    /**
     * Exposes the constructor context through JasperPlayerViewInterface.
     */
    override val playerViewContext = context

    abstract override val playerView: PlayerView
    /**
     * Its visibility decides which interaction showOrHideAdOverlay reports: GONE reports a player
     * interaction, any other value an overlay interaction.
     */
    abstract val playerAdOverlay: View
    /**
     * Parent of the AdManagerAdView built in configurePauseAdOverlay; the ad view is constrained
     * to this view's id, so the overlay needs an id for the constraints to resolve.
     */
    abstract val pauseAdOverlay: ViewGroup
    /**
     * Pixel margin between the pause ad and the end edge of pauseAdOverlay.
     */
    abstract val pauseAdEndMargin: Int

    /**
     * Each add or remove replaces the whole immutable list, so a forEach already running keeps its
     * own snapshot. Duplicates are kept: a listener added twice gets every event twice, and one
     * remove call drops only its first occurrence.
     */
    private var playerEventListeners: List<JasperPlayerEventListener> by atomic(listOf())

    /**
     * Set at the start of setup and cleared in destroy; a second setup while it is true throws
     * AlreadySetupException.
     */
    private var alreadySetup: Boolean by atomic(false)
    private var errorListener: JasperPlayerErrorListener? = null
    /**
     * Cleared by setup and set by destroy, which also runs when the view leaves its window.
     */
    var isDestroyed: Boolean = false

    /**
     * Null until createVideoPlayer stores korePlayer, and null again after destroy.
     */
    protected val playerViewModel: JasperPlayerViewModel?
        get() = korePlayer?.viewModelController?.viewModel

    /**
     * Assigned on each setup from the subclass factory and handed to preparePlayer, which holds it
     * for the rest of the setup.
     */
    protected var korePlayerEntryPointDelegate: JasperKorePlayerEntryPointDelegate? = null

    /**
     * Assigned only in setup; destroy checks isInitialized because detaching from the window can
     * call destroy on a view that was never set up.
     */
    protected lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    /**
     * Core internal video player.
     */
    protected var korePlayer: JasperKorePlayer? = null

    /**
     * The one live pause ad view; configurePauseAdOverlay destroys the previous one before
     * creating a new one, and destroy releases it.
     */
    private var pauseAdView: AdManagerAdView? = null

    /**
     * This is the pause ad component whose hidden state is already observed, if there is one.
     */
    private var observedPauseAdComponent: JasperPauseAdOverlayComponent? = null

    /**
     * Notifies the view model controller that the player is presented.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Runs on each resume of the host lifecycle; before korePlayer exists the call does
        // nothing.
        super.onResume(owner)
        korePlayer?.viewModelController?.onPresented()
    }

    /**
     * Detects display size on attachment to window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Measured on each attach, so the shared screen size follows the display the view is
        // currently attached to.
        val displayRect = DisplayUtils.getDisplayRect(context)
        // Writes a global value shared through JasperConfiguration, not a per-view field.
        JasperConfiguration.deviceScreenSize.value = JasperDeviceScreenSize(
            displayRect.width(),
            displayRect.height()
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window releases everything, so a view that is re-attached must call setup
        // again; destroy resets alreadySetup so this is allowed.
        destroy()
    }

    fun setup(
        playbackRequest: JasperPlaybackRequest,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        drmLevel: JasperDrmLevel? = null,
        completion: (() -> Unit)? = null
    ) {
        // Wraps the single request in a one-item list and forwards all other arguments unchanged.
        setup(
            listOf(playbackRequest),
            lifecycleOwner,
            playerConfig,
            brandConfigurationOverride,
            analyticsInformation,
            customMetadataOverride,
            drmLevel,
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
        drmLevel: JasperDrmLevel? = null,
        completion: (() -> Unit)? = null
    ) {
        // Guards against a second setup on the same view until destroy runs.
        if (alreadySetup) {
            throw AlreadySetupException()
        }
        // The flag is set before any async work, so a second call throws even before the player
        // has been created.
        alreadySetup = true
        isDestroyed = false

        // Kept so destroy can remove the observer and the pause ad can observe on this owner.
        lifecycleOwnerWrapper = LifecycleOwnerWrapper(lifecycleOwner)

        // The observer is added on the main thread; the lifecycle replays events up to the current
        // state at that point, so onResume may run while korePlayer is still null.
        launchOnMain(context, {
            lifecycleOwner.lifecycle.addObserver(this@BaseJasperPlayerView)
        })

        // The subclass supplies the delegate from every setup argument; it is stored on the field
        // before preparePlayer receives it.
        korePlayerEntryPointDelegate = createKorePlayerEntryPointDelegate(
            playbackRequests = playbackRequests,
            lifecycleOwner = lifecycleOwner,
            playerConfig = playerConfig,
            brandConfigurationOverride = brandConfigurationOverride,
            analyticsInformation = analyticsInformation,
            customMetadataOverride = customMetadataOverride,
            drmLevel = drmLevel,
            completion = completion
        )

        // Offline mode is chosen when at least one request is offline; for example, one online and
        // one offline request still prepare an offline player.
        JasperKorePlayerEntryPoint.preparePlayer(
            playerConfiguration = playerConfig,
            delegate = korePlayerEntryPointDelegate,
            brandConfigurationOverride = brandConfigurationOverride,
            playbackOffline = playbackRequests.any { it.isOffline }
        )
    }

    /**
     * Method available when the player is created
     */
    override fun togglePlayPause() {
        // Each public control logs a warning first when no player exists, and the safe call then
        // turns the forwarding into a no-op.
        warnOnInternalVideoPlayerUnavailableForPublicAPI("togglePlayPause")
        korePlayer?.togglePlayPause()
    }

    /**
     * Method available when the player is created
     */
    override fun play() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("play")
        korePlayer?.play()
    }

    /**
     * Method available when the player is created
     */
    override fun pause() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("pause")
        korePlayer?.pause()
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
        // Passes an empty completion, so callers of this API get no signal when the seek ends.
        korePlayer?.seekTo(timestampInMilliseconds) {}
    }

    override fun seekToLive() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("seekToLive")
        korePlayer?.seekToLive()
    }

    override fun skipBackward() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("skipBackward")
        korePlayer?.skipBackward()
    }

    override fun skipForward() {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("skipForward")
        korePlayer?.skipForward()
    }

    override fun setOverlaysAndControlsDisabled(disabled: Boolean) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setOverlaysAndControlsDisabled")
        korePlayer?.setOverlaysAndControlsDisabled(disabled)
    }

    /**
     * Method available when the player is created
     * Overrides the custom metadata of the currently loaded video.
     *
     * @param customMetadataOverride Custom metadata to apply to the currently loaded video
     */
    fun setCustomMetadataOverride(customMetadataOverride: JasperCustomMetadata?) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setCustomMetadataOverride")
        korePlayer?.setCustomMetadataOverride(customMetadataOverride)
    }

    /**
     * Method available when the player is created
     * Overrides the adZone of the currently loaded video.
     *
     * @param adZoneOverride adZone to apply to the currently loaded video
     */
    fun setAdZoneOverride(adZoneOverride: JasperAdZoneConfiguration?) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setAdZoneOverride")
        korePlayer?.setAdZoneOverride(adZoneOverride)
    }

    /**
     * Method available when the player is created
     */
    fun setVideoQuality(videoQuality: JasperVideoQuality) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setVideoQuality")
        korePlayer?.setQualityLevelFromVideoQuality(videoQuality)
    }

    /**
     * Method to set the available audio tracks to the player.
     */
    fun setAvailableAudioTracks(audioTracks: Array<JasperAudioTrack>) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setAvailableAudioTracks")
        korePlayer?.setAvailableAudioTracks(audioTracks)
    }

    /**
     * Make sure this is called when the host application has finished with the player view.
     */
    override fun destroy() {
        // Detaches the ExoPlayer from the view before the Kore player is destroyed.
        playerView.setPlayer(null)
        korePlayer?.destroy()
        korePlayer = null
        // The ad view is taken out of the overlay before being destroyed, so the overlay holds no
        // destroyed child.
        pauseAdView?.let {
            pauseAdOverlay.removeView(it)
            it.destroy()
        }
        pauseAdView = null
        observedPauseAdComponent = null
        // Skipped when setup never ran, since accessing an uninitialised lateinit property would
        // throw.
        if (::lifecycleOwnerWrapper.isInitialized) {
            lifecycleOwnerWrapper.lifecycleOwner.lifecycle.removeObserver(this)
        }

        // Remove external listener
        errorListener = null

        // Setting isDestroyed true and alreadySetup false puts the view back in a state where
        // setup is accepted again.
        isDestroyed = true
        alreadySetup = false
    }

    /**
     * Changes the current playback request while keeping the player around.
     * This should be only be called from the host application.
     *
     * Method available when the player is created
     * @param playbackRequest new playback request to set
     */
    override fun setPlaybackRequest(
        playbackRequest: JasperPlaybackRequest
    ) {
        // Warns when the player is not created; in that case the new request is dropped.
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setPlaybackRequest")

        // The EXTERNAL session context marks this change as coming from the host app rather than
        // from the player's own flow.
        korePlayer?.updateCurrentPlaybackRequest(
            playbackRequest,
            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.EXTERNAL)
        )
    }

    /**
     * Method available when the player is created
     * Update the currently loaded video from a JasperPlaybackRequest and a specific DRM level
     *
     * @param playbackRequest new playback request
     * @param drmLevel new DRM level
     */
    fun setPlaybackRequest(
        playbackRequest: JasperPlaybackRequest,
        drmLevel: JasperDrmLevel
    ) {
        (korePlayer?.platformPlayer as? AndroidPlayerWrapper)?.setDrmLevel(drmLevel)
        // Runs after the DRM level was applied to the platform wrapper, so the new request loads
        // with it; if platformPlayer is not an AndroidPlayerWrapper, only the request changes.
        setPlaybackRequest(playbackRequest)
    }

    /**
     * Turns a brand-configuration loading failure into a JasperPlayerError. Branches are tested in
     * order, and every branch keeps the full stack trace as the cause and marks the error as not
     * retryable. For example, a SocketException becomes
     * BRAND_CONFIGURATION_CONNECTION_INTERRUPTED.
     */
    private fun mapInitializationExceptionToJasperError(error: Throwable): JasperPlayerError {
        return when (error) {
            is HttpRequestTimeoutException -> {
                // The timeout and unknown branches log the exception class name; the SSL and
                // socket branches log its cause instead.
                JasperLogger.instance.d(
                    LOGGER_TAG,
                    "mapInitializationExceptionToJasperError: Timeout, ${error::class.simpleName} -- ${error.message}"
                )
                JasperPlayerError(
                    type = JasperPlayerErrorType.BRAND_CONFIGURATION_TIMEOUT,
                    message = "Fetching the brand configuration resulted in a timeout",
                    cause = error.stackTraceToString(),
                    canBeRetried = JasperPlayerError.CanBeRetried.DISABLED
                )
            }

            is SSLException -> {
                JasperLogger.instance.d(
                    LOGGER_TAG,
                    "mapInitializationExceptionToJasperError SSL Exception, ${error.cause} -- ${error.message}"
                )
                JasperPlayerError(
                    type = JasperPlayerErrorType.BRAND_CONFIGURATION_SSL,
                    message = "Fetching the brand configuration resulted in an SSL error",
                    cause = error.stackTraceToString(),
                    canBeRetried = JasperPlayerError.CanBeRetried.DISABLED
                )
            }

            is SocketException -> {
                JasperLogger.instance.d(
                    LOGGER_TAG,
                    "mapInitializationExceptionToJasperError Connection Interrupted, ${error.cause} -- ${error.message}"
                )
                JasperPlayerError(
                    type = JasperPlayerErrorType.BRAND_CONFIGURATION_CONNECTION_INTERRUPTED,
                    message = "Fetching the brand configuration resulted in a connection interrupted error",
                    cause = error.stackTraceToString(),
                    canBeRetried = JasperPlayerError.CanBeRetried.DISABLED
                )
            }

            else -> {
                // Any other Throwable, network-related or not, ends up here as
                // BRAND_CONFIGURATION_UNKNOWN.
                JasperLogger.instance.d(
                    LOGGER_TAG,
                    "mapInitializationExceptionToJasperError unknown, ${error::class.simpleName} -- ${error.message}"
                )
                JasperPlayerError(
                    type = JasperPlayerErrorType.BRAND_CONFIGURATION_UNKNOWN,
                    message = "Fetching the brand configuration resulted in an unknown network error",
                    cause = error.stackTraceToString(),
                    canBeRetried = JasperPlayerError.CanBeRetried.DISABLED
                )
            }
        }
    }

    /**
     * Subclass factory called once per setup; its delegate is the only object passed to
     * preparePlayer.
     */
    protected abstract fun createKorePlayerEntryPointDelegate(
        playbackRequests: List<JasperPlaybackRequest>,
        lifecycleOwner: LifecycleOwner,
        playerConfig: JasperPlayerConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration,
        analyticsInformation: JasperHostApplicationAnalyticsInformation?,
        customMetadataOverride: JasperCustomMetadata?,
        drmLevel: JasperDrmLevel?,
        completion: (() -> Unit)?
    ): JasperKorePlayerEntryPointDelegate

    /**
     * Builds the Kore player, stores it and wires every overlay, then calls completion last. A
     * non-null error is mapped and passed to the online player so it can surface the failure.
     */
    protected open suspend fun createVideoPlayer(
        playbackRequests: List<JasperPlaybackRequest>,
        lifecycleOwner: LifecycleOwner,
        playerConfiguration: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        analyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        customMetadataOverride: JasperCustomMetadata? = null,
        drmLevel: JasperDrmLevel,
        error: Throwable? = null,
        completion: (() -> Unit)?
    ) {
        // The override wins over the brand value, and false is the default. Example: override
        // unset and brand true gives true; both unset gives false.
        val useBackArrow = brandConfigurationOverride.playerConfiguration?.backArrowEnabled
            ?: brandConfiguration.playerConfiguration?.backArrowEnabled
            ?: false
        // This overlay overload runs before any player exists, so the loading screen can show the
        // back arrow during creation.
        configureLoadingOverlay(useBackArrow)

        // Stays null when creation had no error.
        val playerError = error?.let { mapInitializationExceptionToJasperError(it) }

        // Offline players get neither the mapped error nor the live-background, blackout and
        // up-next overlays; only the online branch configures them.
        val korePlayer = if (playbackRequests.any { it.isOffline }) {
            val wrapper = AndroidPlayerWrapperFactory(
                context = this@BaseJasperPlayerView,
                drmLevel = drmLevel
            )
            JasperKorePlayerFactory.createOfflineVideoPlayer(
                playerWrapper = wrapper,
                playerConfiguration = playerConfiguration,
                playbackRequests = playbackRequests,
                analyticsProvider = AndroidAnalyticsProvider(context),
                brandConfiguration = brandConfiguration,
                analyticsInformation = analyticsInformation,
                brandConfigurationOverride = brandConfigurationOverride
            ).apply { this.setCustomMetadataOverride(customMetadataOverride) }
        } else {
            val wrapper = AndroidPlayerWrapperFactory(
                context = this@BaseJasperPlayerView,
                drmLevel = drmLevel
            )
            // Online player: the three overlay hooks below run on the new player before it is
            // stored on the field.
            JasperKorePlayerFactory.createVideoPlayer(
                playerWrapper = wrapper,
                playerConfiguration = playerConfiguration,
                playbackRequests = playbackRequests,
                analyticsProvider = AndroidAnalyticsProvider(context),
                brandConfiguration = brandConfiguration,
                analyticsInformation = analyticsInformation,
                brandConfigurationOverride = brandConfigurationOverride,
                playerError = playerError
            ).apply {
                configureLiveBackgroundOverlay(this)
                configureBlackoutOverlay(this)
                configureUpNextOverlay(this)
                this.setCustomMetadataOverride(customMetadataOverride)
            }
        }

        // Stored before the remaining hooks and trackViewSize, which read the field or need the
        // player to exist.
        this.korePlayer = korePlayer
        // Routes the view model's navigation requests back to this view, which forwards them to
        // the event listeners.
        korePlayer.viewModelController.navigationDelegate = this
        korePlayer.platformPlayer.setPlayerState(JasperPlayerState.CREATED)

        // Pushes the current size now; earlier onSizeChanged calls ran while korePlayer was null
        // and did nothing.
        trackViewSize()

        configureLoadingOverlay(korePlayer)
        configureErrorOverlay(korePlayer)
        configureDebugOverlay(korePlayer)
        configureControlsOverlay(korePlayer)

        // Notify presentation right away when the lifecycle is already resumed
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // onResume may already have run during setup while korePlayer was null, so this
            // catches up on that missed presentation.
            korePlayer.viewModelController.onPresented()
        }

        // Invoked only after the player is stored and every overlay is configured.
        completion?.invoke()
    }

    override fun setPlayer(player: ExoPlayer?) {
        // The view is always updated, so passing null detaches the current player.
        playerView.setPlayer(player)

        // With null there is nothing to style, so the Kore hooks and subtitle styling are skipped.
        if (player == null) return

        configureKorePlayer()
        configureSubtitleView()
    }

    protected open fun configureKorePlayer() {
        // The ExoPlayer can arrive before korePlayer exists; in that case these hooks do not run
        // for this call.
        val korePlayer = korePlayer ?: return
        configureEndScreen(korePlayer)
        configureAccessibilityOverlay(korePlayer)
        configureSkipBreaks(korePlayer)
    }

    protected open fun configureSubtitleView() {
        // When the PlayerView has no subtitle view, no style is applied.
        playerView.subtitleView?.let { subtitleView ->
            val bgColor = try {
                resources.getColor(
                    /* id = */ R.color.colorBlack_60_percent,
                    /* theme = */ null
                )
            } catch (exe: Throwable) {
                JasperLogger.instance.e(LOGGER_TAG, "Was not able to getColor for subtitle background")
                // Fallback black with alpha 153 of 255, which is 60 percent opacity and matches
                // the colour resource it replaces.
                Color.argb(153, 0, 0, 0)
            }

            val typeFace = try {
                resources.getFont(
                    /* id = */ R.font.open_sans_bold
                )
            } catch (exe: Throwable) {
                JasperLogger.instance.e(LOGGER_TAG, "Was not able to getFont for subtitle")
                // If the bundled font cannot be loaded, the system sans-serif face is used.
                Typeface.SANS_SERIF
            }

            // White text on the semi-transparent box, with no edge effect and a transparent window
            // behind the cue.
            subtitleView.setStyle(
                CaptionStyleCompat(
                    /* foregroundColor = */ Color.WHITE,
                    /* backgroundColor = */ bgColor,
                    /* windowColor = */ Color.TRANSPARENT,
                    /* edgeType = */ CaptionStyleCompat.EDGE_TYPE_NONE,
                    /* edgeColor = */ Color.TRANSPARENT,
                    /* typeface = */ typeFace
                )
            )
        }
    }

    override fun showOrHideAdOverlay() {
        // Without a player this does nothing; the later non-null assertions rely on this check.
        korePlayer ?: return
        if (playerAdOverlay.visibility == View.GONE) {
            korePlayer!!.viewModelController.viewModel.controlOverlayComponent.onPlayerInteraction()
        } else {
            korePlayer!!.viewModelController.viewModel.controlOverlayComponent.onOverlayInteraction()
        }
    }

    /**
     * The next three hooks run from configureKorePlayer each time a non-null ExoPlayer is set.
     */
    protected abstract fun configureEndScreen(player: JasperKorePlayer)

    protected abstract fun configureAccessibilityOverlay(player: JasperKorePlayer)

    protected abstract fun configureSkipBreaks(player: JasperKorePlayer)

    /**
     * Runs once the player exists; the boolean overload below runs earlier, before creation.
     */
    protected abstract fun configureLoadingOverlay(player: JasperKorePlayer)

    protected abstract fun configureLoadingOverlay(backArrowEnabled: Boolean)

    /**
     * Called only for online players, as are the live-background and blackout hooks.
     */
    protected abstract fun configureUpNextOverlay(player: JasperKorePlayer)

    protected abstract fun configureErrorOverlay(player: JasperKorePlayer)

    protected abstract fun configureDebugOverlay(player: JasperKorePlayer)

    protected abstract fun configureControlsOverlay(player: JasperKorePlayer)

    protected abstract fun configureLiveBackgroundOverlay(player: JasperKorePlayer)

    protected abstract fun configureBlackoutOverlay(player: JasperKorePlayer)

    /**
     * @param eventListener external layer via the JasperPlayerView interface
     */
    fun setErrorListener(eventListener: JasperPlayerErrorListener) {
        // Only one error listener is held; a new one replaces the previous one.
        errorListener = eventListener
    }

    fun removeErrorListener() {
        errorListener = null
    }

    fun addPlayerEventListener(eventListener: JasperPlayerEventListener) {
        // Builds a new list so any iteration already running is not disturbed.
        playerEventListeners = playerEventListeners.plus(eventListener)
    }

    fun removePlayerEventListener(eventListener: JasperPlayerEventListener) {
        playerEventListeners = playerEventListeners.minus(eventListener)
    }

    /**
     * Pushes the new view size to the Kore player.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The given sizes are ignored; trackViewSize reads the view's current width and height.
        trackViewSize()
    }

    override fun toggleFullscreen() {
        // Each navigation callback below goes to every registered listener in the order they were
        // added.
        playerEventListeners.forEach { it.toggleFullscreen() }
    }

    override fun navigateBack() {
        playerEventListeners.forEach { it.navigateBack() }
    }

    override fun openMultiplex() {
        playerEventListeners.forEach { it.openMultiplex() }
    }

    override fun openClosedCaptionsStylingModal() {
        // Do nothing.
    }

    /*
     * JasperPlayerErrorListener
     */

    override fun handleError(error: JasperPlayerError): Boolean {
        // Returns false when no error listener is set; otherwise the listener's answer is passed
        // back unchanged.
        return errorListener?.handleError(error) ?: false
    }

    override fun onPlayerStateChanged(state: JasperPlayerState) {
        // Logged before the listeners are notified, so the log shows each state even with no
        // listeners.
        JasperLogger.instance.d(LOGGER_TAG, "EFFECTIVE_PLAYER_STATE: new state = $state")
        playerEventListeners.forEach { it.onPlayerStateChanged(state) }
    }

    override fun onPlayerItemChanged(contentMetadata: JasperContentMetadata?) {
        playerEventListeners.forEach { it.onPlayerItemChanged(contentMetadata) }
    }

    override fun onPlayerPositionChanged(positionInSeconds: Int) {
        playerEventListeners.forEach { it.onPlayerPositionChanged(positionInSeconds) }
    }

    override fun onPlayerPlaybackSessionEnded() {
        playerEventListeners.forEach { it.onPlayerPlaybackSessionEnded() }
    }

    override fun closeBannerAd(onAnimationEnd: () -> Unit) {
    }

    override fun prepareBannerAd(adData: JasperDisplayAdData) {
    }

    /**
     * Left empty; hiding the pause ad is done by the fade bound to the component's hidden stream
     * in configurePauseAdOverlay.
     */
    override fun closePauseAd() {
    }

    override fun handleNavigationToSignIn() {
        playerEventListeners.forEach { it.handleNavigationToSignIn() }
    }

    override fun handleNavigationToSubscription(contentId: String) {
        playerEventListeners.forEach { it.handleNavigationToSubscription(contentId) }
    }

    override fun handleNavigationToSignInForUpNext(context: JasperUpNextContext) {
        playerEventListeners.forEach { it.handleNavigationToSignInForUpNext(context) }
    }

    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        playerEventListeners.forEach { it.onUserInteraction(userInteraction) }
    }

    override fun onAdEvent(event: JasperAdEvent) {
        playerEventListeners.forEach { it.onAdEvent(event) }
    }

    override fun closeClosedCaptionsStylingModal(onAnimationEnd: () -> Unit) {
    }

    /**
     * Does nothing before korePlayer exists; it runs on each size change and once right after the
     * player is created.
     */
    private fun trackViewSize() {
        korePlayer?.setPlayerViewSize(
            JasperPlayerViewSize(
                width = width.getPxToDp(),
                height = height.getPxToDp()
            )
        )
    }

    /**
     * Builds and loads a fresh pause ad into pauseAdOverlay and binds the overlay's fade to the
     * component's hidden state. It reads lifecycleOwnerWrapper, so it must only run after setup.
     */
    private fun configurePauseAdOverlay(
        pauseAdComponent: JasperPauseAdOverlayComponent,
        adData: JasperDisplayAdData
    ) {
        // Only one ad view lives in the overlay at a time; the previous one is removed and
        // destroyed first.
        pauseAdView?.let {
            pauseAdOverlay.removeView(it)
            it.destroy()
            pauseAdView = null
        }
        val adView = AdManagerAdView(context).apply {
            val adSize = adData.adSize
            // The ad is requested at exactly the size given in adData.
            setAdSize(AdSize(adSize.width, adSize.height))

            adUnitId = adData.adParameters.adUnit
            val adRequest = AdManagerAdRequest.Builder().apply {
                // The publisher-provided id is sent only when adData has one.
                adData.publisherProvidedIdentifier?.let {
                    setPublisherProvidedId(it)
                }
                // Each pair becomes one targeting entry: the first value is the key, the second
                // the value.
                adData.adParameters.customParams?.forEach {
                    addCustomTargeting(it.first, it.second)
                }
            }.build()

            this.loadAd(adRequest)
            // Marked as requested right after loading starts; the listener below clears the flag
            // if the load fails.
            pauseAdComponent.currentAdRequested = true

            // The ad wraps its own size and is pinned to the overlay's end, with top and bottom
            // constraints centring it vertically and pauseAdEndMargin keeping it off the edge.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.endToEnd = pauseAdOverlay.id
            params.topToTop = pauseAdOverlay.id
            params.bottomToBottom = pauseAdOverlay.id
            params.marginEnd = pauseAdEndMargin
            layoutParams = params

            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    pauseAdComponent.currentAdRequested = false
                }
            }
        }
        pauseAdView = adView
        pauseAdOverlay.addView(adView)
        // A new component instance triggers one new subscription; the same instance is never
        // subscribed twice.
        if (observedPauseAdComponent !== pauseAdComponent) {
            observedPauseAdComponent = pauseAdComponent
            // distinctUntilChanged stops repeated identical values from restarting the fade, and
            // the observation is bound to the host lifecycle owner.
            pauseAdComponent.viewModel.hidden.distinctUntilChanged()
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
                    if (hidden) {
                        // Fades to transparent and then sets the overlay to GONE, so it stops
                        // taking space and touches.
                        pauseAdOverlay.fade(OVERLAY_FADE_DURATION_IN_MS, 0f, endVisibility = View.GONE)
                    } else {
                        pauseAdOverlay.fade(OVERLAY_FADE_DURATION_IN_MS, 1f)
                    }
                }
        }

        // Log initialization error just for debug
        try {
            // Looks up the MobileAds adapter entry by its fully qualified class name. A missing
            // entry, a missing status or any state other than READY logs an error but does not
            // stop the ad.
            val pauseIdModelName = MobileAds::class.qualifiedName!!
            val initializationInfo = MobileAds.getInitializationStatus()
                ?.adapterStatusMap?.get(pauseIdModelName)
            if (initializationInfo?.initializationState != AdapterStatus.State.READY) {
                logPausedAdMissingInitializationError()
            }
        } catch (exception: IllegalStateException) {
            // getInitializationStatus can throw this when MobileAds is not usable; it is logged
            // the same way as a not-ready adapter.
            logPausedAdMissingInitializationError()
        }
    }

    private fun logPausedAdMissingInitializationError() {
        JasperLogger.instance.e(
            LOGGER_TAG,
            "Tried to load a Paused ad but the MobileAds initialization has not been done or has failed. " +
                    "Be sure to call initializeMobileAds on ${JasperConfigurator::class.simpleName} when launching the app"
        )
    }

    override fun preparePauseAd(adData: JasperDisplayAdData) {
        // Captures the current player so the posted block uses this one even if the field changes
        // before it runs.
        val korePlayer = korePlayer ?: return
        // The ad view is built and attached on the main thread, since it touches views.
        launchOnMain(context) {
            configurePauseAdOverlay(
                korePlayer.viewModelController.viewModel.pauseAdOverlayComponent, adData
            )
        }
    }

    override fun navigateToWifiOnlySetting() {
        // Maps the delegate callback to the listener's handleNavigationToWifiOnlySetting.
        playerEventListeners.forEach { it.handleNavigationToWifiOnlySetting() }
    }

    protected fun warnOnInternalVideoPlayerUnavailableForPublicAPI(methodName: String) {
        // Only logs; it never throws, so calls made before creation or after destroy fail silently
        // apart from this warning.
        if (korePlayer == null) {
            JasperLogger.instance.w(
                LOGGER_TAG,
                "Called $methodName on public API but " +
                        "video player is either not created, destroyed or in preview player (autoPlay=false)."
            )
        }
    }

    /**
     * Thrown by setup when alreadySetup is still true; destroy clears the flag.
     */
    class AlreadySetupException : Exception(
        "Player has already been setup. Use setPlaybackRequest to change the content"
    )
}
