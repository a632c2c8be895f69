/*
 * Builds the debug overlay's view model from the player and keeps two rolling, timestamped logs,
 * one of user interactions and one of ad events, that the view model reads. The logs are
 * BehaviorSubjects that start empty and are filled by subscriptions made on the first
 * presentation, each capped at LOG_MAX_SIZE entries. An encoded instance snapshot is rebuilt from
 * the player configuration and UI language whenever the playback request or the UI language emits.
 * The view model is hidden whenever the player's debug overlay flag is false, and its action
 * toggles between play and pause.
 */
package ca.zenvazo.jasper.viewmodels.player.debug

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.api.config.models.JasperInstanceSnapshot
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.playbackRequest
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor as JasperUserInteractionMonitor
import ca.zenvazo.jasper.state.JasperInstanceSnapshotManagementUseCase
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent

import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class JasperDebugOverlayComponent(
    private val player: JasperKorePlayer,
    jasperVersionName: String,
    i18n: I18N,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase,
    instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase,
    playerConfiguration: JasperPlayerConfiguration,
    displayAdsUseCase: JasperDisplayAdsUseCase,
    adsUseCase: JasperAdsUseCase,
    configurationExplorerUseCase: JasperConfigurationExplorerUseCase,
    videoQualityTracker: JasperVideoResolutionTracker
) : JasperLifecycleAwareComponent {
    companion object {
        /**
         * Upper bound on entries per log; log() trims to one less than this before appending, so
         * each list holds at most 50.
         */
        const val LOG_MAX_SIZE = 50
    }

    /**
     * Each update replaces the whole list with a new one, so subscribers of the view model receive
     * a fresh list on every new entry.
     */
    private val userInteractionLog: BehaviorSubject<List<Pair<Instant, JasperUserInteraction>>> = Publishers.behaviorSubject(emptyList())
    private val adEventLog: BehaviorSubject<List<Pair<Instant, JasperAdEvent>>> = Publishers.behaviorSubject(
        initialValue = emptyList()
    )

    /**
     * The playback request's value is discarded and only triggers regeneration; the snapshot
     * itself depends on playerConfiguration and the current uiLanguage.
     */
    private val encodedInstanceSnapshot = player.currentPlaybackSession.playbackRequest()
        .filterValue()
        .safeCombine(
            JasperConfiguration.uiLanguage
        )
        .map { (_, uiLanguage) ->
            instanceSnapshotManagementUseCase.generate(
                JasperInstanceSnapshot(
                    version = instanceSnapshotManagementUseCase.instanceSnapshotVersion,
                    playerConfiguration = playerConfiguration,
                    uiLanguage = uiLanguage
                )
            )
        }

    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        // Subscribing only on the first presentation keeps later presentations from adding
        // duplicate subscriptions that would log each event twice; the subscriptions are tied to
        // this presentation's cancellableManager.
        if (isFirstPresentation) {
            player.userInteractionPublisher.subscribe(cancellableManager) {
                // Read, append and write back: the current list is passed through log() and the
                // result replaces the subject's value.
                userInteractionLog.value = userInteractionLog.value.log(it)
            }
            player.adEvent.subscribe(cancellableManager) {
                adEventLog.value = adEventLog.value.log(it)
            }
        }
    }

    // Keeps only the most recent entries so the log never exceeds LOG_MAX_SIZE
    private fun <T> List<Pair<Instant, T>>?.log(entry: T): List<Pair<Instant, T>> {
        // Example: with 50 entries, takeLast(49) keeps the newest 49 and the appended entry brings
        // the size back to 50; a null receiver yields a one-entry list.
        return (this?.takeLast(LOG_MAX_SIZE - 1) ?: emptyList()) + Pair(Clock.System.now(), entry)
    }

    /**
     * Declared after the log subjects and encodedInstanceSnapshot because Kotlin initializes
     * properties in declaration order; moving it above them would pass uninitialized values.
     */
    val viewModel = JasperDebugOverlayViewModelImpl(
        korePlayerProperties = player,
        jasperVersionName = jasperVersionName,
        instanceSnapshotVersion = instanceSnapshotManagementUseCase.instanceSnapshotVersion,
        i18N = i18n,
        clipboardUseCase = clipboardUseCase,
        toastUseCase = toastUseCase,
        encodedInstanceSnapshot = encodedInstanceSnapshot,
        displayAdsUseCase = displayAdsUseCase,
        adsUseCase = adsUseCase,
        videoQualityTracker = videoQualityTracker,
        configurationExplorerUseCase = configurationExplorerUseCase,
        playerConfiguration = playerConfiguration,
        userInteractionMonitor = player.userInteractionMonitor,
        userInteractionLog = userInteractionLog,
        adEventLog = adEventLog,
        playerState = player.playerState,
        onClose = ::closeOverlay,
    ).apply {
        // The overlay is hidden exactly when debugOverlayVisible is false.
        hidden = player.debugOverlayVisible.reverse()
        // A new action is emitted on every player state change, and each action acts on the state
        // captured at that emission.
        action = player.playerState.shared().map { state ->
            ViewModelAction {
                // Example: when the state is PLAYING the action pauses; in any other state it
                // calls play().
                if (state == JasperPlayerState.PLAYING) {
                    this@JasperDebugOverlayComponent.player.pause()
                } else {
                    this@JasperDebugOverlayComponent.player.play()
                }
            }
        }
    }

    /**
     * Passed to the view model as onClose; it only clears the player's overlay flag, which in turn
     * hides the overlay through the hidden binding above.
     */
    internal fun closeOverlay() {
        player.setDebugOverlayVisible(false)
    }
}
