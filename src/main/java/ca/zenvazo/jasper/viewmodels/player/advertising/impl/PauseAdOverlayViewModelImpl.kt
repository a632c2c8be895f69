/*
 * Pause ad overlay view model whose only behavior is its tap action: on web mobile iOS it calls
 * exitFullscreen, and on any other platform the tap does nothing.
 */
package ca.zenvazo.jasper.viewmodels.player.advertising.impl

import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayViewModel

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

internal class PauseAdOverlayViewModelImpl(
    platformInformation: JasperPlatformInformation,
    exitFullscreen: () -> Unit
) : MutableViewModel(), JasperPauseAdOverlayViewModel {
    override var action = just(ViewModelAction {
        // The platform is read each time the action executes, not at construction.
        if (platformInformation.webMobileOS == JasperPlatformWebMobileOS.IOS) {
            exitFullscreen()
        }
    })
}
