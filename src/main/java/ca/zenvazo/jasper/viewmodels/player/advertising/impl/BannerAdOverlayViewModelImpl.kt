/*
 * Builds the banner ad overlay's view model from injected callbacks. It exposes a close button and
 * a tap action on the banner itself. Both actions are wrapped once in just publishers at
 * construction, so the callbacks they call stay fixed for the object's lifetime.
 */
package ca.zenvazo.jasper.viewmodels.player.advertising.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperBannerAdOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

internal class BannerAdOverlayViewModelImpl(
    i18n: I18N,
    platformInformation: JasperPlatformInformation,
    closeOverlayAction: () -> Unit,
    pauseAction: () -> Unit,
    exitFullscreen: () -> Unit
) : MutableViewModel(), JasperBannerAdOverlayViewModel {
    /**
     * Tapping close only runs closeOverlayAction and does not pause playback or leave fullscreen.
     */
    override val closeButton: ButtonViewModel = button {
        accessibilityLabel = just(i18n[JasperKWordTranslation.ACCESSIBILITY_CLOSE_BANNER_AD_BUTTON])
        imageResource = just(StateSelector(JasperImageResource.CLOSE_BUTTON, JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED))
        action = just(ViewModelAction { closeOverlayAction() })
    }

    override var action = just(ViewModelAction {
        pauseAction()
        // Pause runs first, and only on web mobile iOS is fullscreen exited afterwards; on other
        // platforms the tap only pauses.
        if (platformInformation.webMobileOS == JasperPlatformWebMobileOS.IOS) {
            exitFullscreen()
        }
    })
}
