/*
 * Chooses the fullscreen button's images from the fullscreen flag. In fullscreen it shows the exit
 * icon, otherwise the enter icon. Each is a StateSelector pairing the normal image with its
 * highlighted variant.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object FullscreenButtonImageSelector : (Boolean) -> StateSelector<ImageResource> {
    override fun invoke(isFullscreen: Boolean): StateSelector<ImageResource> {
        return if (isFullscreen) {
            StateSelector(
                JasperImageResource.EXIT_FULLSCREEN,
                JasperImageResource.EXIT_FULLSCREEN_HIGHLIGHTED,
            )
        } else {
            StateSelector(
                JasperImageResource.ENTER_FULLSCREEN,
                JasperImageResource.ENTER_FULLSCREEN_HIGHLIGHTED,
            )
        }
    }
}
