/*
 * BottomSheetManager drives a modal bottom sheet through one shared content slot. The host
 * composable gets a MutableState from getInitialComposableState and draws its value as the sheet
 * content. showBottomSheetWith swaps in a lambda that calls Render, which draws the header,
 * subtitle, divider and caller content, and then launches show on the sheet state. hideBottomSheet
 * and the header's cancel icon both launch hide in the same coroutine scope.
 * getInitialComposableState must run before showBottomSheetWith, because the slot it fills is
 * lateinit.
 */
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
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awl.extensions.Ext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Preview
@Composable
fun PreviewBottomSheet() {
    val coroutineScope = rememberCoroutineScope()
    // confirmValueChange refuses changes to HalfExpanded, even though skipHalfExpanded is false.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = false
    )

    val bottomSheetManager = BottomSheetManager(coroutineScope, sheetState)
    // This is the same state object the manager writes into, so the showBottomSheetWith call below
    // changes what sheetContent draws.
    val content = bottomSheetManager.getInitialComposableState()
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

    // Traced through Render, this shows the audio string as the header title and the subtitles
    // string under it, then the divider and an empty content block.
    bottomSheetManager.showBottomSheetWith(titleResID = R.string.audio, subTitleResID = R.string.subtitles) {

    }

}

class BottomSheetManager(
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) {
    /**
     * This slot is assigned only by getInitialComposableState, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contentComposable: MutableState<@Composable () -> Unit>

    @Composable
    fun getInitialComposableState(): MutableState<@Composable () -> Unit> {
        // remember keeps one state across recompositions, so the host and the manager keep
        // pointing at the same slot; the default empty lambda draws nothing.
        val defaultState = remember { mutableStateOf<@Composable () -> Unit>({}) }
        contentComposable = defaultState
        return defaultState
    }

    /**
     * The content is replaced at once and show is launched after it, so the sheet opens with the
     * new content already in the slot.
     */
    fun showBottomSheetWith(
        title: String? = null,
        titleResID: Int? = null,
        subTitleResID: Int? = null,
        content: @Composable ((modifier: Modifier) -> Unit)
    ) {
        contentComposable.value = {
            // Cancelling from the header hides the sheet
            val onCancelClick = remember(this) {
                {
                    coroutineScope.launch { sheetState.hide() }
                    // The explicit Unit makes the lambda's type () -> Unit instead of returning
                    // the Job from launch, which Render's onCancelClick parameter needs.
                    Unit
                }
            }
            Render(title, titleResID, subTitleResID, content, onCancelClick)
        }
        // show is a suspend function, so it has to run inside the manager's scope.
        coroutineScope.launch { sheetState.show() }
    }

    /**
     * This uses the same hide path as the header's cancel icon.
     */
    fun hideBottomSheet() {
        coroutineScope.launch { sheetState.hide() }
    }

    @Composable
    fun Render(
        title: String?,
        @StringRes titleResId: Int?,
        @StringRes subTitleResId: Int?,
        content: @Composable ((modifier: Modifier) -> Unit),
        onCancelClick: () -> Unit
    ) {
        // titleResId wins over title when both are set; for example, a resource id plus a literal
        // title shows the resource string.
        val localTitle = titleResId?.let { stringResource(it) } ?: Ext.orDef(title, "")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(start = AwlBrandedTheme.awl_ui_core__spacing_l, end = AwlBrandedTheme.awl_ui_core__spacing_l),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header, with its cancel action, appears only when titleResId or title is set.
            if (titleResId != null || title != null) AwlBottomSheetHeader(localTitle, onCancelClick = onCancelClick)
            // This spacer is drawn whether or not the header appears.
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
            subTitleResId?.let {
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
                    color = AwlBrandedTheme.colorGrayA(),
                    textAlign = TextAlign.Center,
                    style = AwlBrandedTheme.AwlTextStyleBody(),
                )
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
            }
        }

        // The divider sits between the header block and the content even when there is neither a
        // header nor a subtitle.
        Divider(color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor, thickness = 1.dp)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(
                    start = AwlBrandedTheme.awl_ui_core__bottomsheet__columnMargin,
                    end = AwlBrandedTheme.awl_ui_core__bottomsheet__columnMargin
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On tablets the content takes only its own size; otherwise it fills the width. The
            // xxxl spacer after it adds room at the bottom.
            content(if (isTablet()) Modifier.wrapContentSize() else Modifier.fillMaxWidth())
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxxl)
        }
    }
}
