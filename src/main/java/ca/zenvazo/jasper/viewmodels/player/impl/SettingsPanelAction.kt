package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

/**
 * Action for the settings button: reads the currently opened panel once and toggles the
 * settings panel accordingly.
 */
internal class SettingsPanelAction(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit,
) : (Any?) -> Unit {
    /**
     * The action argument is unused.
     */
    override fun invoke(ignored: Any?) {
        // The panel is read once at tap time, so later panel changes do not re-run the toggle.
        Promise.from(currentlyOpenedPanel).onSuccess(SettingsPanelToggle(viewModel, onOverlayInteraction))
    }
}
