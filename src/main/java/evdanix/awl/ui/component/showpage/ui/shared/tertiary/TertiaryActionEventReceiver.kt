/*
 * Declares the callback that a show page's tertiary action uses to react to a click.
 */
package evdanix.awl.ui.component.showpage.ui.shared.tertiary

import androidx.appcompat.app.AppCompatActivity
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager

interface TertiaryActionEventReceiver {

    fun onTertiaryActionClick(
        activity: AppCompatActivity,
        bottomSheetManager: BottomSheetManager,
    )
}
