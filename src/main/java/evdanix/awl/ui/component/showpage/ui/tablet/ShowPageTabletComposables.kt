/*
 * Lays out the tablet show page as a modal bottom sheet over a stack of scrollable show content
 * and a toolbar. One lazy list state is shared by the content and the toolbar, so the toolbar
 * follows how far the content has scrolled. A BottomSheetManager built from this composable's
 * coroutine scope and sheet state is handed to both the content and the config's bottom sheet
 * bridge, so either can drive the sheet.
 */
package evdanix.awl.ui.component.showpage.ui.tablet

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
import kotlin.math.roundToInt

/**
 * Fixed toolbar height in dp, passed to AwlToolbar next to the parallax height.
 */
private val toolbarHeight = 60.dp

@Composable
internal fun ShowPageTablet(
    config: ShowPageDetailsUI,
    context: Context,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabContentState: StateFlow<MediaTabContentUI?>,
    showEpisodeCardDialog: StateFlow<ContentDataUI.EpisodeUI?>,
    showFeaturedContentCardDialog: StateFlow<ContentDataUI.FeaturedContentUI?>,
    mediaTabsViewModel: MediaTabsViewModel,
) {
    // The content scrolls this state and the toolbar reads it.
    val scrollState = rememberLazyListState()
    // Height of a 16:9 view spanning the screen width
    val parallaxViewHeight = with(LocalConfiguration.current) {
        // The result is in pixels, not dp, because the width is multiplied by the density before
        // dividing by the ratio.
        val screenWidthDp = screenWidthDp
        // densityDpi / 160 is the dp-to-pixel scale, kept fractional, so 420 dpi scales by 2.625.
        // Example: 800 dp at 320 dpi gives 800 * 2 / 1.7777778 = 900.
        val screenDensity = densityDpi / 160f

        (screenWidthDp * screenDensity) / 1.7777778f
    }.roundToInt()

    val coroutineScope = rememberCoroutineScope()
    // With half-expanded skipped, the sheet is only hidden or expanded, and every state change,
    // including a swipe dismissal, is accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )

    val bottomSheetManager = BottomSheetManager(coroutineScope, sheetState)
    // The sheet body calls whichever composable this value holds.
    val bottomSheetContent = bottomSheetManager.getInitialComposableState()

    // Setting the manager on the bridge lets code that holds only the config open or close this
    // sheet.
    config.bottomSheetBridge.bottomSheetManager = bottomSheetManager

    // The transparent sheet background means any colour seen behind the sheet's content comes from
    // that content itself.
    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheetContent.value.invoke()
        },
        sheetState = bottomSheetManager.sheetState,
        sheetShape = RoundedCornerShape(
            topStart = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius,
            topEnd = AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius
        ),
        sheetBackgroundColor = Color.Transparent,
        scrimColor = AwlBrandedTheme.awl_ui_core__bottomsheet__scrimColor,
    ) {
        // The toolbar is drawn after the content, so it sits on top of it at the top-start corner.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            MainScrollableContent(
                isSmallScreen = false,
                scrollState = scrollState,
                showPageDetailsUI = config,
                context = context,
                mediaTabViewModel = mediaTabsViewModel,
                bottomSheetManager = bottomSheetManager,
                showPageEventReceiver = showPageEventReceiver,
                mediaTabContentState = mediaTabContentState,
                showEpisodeCardDialog = showEpisodeCardDialog,
                showFeaturedContentCardDialog = showFeaturedContentCardDialog,
            )

            // The toolbar gets the parallax height in pixels and the toolbar height in dp, and
            // uses them with the shared scroll state.
            AwlToolbar(
                scrollState = scrollState,
                showPageDetailsUI = config,
                parallaxViewHeight = parallaxViewHeight,
                toolbarHeight = toolbarHeight,
                isSmallScreen = false,
            )
        }
    }
}
