package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab

import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

/**
 * Share button tap: closes the settings panel when it is open on any tab, otherwise opens settings
 * on the share tab. Only opening counts as an overlay interaction.
 */
internal class ShareButtonAction(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(actionContext: Any?) {
        Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
            if (openedPanel == JasperPanel.SETTINGS) {
                viewModel.overlayActions.closeSettingsPanel()
                viewModel.player.onUserInteraction(JasperUserInteractionType.CLOSE_SETTINGS.toUserInteraction())
            } else {
                viewModel.overlayActions.openSettingsPanel(JasperSettingsTab.SHARE)
                viewModel.player.onUserInteraction(JasperUserInteractionType.OPEN_SETTINGS.toUserInteraction())
                onOverlayInteraction()
            }
        }
    }
}
