/*
 * Chooses the normal and highlighted image pair for the play/pause button from (isLiveStream,
 * isPlaying), as a stateless singleton.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object PlayPauseButtonImageMapper : Mapper<Pair<Boolean, Boolean>, StateSelector<ImageResource>> {
    override fun invoke(input: Pair<Boolean, Boolean>): StateSelector<ImageResource> {
        val (isLiveStream, isPlaying) = input
        // A false first flag always gives play images; otherwise the second picks stop when true
        // and pause when false, e.g. (true, false) shows pause.
        return if (isLiveStream) {
            if (isPlaying) {
                StateSelector(
                    JasperImageResource.STOP_BUTTON,
                    JasperImageResource.STOP_BUTTON_HIGHLIGHTED
                )
            } else {
                StateSelector(
                    JasperImageResource.PAUSE_BUTTON,
                    JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED
                )
            }
        } else {
            StateSelector(
                JasperImageResource.PLAY_BUTTON,
                JasperImageResource.PLAY_BUTTON_HIGHLIGHTED
            )
        }
    }
}
