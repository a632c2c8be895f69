/*
 * Contract for a settings sub-page view model with a back button to leave it.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperSettingsSubMenuViewModel : ViewModel {
    val backButton: ButtonViewModel
}
