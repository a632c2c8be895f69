/*
 * Configures a panel button as the settings button by assigning its accessibility label, expanded
 * state, image, hidden flag, accessibility flag and tap action, each as a publisher. The expanded
 * state follows whether the opened panel is SETTINGS. The hidden flag switches on menu emptiness
 * through SettingsHiddenSwitch. A tap is delegated to SettingsPanelAction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class SettingsButtonConfig(
    private val i18n: I18N,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val isSettingsMenuEmpty: Publisher<Boolean>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
    private val onOverlayInteraction: () -> Unit,
) : (JasperPanelButtonViewModelImpl) -> Unit {
    override fun invoke(panelButton: JasperPanelButtonViewModelImpl) {
        panelButton.accessibilityLabel =
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_BUTTON).just()
        panelButton.accessibilityExpanded =
            currentlyOpenedPanel.map(SettingsPanelOpenPredicate)
        // Both the normal and the highlighted settings images go into one StateSelector, which is
        // emitted once.
        panelButton.imageResource =
            StateSelector(
                JasperImageResource.SETTINGS_BUTTON,
                JasperImageResource.SETTINGS_BUTTON_HIGHLIGHTED,
            ).just()
        // Always hidden when the menu is empty; otherwise hidden while scrubbing, floating or casting.
        panelButton.hidden =
            isSettingsMenuEmpty.switchMap(SettingsHiddenSwitch(viewModel))
        // This reads panelButton.hidden as it is at this point, so it must stay after the hidden
        // assignment; moved earlier, it would use whatever hidden held before.
        panelButton.accessibilityElement =
            viewModel.andNotHidden(shouldBeAccessible, panelButton.hidden)
        // The action reads the opened panel on each tap, so whether it opens or closes is decided
        // per tap rather than at setup.
        panelButton.action =
            ViewModelAction(
                SettingsPanelAction(currentlyOpenedPanel, viewModel, onOverlayInteraction),
            ).just()
    }
}
