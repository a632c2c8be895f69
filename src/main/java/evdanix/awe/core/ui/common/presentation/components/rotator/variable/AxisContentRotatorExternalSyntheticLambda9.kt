/*
 * Has the same fields as AxisContentRotatorExternalSyntheticLambda2 and
 * AxisContentRotatorExternalSyntheticLambda8 but targets
 * AxisContentRotator.restartContentCellViewThird, passing every captured argument and then the
 * Composer and Int it is invoked with.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class AxisContentRotatorExternalSyntheticLambda9(
    val rotator: AxisContentRotator,
    val modifier: Modifier,
    val contentModifier: Modifier,
    val contentDataUI: ContentDataUI,
    val title: String?,
    val bottomSheetManager: BottomSheetManager?,
    val index: Int?,
    val shelfType: MParticleShelfType?,
    val mediaTab: String?,
    val subtitle: String?,
    val onCellClick: (ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit,
    val onDescriptionClick: (ContentDataUI) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Argument order must match restartContentCellViewThird exactly: captured changed and defaults
     * come before the invoke-time Composer and Int, and swapping the two Int pairs would pass the
     * wrong flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        AxisContentRotator.restartContentCellViewThird(
            rotator, modifier, contentModifier, contentDataUI, title, bottomSheetManager, index, shelfType,
            mediaTab, subtitle, onCellClick, onDescriptionClick, changed, defaults, composer, changedFlags
        )
}
