/*
 * Renders the media-tab area of a show page: a horizontally scrolling row of tab labels with an
 * animated underline, and below it the content for the selected tab. MediaTabsLayout stacks Tabs
 * over TabContentScreen. Tabs owns a pager state and a shared list of measured label widths; each
 * Tab writes its own label width into that list during text layout and reads it back to size its
 * underline. A click first moves the pager and then reports the tab to the event receiver, while
 * TabContentScreen separately collects a StateFlow of content and picks a screen by the state's
 * type, so the highlight follows the pager and the content follows whatever the flow emits.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTab
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.shared.ErrorScreen
import evdanix.awl.ui.widget.shared.MediaTabIndicator
import evdanix.awl.ui.widget.shared.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Log tag for the Log.d calls in TabContentScreen.
 */
private const val TAG = "MEDIATAB"

@Composable
fun MediaTabsLayout(
    mediaTabs: List<MediaTab>,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    selectedMediaTabContentState: StateFlow<MediaTabContentUI?>,
    mediaTabVm: MediaTabsViewModel
) {
    // With an empty tab list nothing is composed, not even the divider or the content area,
    // whatever the content flow holds.
    if (mediaTabs.isNotEmpty()) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
            Tabs(mediaTabs = mediaTabs, showPageEventReceiver = showPageEventReceiver)
            TabContentScreen(
                showPageEventReceiver = showPageEventReceiver,
                bottomSheetManager = bottomSheetManager,
                selectedMediaTabContentState = selectedMediaTabContentState,
                mediaTabVm = mediaTabVm
            )
        }
    }
}

