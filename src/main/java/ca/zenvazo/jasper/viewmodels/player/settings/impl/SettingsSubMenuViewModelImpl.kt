/*
 * Base class for the settings submenus, shared by subclasses such as the playback speed menu. It
 * supplies a back button with a localized accessibility label and normal and highlighted images.
 * Tapping the button runs the closeSubMenu callback given by the caller.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsSubMenuViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

internal open class SettingsSubMenuViewModelImpl(
    i18N: I18N,
    closeSubMenu: () -> Unit
) : MutableViewModel(), JasperSettingsSubMenuViewModel {
    override val backButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_SETTINGS_BACK_BUTTON])
        imageResource = just(
            StateSelector(
                JasperImageResource.BACK_BUTTON,
                JasperImageResource.BACK_BUTTON_HIGHLIGHTED
            )
        )
        // The action captures closeSubMenu and calls it on every tap, without keeping any state of
        // its own.
        action = just(ViewModelAction { closeSubMenu() })
    }
}
