package evdanix.awl.ui.component.showpage.ui.model

import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager

/**
 * Class for setting a BottomSheetManager and
 * also holding a BottomSheetManager to pass between
 * different Composable functions.
 */
data class BottomSheetBridge(
    var bottomSheetManager: BottomSheetManager? = null
)
