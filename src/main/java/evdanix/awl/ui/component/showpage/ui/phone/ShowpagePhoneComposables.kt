/*
 * Builds the phone layout of a show page: a modal bottom sheet wrapping a scrollable content list,
 * with a toolbar drawn over it. The content and the toolbar share one lazy list state, and the
 * toolbar also gets the parallax header height. A BottomSheetManager made from a coroutine scope
 * and the sheet state goes to the content and onto the details' bottom sheet bridge. The sheet
 * shows whatever composable the manager's state holds.
 */
package evdanix.awl.ui.component.showpage.ui.phone

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.MainScrollableContent
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.AwlToolbar
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import kotlinx.coroutines.flow.StateFlow

/**
 * Fixed toolbar height, passed to AwlToolbar.
 */
private val toolbarHeight = 60.dp

@Composable
fun ShowPagePhone(
    showPageDetailsUI: ShowPageDetailsUI,
    ctx: Context,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabContentState: StateFlow<MediaTabContentUI?>,
    showEpisodeCardDialog: StateFlow<ContentDataUI.EpisodeUI?>,
    showFeaturedContentCardDialog: StateFlow<ContentDataUI.FeaturedContentUI?>,
    mediaTabsViewModel: MediaTabsViewModel,
) {
    // The same state goes to MainScrollableContent and AwlToolbar, so the toolbar sees the list's
    // scroll position.
    val scrollState = rememberLazyListState()
    val config = LocalConfiguration.current
    // Derived from the screen width, not height: width in dp times the density factor, truncated to
    // whole pixels. For example, 411dp at 420dpi gives 2.625, so 1078.
    val screenHeight = (config.screenWidthDp * (config.densityDpi / 160f)).toInt()
    // Parallax header height at a 16:9 aspect ratio
    val parallaxViewHeight = (screenHeight / 1.7777778f).toInt()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, every state change is confirmed, and the half-expanded stop is
    // skipped.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true
        )
    val bottomSheetManager = BottomSheetManager(coroutineScope, modalBottomSheetState)
    // sheetContent invokes this state's current value on each recomposition, so whatever
    // composable the manager puts here is what the sheet renders.
    val composableContentState = bottomSheetManager.getInitialComposableState()
    // Storing the manager on the bridge lets code holding showPageDetailsUI reach the same sheet;
    // this runs on every composition of ShowPagePhone.
    showPageDetailsUI.bottomSheetBridge.bottomSheetManager = bottomSheetManager
    // Only the top corners are rounded, and the sheet background is transparent, so any fill comes
    // from the sheet's content.
    ModalBottomSheetLayout(
        sheetContent = {
            composableContentState.value()
        }, sheetState = bottomSheetManager.sheetState,
        sheetShape = RoundedCornerShape(
            topStart = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius,
            topEnd = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetBackgroundColor = Color.Transparent,
        scrimColor = AwlBrandedTheme.awl_ui_core__bottomsheet__scrimColor
    ) {
        // AwlToolbar comes after the content, so it is drawn on top, anchored top-left.
        Box(contentAlignment = Alignment.TopStart) {
            MainScrollableContent(
                isSmallScreen = true,
                scrollState = scrollState,
                showPageDetailsUI = showPageDetailsUI,
                context = ctx,
                mediaTabViewModel = mediaTabsViewModel,
                bottomSheetManager = bottomSheetManager,
                showPageEventReceiver,
                mediaTabContentState,
                showEpisodeCardDialog,
                showFeaturedContentCardDialog
            )
            // With the 1078 example above, parallaxViewHeight is 1078 / 1.7777778 ≈ 606.4,
            // truncated to 606.
            AwlToolbar(
                scrollState = scrollState,
                showPageDetailsUI = showPageDetailsUI,
                parallaxViewHeight = parallaxViewHeight,
                toolbarHeight = toolbarHeight,
                isSmallScreen = true
            )
        }
    }
}
