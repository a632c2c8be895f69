package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.state.JasperInstanceSnapshotManagementUseCase
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.reactivestreams.Publisher

/**
 * Builds the player view model (JasperPlayerViewModelImpl, which wires every overlay component to
 * the shared player publishers) and hands it the dispatcher, playhead and navigation delegate it
 * reads. Call destroy() when done so the controller's subscriptions are released.
 */
internal class JasperPlayerViewModelController(
    private val player: JasperKorePlayer,
    i18n: I18N,
    platform: JasperPlatform,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    jasperVersionName: String,
    accessibilityUseCase: JasperAccessibilityUseCase,
    authenticationUseCase: JasperAuthenticationUseCase,
    seriesUseCase: JasperSeriesUseCase,
    blackout: Publisher<JasperBlackout?>,
    thumbnailUrl: Publisher<JasperOptional<String>>,
    errorMessages: JasperErrorMessages,
    clipboardUseCase: JasperClipboardUseCase,
    adsUseCase: JasperAdsUseCase,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    castRequestUseCase: JasperCastRequestUseCase,
    userSettingsUseCase: JasperUserSettingsUseCase,
    toastUseCase: JasperToastUseCase,
    brandImageFlowProvider: JasperImageFlowProvider,
    instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase,
    playerConfiguration: JasperPlayerConfiguration,
    displayAdsUseCase: JasperDisplayAdsUseCase,
    configurationExplorerUseCase: JasperConfigurationExplorerUseCase,
    videoQualityTracker: JasperVideoResolutionTracker,
) : JasperBaseViewModelController<JasperPlayerViewModelNavigationDelegate, JasperPlayerViewModel>() {
    /**
     * A single dispatcher instance feeds the loading, end screen, player overlay and skip breaks
     * components, so they all react to the same "content started" signal.
     */
    internal val playerStartedPlayingContentDispatcher = PlayerStartedPlayingContentDispatcher(player.playerState)

    /**
     * The playhead in whole seconds: distinctUntilChanged drops repeated positions, so skip breaks
     * and the banner ad see at most one change per second, and shared() gives them one upstream
     * subscription to the timestamp.
     */
    internal val playheadPosition: Publisher<Duration> = player.currentTimestamp
        .map { it.inWholeSeconds.seconds }
        .distinctUntilChanged()
        .shared()

    override val viewModel: JasperPlayerViewModel = JasperPlayerViewModelImpl(
        player = player,
        i18n = i18n,
        platform = platform,
        userSettingsUseCase = userSettingsUseCase,
        controller = this,
        errorMessages = errorMessages,
        jasperVersionName = jasperVersionName,
        clipboardUseCase = clipboardUseCase,
        toastUseCase = toastUseCase,
        instanceSnapshotManagementUseCase = instanceSnapshotManagementUseCase,
        playerConfiguration = playerConfiguration,
        displayAdsUseCase = displayAdsUseCase,
        adsUseCase = adsUseCase,
        configurationExplorerUseCase = configurationExplorerUseCase,
        videoQualityTracker = videoQualityTracker,
        blackout = blackout,
        thumbnailUrl = thumbnailUrl,
        authenticationUseCase = authenticationUseCase,
        webCastUseCaseProvider = webCastDependenciesProvider,
        deviceScreenSizeUseCase = deviceScreenSizeUseCase,
        accessibilityUseCase = accessibilityUseCase,
        seriesUseCase = seriesUseCase,
        castRequestUseCase = castRequestUseCase,
        brandImageFlowProvider = brandImageFlowProvider,
    )

    fun destroy() {
        onCleared()
    }

    /**
     * super.onPresented() runs first, then the view model and its components receive the
     * first-presentation flag; their subscriptions live as long as the controller.
     */
    override fun onPresented() {
        super.onPresented()
        viewModel.onPresented(cancellableManager, isFirstPresentation)
    }
}
