package evdanix.awl.ui.widget.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R

@Composable
@Preview
fun PreviewBottomSheet() {
    val scope = rememberCoroutineScope()
    // Starts hidden, so no sheet is visible until a show call changes its value.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false,
        // The sheet is never allowed to settle in the half-expanded state
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val bottomSheetManager = BottomSheetManager(scope, sheetState)
    // state.value is invoked inside sheetContent, so replacing it swaps what the sheet renders.
    val state = bottomSheetManager.getInitialComposableState()

    // The transparent sheet background leaves the fill to the content composable, and only the top
    // corners are rounded.
    ModalBottomSheetLayout(
        sheetContent = { state.value() },
        sheetBackgroundColor = Color.Transparent,
        sheetShape = RoundedCornerShape(
            topStart = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius,
            topEnd = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius
        ),
        scrimColor = AwlBrandedTheme.awl_ui_core__bottomsheet__scrimColor,
        sheetState = bottomSheetManager.sheetState,
        content = {}
    )

    bottomSheetManager.showBottomSheetWith(titleRes = R.string.audio, R.string.subtitles) {}
}
