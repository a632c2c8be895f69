/*
 * Represents the skip-breaks overlay as a single skip button view model.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import com.mirego.trikot.viewmodels.ViewModel

interface JasperSkipBreaksViewModel : ViewModel {
    val skipButton: JasperSkipBreaksButtonViewModel
}
