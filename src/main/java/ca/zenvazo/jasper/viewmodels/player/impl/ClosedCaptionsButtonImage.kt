/*
 * Maps the closed-captions on/off flag to a StateSelector of button images, giving a normal and a
 * highlighted image for each flag value so the button shows whether captions are on.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object ClosedCaptionsButtonImage : (Boolean) -> StateSelector<ImageResource> {
    override fun invoke(active: Boolean): StateSelector<ImageResource> = if (active) {
        // The active image is passed again as the third state.
        StateSelector(
            JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE,
            JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE_HIGHLIGHTED,
            JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE
        )
    } else {
        StateSelector(
            JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE,
            JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE_HIGHLIGHTED
        )
    }
}
