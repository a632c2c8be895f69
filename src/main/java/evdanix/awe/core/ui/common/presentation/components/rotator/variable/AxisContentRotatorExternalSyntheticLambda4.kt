/*
 * Captures the rotator, its title, media tab, column scope, density, both callbacks and two shared
 * Dp states, then, when run as a lazy-list content block, forwards them with the LazyListScope to
 * AxisContentRotator.contentCellHorizontalRotatorItems.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class AxisContentRotatorExternalSyntheticLambda4(
    val rotator: AxisContentRotator,
    val rotatorTitle: String?,
    val mediaTab: String?,
    val columnScope: ColumnScope,
    val localDensity: Density,
    val onCellClick: (ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit,
    val onDescriptionClick: (ContentDataUI) -> Unit,
    val heightState: MutableState<Dp>,
    val widthState: MutableState<Dp>,
) : (LazyListScope) -> Unit {

    /**
     * The height and width are passed as MutableState objects, not values, so any write to them
     * reaches the same states the caller holds.
     */
    override fun invoke(scope: LazyListScope) =
        AxisContentRotator.contentCellHorizontalRotatorItems(
            rotator, rotatorTitle, mediaTab, columnScope, localDensity, onCellClick, onDescriptionClick,
            heightState, widthState, scope
        )
}
