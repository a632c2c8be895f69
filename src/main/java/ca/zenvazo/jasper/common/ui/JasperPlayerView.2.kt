package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.common.AndroidPlayerWrapper
import ca.zenvazo.jasper.common.AndroidPlayerWrapperFactory
import ca.zenvazo.jasper.common.analytics.AndroidAnalyticsProvider
import ca.zenvazo.jasper.common.pip.JasperPlayerPictureInPictureHandler
import ca.zenvazo.jasper.common.utils.DisplayUtils
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperKorePlayerFactory
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper

class JasperPlayerView : ConstraintLayout,
    JasperPlayerErrorListener,
    JasperPlayerEventListener,
    JasperPlayerControls,
    DefaultLifecycleObserver,
    JasperPlayerViewModelNavigationDelegate {

    constructor(context: Context) : super(
        context
    )

    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    private var errorListener: JasperPlayerErrorListener? = null

    private var pipHandler: JasperPlayerPictureInPictureHandler? = null

    private var korePlayer: JasperKorePlayer? = null
    private var isDestroyed: Boolean = false

    companion object

    fun setAdZoneOverride(adZoneOverride: JasperAdZoneConfiguration?) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setAdZoneOverride")
        korePlayer?.setAdZoneOverride(adZoneOverride)
    }

    /**
     * Detaches the ExoPlayer from the view before the kore player is destroyed. Clearing
     * alreadySetup and setting isDestroyed records that this view has been torn down.
     */
    override fun destroy() {
        binding.playerView.player = null
        korePlayer?.destroy()
        korePlayer = null
        errorListener = null
        pipHandler = null
        alreadySetup = false
        isDestroyed = true
    }

    override fun setPlaybackRequest(playbackRequest: JasperPlaybackRequest) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setPlaybackRequest")
        // Does nothing when no kore player exists. Otherwise the request switch waits for the
        // current player state to resolve.
        korePlayer?.playerState?.let { playerState ->
            Promise.from(playerState).onSuccess {
                // While an ad is playing or paused, the ad loader is reset first so the new
                // request starts without the current ad break.
                if (it == JasperPlayerState.PLAYING_AD || it == JasperPlayerState.PAUSED_AD) {
                    (korePlayer?.platformPlayer as? AndroidPlayerWrapper)?.resetAdLoader()
                }
                korePlayer?.updateCurrentPlaybackRequest(
                    playbackRequest,
                    JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.EXTERNAL)
                )
            }
        }
    }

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
            // A brand override's backArrowEnabled wins over the base brand configuration, and
            // false is used when neither sets it.
            configureLoadingOverlay(
                brandConfigurationOverride.playerConfiguration?.backArrowEnabled
                    ?: brandConfiguration.playerConfiguration?.backArrowEnabled ?: false
            )

            // If any request in the list is offline, the whole list goes to the offline player as
            // downloaded requests.
            val player = if (playbackRequests.any { it.isOffline }) {
                JasperKorePlayerFactory
                    .createOfflineVideoPlayer(
                        platformPlayerFactory = AndroidPlayerWrapperFactory(this@JasperPlayerView),
                        playerConfig = playerConfig,
                        downloadedPlaybackRequests = playbackRequests,
                        platformAnalyticsProvider = AndroidAnalyticsProvider(context),
                        brandConfiguration = brandConfiguration,
                        analyticsInformation = analyticsInformation,
                        brandConfigurationOverride = brandConfigurationOverride
                    ).apply {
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
                        analyticsInformation = analyticsInformation,
                        brandConfigurationOverride = brandConfigurationOverride
                    ).apply {
                        // The live background, blackout and up-next overlays are set up only for
                        // the online player.
                        this@JasperPlayerView.configureLiveBackgroundOverlay(this)
                        this@JasperPlayerView.configureBlackoutOverlay(this)
                        this@JasperPlayerView.configureUpNextOverlay(this)
                        this.setCustomMetadataOverride(customMetadataOverride)
                    }
            }

            // korePlayer must be assigned before the steps below, because setPlayer and
            // setIsFloating read it.
            korePlayer = player
            binding.previewPlayerContainer.visibility = View.GONE
            binding.previewPlayerContainer.removeAllViews()
            player.viewModelController.setNavigationDelegate(this@JasperPlayerView)

            player.platformPlayer.setPlayerState(JasperPlayerState.CREATED)
            trackViewSize()
            trackPlayerViewSize()
            configureErrorOverlay(player)
            configureDebugOverlay(player)
            configureControlsOverlay(player)
            configurePlayerViewDisplaySizeListener(player)
            // The cast throws if the overlay component's view model is not a
            // JasperPlayerOverlayViewModel.
            monitorDisplayMode(player.viewModelController.viewModel.playerOverlayComponent.viewModel as JasperPlayerOverlayViewModel)

            // onPresented is called here only if the owner is already RESUMED when the player is
            // built.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                player.viewModelController.onPresented()
            }

            // Re-applies a floating flag stored by an earlier setIsFloating call, which may have
            // run before any kore player existed.
            setIsFloating(isFloating)
            playerInitialized?.invoke()
        }
    }

    private fun createPreviewPlayer(
        playerConfig: JasperPlayerConfiguration,
        playbackRequests: List<JasperPlaybackRequest>,
        brandConfiguration: JasperBrandConfiguration
    ) {
        context.launchOnMain {
            startPreviewPlayer(playerConfig, playbackRequests, brandConfiguration, this@JasperPlayerView)
        }
    }

    private fun monitorDisplayMode(overlayViewModel: JasperPlayerOverlayViewModel) {
        // Needs lifecycleOwnerWrapper to be set before createVideoPlayer runs, or reading the
        // lateinit property throws.
        overlayViewModel.displayModeButton.selected.observe(lifecycleOwnerWrapper.lifecycleOwner) {
            this.updateDisplayMode(it)
        }
    }

    private fun updateDisplayMode(isZoomed: Boolean) {
        // When zoomed, shift subtitles by half the difference between the 16:9 height and the display height
        val verticalPadding = if (isZoomed) {
            // Example: a 2400x1080 display gives 2400 * 9 / 16 = 1350, so the padding is (1350 -
            // 1080) / 2 = 135 at the top and bottom.
            val rect = DisplayUtils.getDisplayRect(context)
            (((rect.width() * 9 / 16f) - rect.height()) / 2).toInt()
        } else {
            0
        }
        binding.playerView.subtitleView?.setPadding(0, verticalPadding, 0, verticalPadding)

        // Clearing dimensionRatio when zoomed drops the 16:9 constraint on the ad view.
        binding.playerView.resizeMode =
            if (isZoomed) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
        (binding.playerAdView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            if (isZoomed) "" else "16:9"
    }

    // Player View Extensions

    internal fun setPlayer(player: ExoPlayer?) {
        binding.playerView.player = player
        // A null player only detaches the view, and the kore overlays are not configured.
        if (player == null) return
        configureKorePlayer()
    }

    private fun configureKorePlayer() {
        // Does nothing until createVideoPlayer has assigned korePlayer.
        korePlayer?.let {
            configureLoadingOverlay(it)
            configureEndScreen(it)
            configurePiPActions(it)
            configureAccessibilityOverlay(it)
            configureSkipBreaks(it)
        }
    }

    fun showOrHideAdOverlay() {
        korePlayer?.let {
            // A hidden ad overlay counts as a player interaction. A visible one counts as an
            // overlay interaction.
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

    fun setIsFloating(value: Boolean) {
        warnOnInternalVideoPlayerUnavailableForPublicAPI("setIsFloating")
        // The value is stored even with no kore player, so it can be applied once one is created.
        this.isFloating = value
        korePlayer?.setIsFloating(isFloating)
    }

    internal fun setSmallPlayerView() {
        korePlayer?.setPlayerViewDisplaySize(JasperPlayerViewDisplaySize.SMALL)
    }

    internal fun setMediumPlayerView() {
        korePlayer?.setPlayerViewDisplaySize(JasperPlayerViewDisplaySize.MEDIUM)
    }
}