@Composable
fun Tabs(
    mediaTabs: List<MediaTab>,
    showPageEventReceiver: ShowPageEventReceiver
) {
    // Created with the tab count as its argument; its currentPage, moved by animateScrollToPage on
    // click, decides which label is drawn white and which underline is shown.
    val pagerState = rememberPagerState(mediaTabs.size)
    // TabContentScreen picks its horizontal padding the same way, so the first label lines up with
    // the content below it.
    val paddingVal = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m
    val density = LocalDensity.current
    // One width slot per tab, seeded with 0.dp so onTextLayout can assign by index without growing
    // the list. The remember is keyed on the tab count, so the list is rebuilt when that count changes.
    val tabWidths = remember(mediaTabs.size) { mutableStateListOf<Dp>().apply { repeat(mediaTabs.size) { add(0.dp) } } }
    // Scope tied to this composition, used to run the pager animation from click handlers; its
    // coroutines are cancelled when Tabs leaves composition.
    val scope = rememberCoroutineScope()
    // Starts at 0 and is overwritten with the clicked index by each tab's onTabSelected.
    val selectedIndex = remember { mutableIntStateOf(0) }

    Box(Modifier.fillMaxSize()) {
        Column {
            LazyRow(
                contentPadding = PaddingValues(start = paddingVal, end = paddingVal),
                horizontalArrangement = Arrangement.spacedBy(40.dp)
            ) {
                // Every Tab shares the same scope, pagerState, tabWidths and density; only index
                // differs. The click lambda is remembered on the selectedIndex state object, which
                // stays the same across recompositions, so the same lambda is reused.
                items(mediaTabs.size) { index ->
                    val onTabSelected = remember(selectedIndex) {
                        { clickedIndex: Int -> selectedIndex.intValue = clickedIndex }
                    }

                    Tab(
                        scope,
                        pagerState,
                        index,
                        showPageEventReceiver,
                        mediaTabs,
                        tabWidths,
                        density,
                        onTabSelected
                    )
                }
            }
            // Full-width divider drawn under the row, below the underline of the current tab.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Divider(
                    color = AwlBrandedTheme.awl_ui_core__aboutPopUp__dividerLineColor,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Draws one tab label and, when its page is current, the underline beneath it.
 */
@Composable
private fun Tab(
    scope: CoroutineScope,
    pagerState: PagerState,
    index: Int,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabs: List<MediaTab>,
    tabWidths: SnapshotStateList<Dp>,
    density: Density,
    onTabSelected: (Int) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest child, the label, so the
        // centred underline sits within the label's bounds.
        Column(modifier = androidx.compose.ui.Modifier.width(IntrinsicSize.Max)) {
            Text(
                modifier = Modifier
                    .padding(4.dp, 0.dp, 4.dp, 0.dp)
                    .clickable {
                        // The local index is updated at once; the receiver is notified only after
                        // animateScrollToPage returns, so if the scope is cancelled mid-scroll the
                        // notification is never sent.
                        onTabSelected(index)
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                            // A null onMediaTabSelected means the click only moves the pager. The
                            // tab is looked up in the list captured at this composition.
                            showPageEventReceiver.onMediaTabSelected?.invoke(mediaTabs[index])
                        }
                    },
                text = mediaTabs[index].tabName,
                color = if (pagerState.currentPage == index) Color.White else AwlBrandedTheme.awl_ui_core_media_tab_unselected_color,
                lineHeight = 0.sp,
                style = AwlBrandedTheme.AwlTextStyleCallout(),
                // Stores the measured label width of this tab
                onTextLayout = remember(tabWidths, index, density) {
                    { textLayoutResult: TextLayoutResult ->
                        val textWidth = textLayoutResult.size.width
                        // The layout size excludes the 4.dp side padding, so the underline matches
                        // the text alone. For example 180 px at density 2.0 becomes 90.dp. Writing
                        // into the snapshot list recomposes Line readers of this slot; until the
                        // first layout the slot holds 0.dp.
                        tabWidths[index] = with(density) { textWidth.toDp() }
                    }
                },
            )
            // The underline grows from the centre over 100 ms when the tab becomes current, but
            // the exit takes 0 ms, so the old underline disappears at once while the new one
            // expands.
            AnimatedVisibility(visible = pagerState.currentPage == index,
                enter = expandHorizontally(
                    animationSpec = tween(durationMillis = 100),
                    expandFrom = Alignment.CenterHorizontally
                ),
                exit = shrinkHorizontally(
                    animationSpec = tween(durationMillis = 0),
                    shrinkTowards = Alignment.CenterHorizontally
                )) {
                // Reads the width stored by this tab's onTextLayout; it stays 0.dp until the label
                // has been measured.
                Line(tabWidths[index])
            }
        }
    }
}

@Composable
fun TabContentScreen(
    showPageEventReceiver: ShowPageEventReceiver,
    bottomSheetManager: BottomSheetManager,
    selectedMediaTabContentState: StateFlow<MediaTabContentUI?>,
    mediaTabVm: MediaTabsViewModel
) {
    // Recomposes on every emission; the first frame uses the flow's current value.
    val tabContentState = selectedMediaTabContentState.collectAsState()
    val paddingVal =
        if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m
    // The same horizontal padding is handed to every content screen below.
    val modifier = Modifier.padding(start = paddingVal, end = paddingVal)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), verticalArrangement = Arrangement.Center
    ) {
        // Each branch renders one screen for the runtime type of the state. The Log.d calls run
        // during composition, so they repeat on every recomposition of their branch.
        when (val state = tabContentState.value) {
            is MediaTabContentUI.FeaturedMediaContent -> {
                EpisodeScreen(
                    modifier,
                    showPageEventReceiver,
                    bottomSheetManager,
                    showPageEventReceiver,
                    mediaTabVm
                )
                Log.d(TAG, "Rendering MediaTabContent.EpisodeMediaContent")
            }

            is MediaTabContentUI.RelatedTabContent -> {
                MoreLikeThisScreen(
                    showPageEventReceiver,
                    bottomSheetManager,
                    mediaTabVm,
                    modifier
                )
                Log.d(TAG, "Rendering MediaTabContent.RelatedTabContent")
            }

            is MediaTabContentUI.PromoTabContent -> {
                // The tab name comes from the view model's curMediaTab, not from the state itself;
                // orDef is applied to it when that is null.
                ExtrasScreen(
                    state = state,
                    showPageEventReceiver = showPageEventReceiver,
                    modifier = modifier,
                    mediaTab = mediaTabVm.curMediaTab?.tabName.orDef()
                )
            }

            is MediaTabContentUI.Error -> {
                val errorCode = state.code
                // Code 1001003 gets its own title and subtitle and hides the retry button. Every
                // other code, 1001002 included, gets the same screen with retry shown. All three
                // pass the code into the code string.
                when (errorCode) {
                    1001002 -> ErrorScreen(
                        title = stringResource(id = R.string.something_went_wrong),
                        subTitle = stringResource(id = R.string.failed_to_load),
                        errorMsg = stringResource(id = R.string.code, errorCode),
                        buttonText = stringResource(id = R.string.retry),
                        isShowRetryButton = true,
                        modifier = modifier,
                        onButtonClick = { showPageEventReceiver.onRetryClicked?.invoke() }
                    )

                    1001003 -> ErrorScreen(
                        title = stringResource(id = R.string.error),
                        subTitle = stringResource(id = R.string.content_failed_to_load),
                        errorMsg = stringResource(id = R.string.code, errorCode),
                        buttonText = stringResource(id = R.string.retry),
                        isShowRetryButton = false,
                        modifier = modifier,
                        onButtonClick = { showPageEventReceiver.onRetryClicked?.invoke() }
                    )

                    else -> ErrorScreen(
                        title = stringResource(id = R.string.something_went_wrong),
                        subTitle = stringResource(id = R.string.failed_to_load),
                        errorMsg = stringResource(id = R.string.code, errorCode),
                        buttonText = stringResource(id = R.string.retry),
                        isShowRetryButton = true,
                        modifier = modifier,
                        onButtonClick = { showPageEventReceiver.onRetryClicked?.invoke() }
                    )
                }
                Log.d(TAG, "Rendering MediaTabContent.Error")
            }

            is MediaTabContentUI.Loading -> {
                // A fixed 1000.dp height gives the loading placeholder a large, stable height
                // while content loads.
                LoadingScreen(modifier = modifier
                    .fillMaxWidth()
                    .height(1000.dp))
                Log.d(TAG, "Rendering MediaTabContent.Loading")
            }

            is MediaTabContentUI.VariableTabContent -> {
                // Unlike the other branches, VariableTabScreen gets the state itself along with
                // the view model.
                VariableTabScreen(state, showPageEventReceiver, modifier, mediaTabVm)
            }

            // A null state has no code to show, so this screen leaves the message out and hides
            // the retry button.
            null -> ErrorScreen(
                title = stringResource(id = R.string.something_went_wrong),
                subTitle = stringResource(id = R.string.failed_to_load),
                errorMsg = "",
                buttonText = stringResource(id = R.string.retry),
                isShowRetryButton = false,
                modifier = modifier,
                onButtonClick = { showPageEventReceiver.onRetryClicked?.invoke() }
            )
        }
    }
}

/**
 * Preview with six tabs and a content flow that starts null, so the tab row renders above the
 * null-state error screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun DefaultPreview() {
    MediaTabsLayout(
        listOf(
            MediaTab("Episodes", "Welcome to Episodes"),
            MediaTab("More Like This", "Welcome to More Like This"),
            MediaTab("Extras", "Welcome to Extras"),
            MediaTab("Variable Tab 1", "Welcome to Variable Tab 1"),
            MediaTab("Variable Tab 2", "Welcome to Variable Tab 2"),
            MediaTab("Variable Tab 3", "Welcome to Variable Tab 3"),
        ),
        BottomSheetManager(
            rememberCoroutineScope(), rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded })
        ),
        ShowPageEventReceiver(),
        MutableStateFlow(null),
        hiltViewModel()
    )
}

/**
 * The underline of the current tab, as wide as the tab's label.
 */
@Composable
private fun Line(width: Dp) {
    // Corner radii and height all come from the same spacing token; the colour matches the white
    // of the selected label.
    MediaTabIndicator(
        topLeftCorner = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
        topRightCorner = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
        height = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
        width = width,
        color = Color.White,
    )
}
