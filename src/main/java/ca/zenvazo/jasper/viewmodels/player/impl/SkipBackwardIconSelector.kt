/*
 * Maps the large-layout flag to the skip-backward icon set: the large normal and highlighted
 * images when true, the regular pair when false. It holds no fields, so the single object instance
 * serves every caller.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource

internal object SkipBackwardIconSelector : (Boolean) -> StateSelector<ImageResource> {
    override fun invoke(isLargeLayout: Boolean): StateSelector<ImageResource> = if (isLargeLayout) {
        StateSelector(
            JasperImageResource.SKIP_BACKWARD_LARGE_BUTTON,
            JasperImageResource.SKIP_BACKWARD_LARGE_BUTTON_HIGHLIGHTED
        )
    } else {
        StateSelector(
            JasperImageResource.SKIP_BACKWARD_BUTTON,
            JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED
        )
    }
}
