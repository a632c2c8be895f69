package evdanix.awe.core.ui.common.presentation.components.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import evdanix.awe.core.strings.common.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

@Preview
@Composable
fun PreviewBottomSheet() {
    val coroutineScope = rememberCoroutineScope()
    // The confirmStateChange check rejects HalfExpanded, so the sheet never settles half-open even
    // though skipHalfExpanded is false.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = false
    )

    val bottomSheetManager = BottomSheetManager(coroutineScope, sheetState)
    val content = bottomSheetManager.getInitialComposableState()
    // The main content is left empty because only the sheet is being previewed.
    ModalBottomSheetLayout(
        content = {
        },
        sheetContent = {
            content.value.invoke()
        },
        sheetState = bottomSheetManager.sheetState,
        sheetShape = RoundedCornerShape(
            topStart = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius,
            topEnd = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius,
        ),
        sheetBackgroundColor = Color.Transparent,
        scrimColor = AwlBrandedTheme.awl_ui_core__bottomsheet__scrimColor
    )

    // Both lambdas here are empty, so this preview only shows the sheet's look and does nothing on
    // interaction.
    bottomSheetManager.showBottomSheetWith(titleRes = R.string.audio, subtitleRes = R.string.subtitles) {

    }

}
