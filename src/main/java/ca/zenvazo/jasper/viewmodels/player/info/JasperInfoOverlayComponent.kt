/*
 * Keeps the player's info panel in step with window state. On first presentation it subscribes to
 * the fullscreen and picture-in-picture publishers. It closes the info panel when the player
 * leaves fullscreen, except on the web platform, or when picture-in-picture turns on. Each close
 * check reads the currently opened panel and calls overlayActions.closeInfoPanel only when that
 * panel is INFO. The view model built at construction receives this same close routine as its
 * closeAction.
 */
package ca.zenvazo.jasper.viewmodels.player.info

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

class JasperInfoOverlayComponent(
    i18n: I18N,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isInvalidSeasonTrimEnabled: Boolean,
    private val isFullscreen: Publisher<Boolean>,
    private val isPictureInPictureActive: Publisher<Boolean>,
    private val platform: JasperPlatform,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val overlayActions: JasperOverlayActions
) : JasperLifecycleAwareComponent {

    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        // Subscribing only on the first presentation prevents duplicate subscriptions on later
        // presentations, and the subscriptions live as long as the manager passed on that first
        // call.
        if (isFirstPresentation) {
            monitorFullscreen(cancellableManager)
            monitorPictureInPicture(cancellableManager)
        }
    }

    private fun monitorFullscreen(cancellableManager: CancellableManager) {
        // On the web platform, leaving fullscreen does not close the panel; elsewhere, any false
        // emission triggers the check.
        isFullscreen.subscribe(cancellableManager) { isFullscreen ->
            if (!isFullscreen && platform != JasperPlatform.WEB) {
                closeInfoPanelIfPresent()
            }
        }
    }

    private fun monitorPictureInPicture(cancellableManager: CancellableManager) {
        isPictureInPictureActive.subscribe(cancellableManager) { isPictureInPictureActive ->
            if (isPictureInPictureActive) {
                closeInfoPanelIfPresent()
            }
        }
    }

    private fun closeInfoPanelIfPresent() {
        // Resolves with a value from currentlyOpenedPanel, and nothing happens unless it is INFO,
        // so a panel that is already closed or a different panel stays untouched.
        Promise.from(currentlyOpenedPanel).onSuccess { currentlyOpenedPanel ->
            if (currentlyOpenedPanel == JasperPanel.INFO) {
                closeOverlayAction()
            }
        }
    }

    private fun closeOverlayAction() {
        overlayActions.closeInfoPanel()
    }

    /**
     * The fixed Boolean is wrapped by just into a publisher for the view model, and the bound
     * method reference closes through the same overlayActions path as the monitors.
     */
    val viewModel = JasperInfoOverlayViewModelImpl(
        i18n = i18n,
        metadata = contentMetadata,
        isInvalidSeasonTrimEnabled = just(isInvalidSeasonTrimEnabled),
        closeAction = ::closeOverlayAction
    )
}
