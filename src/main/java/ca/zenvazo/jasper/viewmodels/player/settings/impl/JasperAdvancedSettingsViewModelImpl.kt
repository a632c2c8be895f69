/*
 * Builds the advanced-settings panel: a title label and icon plus two debug-overlay toggle
 * buttons, one with an image and label and one with text only. Both buttons read the overlay's
 * current visibility when tapped and pass the opposite value to the supplied setter, so the
 * visibility stream and the setter must describe the same state. When the enabled stream emits
 * false, the panel reports itself empty and both buttons hide.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.extensions.JasperMutableLabelButtonViewModel
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.labelButton
import ca.zenvazo.jasper.viewmodels.player.settings.JasperAdvancedSettingsViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperAdvancedSettingsViewModelImpl(
    i18N: I18N,
    isDebugOverlayEnabled: Publisher<Boolean>,
    override val isDebugOverlayVisible: Publisher<Boolean>,
    setDebugOverlayVisible: (Boolean) -> Unit
) : MutableViewModel(), JasperAdvancedSettingsViewModel {

    /**
     * Emitting true for enabled gives isEmpty false, so the panel is shown only while the debug
     * overlay is enabled.
     */
    public override val isEmpty: Publisher<Boolean> = isDebugOverlayEnabled.reverse()

    override val title: MutableLabelViewModel = label {
        text = just(i18N.get(JasperKWordTranslation.ADVANCED_SETTINGS_TITLE))
    }

    override val titleIcon: MutableImageViewModel = image(JasperImageResource.ADVANCED_SETTINGS_BUTTON)

    override val debugOverlayButtonWeb: JasperMutableLabelButtonViewModel = labelButton {
        text = just(i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BUTTON_LABEL))
        // The first image is the normal state and the second is the highlighted state.
        imageResource = just(
            StateSelector(
                JasperImageResource.SETTINGS_BUTTON,
                JasperImageResource.SETTINGS_BUTTON_HIGHLIGHTED
            )
        )
        action = just(
            ViewModelAction {
                // The tap runs outside the stream, so a Promise resolves a visibility value from
                // the publisher. If it is true, the setter receives false and the overlay hides.
                Promise.from(this@JasperAdvancedSettingsViewModelImpl.isDebugOverlayVisible).onSuccess { isVisible ->
                    setDebugOverlayVisible(!isVisible)
                }
            }
        )
        // This uses the same reversed stream as isEmpty, so the button and the panel hide
        // together.
        hidden = isDebugOverlayEnabled.reverse()
    }

    override val debugOverlayButtonMobile: MutableButtonViewModel = button {
        text = just(i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_BUTTON_LABEL))
        // The text is white while the overlay is visible and gray otherwise. Only one state is
        // given, so there is no separate highlighted color.
        textColor = this@JasperAdvancedSettingsViewModelImpl.isDebugOverlayVisible.map { isVisible ->
            StateSelector(
                if (isVisible) JasperColors.white else JasperColors.gray
            )
        }
        action = just(
            ViewModelAction {
                Promise.from(this@JasperAdvancedSettingsViewModelImpl.isDebugOverlayVisible).onSuccess { isVisible ->
                    setDebugOverlayVisible(!isVisible)
                }
            }
        )
        hidden = isDebugOverlayEnabled.reverse()
    }

}
