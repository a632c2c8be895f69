/*
 * Chooses the play/pause button icon: the pause pair when shouldDisplayPause is true and the play
 * pair otherwise. Each pair holds a normal and a highlighted image in a StateSelector.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object PlayPauseImageResourceMapper : (Boolean) -> StateSelector<ImageResource> {
    override fun invoke(shouldDisplayPause: Boolean): StateSelector<ImageResource> = if (shouldDisplayPause) {
        StateSelector(
            JasperImageResource.PAUSE_BUTTON,
            JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED
        )
    } else {
        StateSelector(
            JasperImageResource.PLAY_BUTTON,
            JasperImageResource.PLAY_BUTTON_HIGHLIGHTED
        )
    }
}
