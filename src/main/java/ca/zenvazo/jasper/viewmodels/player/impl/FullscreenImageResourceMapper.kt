/*
 * Picks the fullscreen button's icon pair from the fullscreen flag: the exit images while in
 * fullscreen and the enter images otherwise.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object FullscreenImageResourceMapper : (Boolean) -> StateSelector<ImageResource>
{
    /**
     * Each StateSelector pairs a normal image with its highlighted variant for the pressed state.
     */
    override fun invoke(fullscreen: Boolean): StateSelector<ImageResource> = if (fullscreen)
    {
        StateSelector(
            JasperImageResource.EXIT_FULLSCREEN,
            JasperImageResource.EXIT_FULLSCREEN_HIGHLIGHTED
        )
    }
    else
    {
        StateSelector(
            JasperImageResource.ENTER_FULLSCREEN,
            JasperImageResource.ENTER_FULLSCREEN_HIGHLIGHTED
        )
    }
}
