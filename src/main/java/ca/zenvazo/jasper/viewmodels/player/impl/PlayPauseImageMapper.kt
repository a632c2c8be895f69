/*
 * A stateless mapper from the pause flag to a pair of image resources, one for each button state.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource

import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

/**
 * Ad overlay play/pause image: pause while content should show as playing, play otherwise.
 */
internal object PlayPauseImageMapper : (Boolean) -> StateSelector<ImageResource> {
    /**
     * For example, true (the ad is playing) gives the pause images; false gives the play images.
     */
    override fun invoke(shouldDisplayPause: Boolean): StateSelector<ImageResource> =
        if (shouldDisplayPause) {
            // highlighted is the image for the highlighted state; default is used otherwise.
            StateSelector(
                default = JasperImageResource.PAUSE_BUTTON,
                highlighted = JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED,
            )
        } else {
            StateSelector(
                default = JasperImageResource.PLAY_BUTTON,
                highlighted = JasperImageResource.PLAY_BUTTON_HIGHLIGHTED,
            )
        }
}
