/*
 * Chooses the display mode button's image set from the zoom flag, returning a state selector that
 * holds the images for the button's visual states.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object DisplayModeButtonImage : (Boolean) -> StateSelector<ImageResource> {

    override fun invoke(isZoomEnabled: Boolean): StateSelector<ImageResource> {
        // Active set: the third argument reuses the plain active image rather than a separate one.
        return if (isZoomEnabled) {
            StateSelector(
                JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE,
                JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE_HIGHLIGHTED,
                JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE
            )
        } else {
            // The inactive set passes only two images and supplies no third-state image.
            StateSelector(
                JasperImageResource.DISPLAY_MODE_BUTTON,
                JasperImageResource.DISPLAY_MODE_BUTTON_HIGHLIGHTED
            )
        }
    }
}
