/*
 * Base view model for a settings sub-menu. It supplies a back button with an accessibility label,
 * normal and highlighted back images, and an action that calls closeSubMenu. It is open so that
 * subclasses can add their own sub-menu content.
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

internal open class JasperSettingsSubMenuViewModelImpl(
    i18N: I18N,
    closeSubMenu: () -> Unit
) : MutableViewModel(), JasperSettingsSubMenuViewModel {
    override val backButton = button {
        accessibilityLabel = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_BACK_BUTTON))
        // StateSelector pairs the default image with the highlighted one, so the button shows the
        // highlighted variant when pressed.
        imageResource = just(
            StateSelector(
                JasperImageResource.BACK_BUTTON,
                JasperImageResource.BACK_BUTTON_HIGHLIGHTED
            )
        )
        action = just(ViewModelAction { closeSubMenu() })
    }
}
