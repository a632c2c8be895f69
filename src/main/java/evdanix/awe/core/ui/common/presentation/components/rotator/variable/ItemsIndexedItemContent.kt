/*
 * Draws one rotator entry for a given index. A ViewAllUI entry becomes a ViewAllCell sized from
 * heightState and widthState; any other entry becomes a ContentCellView with a fixed 192.dp width.
 * Only the ordinary cell one before rotator.contentDataUI's last index writes its measured size
 * into those states, so the view-all cell copies that cell's size.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awe.core.ui.common.presentation.components.ViewAllCell
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class ItemsIndexedItemContent(
    private val items: List<ContentDataUI>,
    private val rotator: AxisContentRotator,
    private val rotatorTitle: String?,
    private val mediaTab: String?,
    private val columnScope: ColumnScope,
    private val localDensity: Density,
    private val onCellClick: (ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit,
    private val onDescriptionClick: (ContentDataUI) -> Unit,
    private val heightState: MutableState<Dp>,
    private val widthState: MutableState<Dp>,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val contentDataUI = items[index]
        if (contentDataUI is ContentDataUI.ViewAllUI) {
            val contentCellHeight = AxisContentRotator.contentCellHeight(heightState)
            val contentCellWidth = AxisContentRotator.contentCellWidth(widthState)
            val count = contentDataUI.count
            // Remembered per rotator, title and media tab; rotator.collectionIdParams is read at
            // click time, and a click does nothing when onViewAllClicked is null.
            val onViewAllClick: () -> Unit = remember(rotator, rotatorTitle, mediaTab) {
                {
                    rotator.onViewAllClicked?.invoke(rotatorTitle, rotator.collectionIdParams, mediaTab)
                }
            }
            ViewAllCell(contentCellHeight, contentCellWidth, count, onViewAllClick)
        } else {
            // weight(1f) needs the captured ColumnScope, which is why the scope is kept as a
            // field.
            val weightedModifier = with(columnScope) { Modifier.weight(1f) }.wrapContentHeight()
            val onPositioned: (LayoutCoordinates) -> Unit = remember(rotator, index, localDensity) {
                { coordinates ->
                    // Stores the size of the cell just before the last item.
                    if (index == rotator.contentDataUI.lastIndex - 1) {
                        // Sizes arrive in pixels and become dp through localDensity, so a 480 px
                        // height at density 3 is stored as 160.dp; with six entries in
                        // rotator.contentDataUI, only index 4 reaches here.
                        AxisContentRotator.setContentCellHeight(
                            heightState,
                            with(localDensity) { coordinates.size.height.toDp() }
                        )
                        AxisContentRotator.setContentCellWidth(
                            widthState,
                            with(localDensity) { coordinates.size.width.toDp() }
                        )
                    }
                }
            }
            val modifierWithPosition = weightedModifier.onGloballyPositioned(onPositioned)
            // The fixed width goes in the second modifier slot, apart from the weighted, measured
            // one.
            val modifierWidth = Modifier.width(192.dp)
            val mParticleShelfType = MParticleShelfType.Rotator
            // Title, bottom sheet manager and subtitle are passed as null, and the shelf type is
            // always Rotator here.
            rotator.ContentCellView(
                modifierWithPosition, modifierWidth, contentDataUI, null, null, index, mParticleShelfType,
                mediaTab, null, onCellClick, onDescriptionClick
            )
        }
    }
}
