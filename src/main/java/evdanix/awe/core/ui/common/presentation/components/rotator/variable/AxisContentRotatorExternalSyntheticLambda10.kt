/*
 * Holds a cell-click callback with its item, index, shelf type and media tab, and on a no-argument
 * invoke passes them all to AxisContentRotator.onContentCellClick.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class AxisContentRotatorExternalSyntheticLambda10(
    val onCellClick: (ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit,
    val contentDataUI: ContentDataUI,
    val index: Int?,
    val shelfType: MParticleShelfType?,
    val mediaTab: String?,
) : () -> Unit {

    override fun invoke() =
        AxisContentRotator.onContentCellClick(onCellClick, contentDataUI, index, shelfType, mediaTab)
}
