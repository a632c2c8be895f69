/*
 * Builds the advanced settings panel, which has a title, an icon and two debug overlay toggles:
 * one for web and one for mobile. Both toggles share the same visibility stream and setter
 * callback. Both are hidden, and the panel reports itself empty, whenever the overlay feature is
 * disabled. Pressing either toggle reads the current visibility once, writes its negation, and
 * reports a user interaction.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.labelButton
import ca.zenvazo.jasper.viewmodels.extensions.JasperLabelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperAdvancedSettingsViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class AdvancedSettingsViewModelImpl(
    i18N: I18N,
    isDebugOverlayEnabled: Publisher<Boolean>,
    override val isDebugOverlayVisible: Publisher<Boolean>,
    setDebugOverlayVisible: (Boolean) -> Unit,
    onUserInteraction: (JasperUserInteraction) -> Unit
) : MutableViewModel(), JasperAdvancedSettingsViewModel {
    /**
     * The panel counts as empty exactly when the debug overlay feature is disabled, so a false
     * from isDebugOverlayEnabled makes isEmpty true.
     */
    override val isEmpty: Publisher<Boolean> = isDebugOverlayEnabled.reverse()

    override val title: MutableLabelViewModel = label {
        text = just(i18N[JasperKWordTranslation.ADVANCED_SETTINGS_TITLE])
    }

    override val titleIcon: MutableImageViewModel = image(JasperImageResource.ADVANCED_SETTINGS_BUTTON)

    override val debugOverlayButtonWeb: JasperLabelButtonViewModel = labelButton {
        text = just(i18N[JasperKWordTranslation.DEBUG_OVERLAY_BUTTON_LABEL])
        imageResource = just(
            StateSelector(
                JasperImageResource.SETTINGS_BUTTON,
                JasperImageResource.SETTINGS_BUTTON_HIGHLIGHTED
            )
        )
        action = just(ViewModelAction {
            // Takes a single value from the visibility stream and inverts it, so a stream that
            // currently holds false leads to setDebugOverlayVisible(true). The interaction report
            // below does not wait for this read to finish.
            Promise.from(isDebugOverlayVisible).onSuccess {
                setDebugOverlayVisible.invoke(!it)
            }

            onUserInteraction.invoke(JasperUserInteractionType.ADVANCED_SETTINGS_DEBUG_OVERLAY.toUserInteraction())
        })

        // The button follows the same enabled stream as isEmpty, so it is hidden whenever the
        // panel is empty.
        hidden = isDebugOverlayEnabled.reverse()
    }

    override val debugOverlayButtonMobile: MutableButtonViewModel = button {
        text = just(i18N[JasperKWordTranslation.DEBUG_OVERLAY_BUTTON_LABEL])
        // The text is white while the overlay is visible and gray while it is not, so the colour
        // tracks the toggle's state.
        textColor = isDebugOverlayVisible.map {
            StateSelector(if (it) JasperColors.white else JasperColors.gray)
        }
        action = just(ViewModelAction {
            Promise.from(isDebugOverlayVisible).onSuccess {
                setDebugOverlayVisible.invoke(!it)
            }

            onUserInteraction.invoke(JasperUserInteractionType.ADVANCED_SETTINGS_DEBUG_OVERLAY.toUserInteraction())
        })

        hidden = isDebugOverlayEnabled.reverse()
    }
}
