/*
 * Shows a modal bottom sheet whose body can be swapped at runtime. A composable first calls
 * getInitialComposableState and passes the holder's value to ModalBottomSheetLayout as sheet
 * content. showBottomSheetWith then stores a Render call in that holder and launches show on the
 * shared sheet state, while hideBottomSheet and the close icon launch hide. Render stacks an
 * optional header, an optional subtitle, a divider and the caller's content. The holder is
 * lateinit, so showBottomSheetWith throws if it runs before getInitialComposableState.
 */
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
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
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
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.shared.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@Preview
fun PreviewBottomSheet() {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false,
        // The sheet is never allowed to settle in the half-expanded state
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val bottomSheetManager = BottomSheetManager(scope, sheetState)
    // Has to run before showBottomSheetWith, which writes into the holder this call assigns.
    val state = bottomSheetManager.getInitialComposableState()

    // Reading state.value inside sheetContent makes the sheet recompose whenever the body is
    // swapped. The sheet background is transparent, so the colors Render paints show within the
    // rounded top corners.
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

    bottomSheetManager.showBottomSheetWith(titleResID = R.string.audio, subTitleResID = R.string.subtitles) {}
}

/**
 * Ties one sheet state to the body it shows; the coroutine scope is used only to run the
 * suspending show and hide calls.
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetManager(
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) {
    /**
     * Composable drawn as sheet content; reading it before getInitialComposableState throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentComposable: MutableState<@Composable () -> Unit>

    @Composable
    fun getInitialComposableState(): MutableState<@Composable () -> Unit> {
        // remember returns the same MutableState on recomposition, so the field keeps pointing at
        // the object the sheet reads. It starts as an empty lambda, so the sheet draws nothing
        // until a show request.
        contentComposable = remember { mutableStateOf({}) }
        return contentComposable
    }

    /**
     * A title resource id wins over a title string; when both are null, the header and its close
     * icon are left out.
     */
    fun showBottomSheetWith(
        title: String? = null,
        @StringRes titleResID: Int? = null,
        @StringRes subTitleResID: Int? = null,
        content: @Composable (contentModifier: Modifier) -> Unit,
    ) {
        // Writing value recomposes the sheet with these arguments; the close icon hides the sheet
        // but leaves this body in place.
        contentComposable.value = {
            Render(
                title = title,
                titleResID = titleResID,
                subTitleResID = subTitleResID,
                content = content,
                onCancelClick = { coroutineScope.launch { sheetState.hide() } }
            )
        }

        // show is a suspend call, so it runs in the scope; the body is set first so the sheet
        // opens already showing it.
        coroutineScope.launch {
            sheetState.show()
        }
    }

    /**
     * Only hides the sheet; the last body stays in the holder until the next showBottomSheetWith
     * replaces it.
     */
    fun hideBottomSheet() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Render(
        title: String?,
        @StringRes titleResID: Int?,
        @StringRes subTitleResID: Int?,
        content: @Composable (modifier: Modifier) -> Unit,
        onCancelClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(
                    start = AwlBrandedTheme.awl_ui_core__spacing_l,
                    end = AwlBrandedTheme.awl_ui_core__spacing_l
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // For example, titleResID = R.string.audio with title "X" gives the resource text,
            // while a null id with title "X" gives "X".
            val targetTitle = titleResID?.let {
                stringResource(id = it)
            } ?: title.orDef("")

            // The header is only shown when a title resource or title is given
            if (titleResID != null || title != null) {
                AwlBottomSheetHeader(
                    title = targetTitle,
                    onCancelClick = onCancelClick
                )
            }

            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)

            // The subtitle and its trailing gap appear only when a resource id is given.
            subTitleResID?.let {
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor),
                    color = AwlBrandedTheme.colorGrayA(),
                    textAlign = TextAlign.Center,
                    style = AwlBrandedTheme.AwlTextStyleBody()
                )

                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
            }
        }

        // The divider and the second column sit outside the first column; they still stack below
        // it because the sheet content slot is a column scope.
        Divider(
            color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor,
            thickness = 1.dp
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(
                    start = AwlBrandedTheme.awl_ui_core__bottomsheet__columnMargin,
                    end = AwlBrandedTheme.awl_ui_core__bottomsheet__columnMargin
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tablets get wrapContentSize so the content keeps its own width; other devices get
            // fillMaxWidth.
            content(if (isTablet()) Modifier.wrapContentSize() else Modifier.fillMaxWidth())

            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxxl)
        }
    }
}
