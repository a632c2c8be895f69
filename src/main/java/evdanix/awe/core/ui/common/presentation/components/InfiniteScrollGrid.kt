/*
 * Shows a fixed-column lazy grid of items with an optional loading view on top, and asks for more
 * pages when the user scrolls to the last item. InfiniteVerticalGrid owns a hasMoreItems flag and
 * passes it, with the grid state, to OnNextPageLoad. OnNextPageLoad watches the grid layout and
 * calls loadNextPage with page numbers 0, 1, 2 and so on. Each result is written back into
 * hasMoreItems, and a false result stops further requests.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import kotlinx.coroutines.flow.filter

@Composable
fun <T> InfiniteVerticalGrid(
    values: PaddingValues = PaddingValues(0.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xs),
    vertical: Arrangement.Vertical = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_m),
    list: List<T>?,
    gridItemView: @Composable (T) -> Unit,
    loadNextPage: suspend (page: Int) -> Boolean,
    loadingView: @Composable ((isLoading: Boolean) -> Unit)? = null,
    columns: Int,
    isLoading: State<Boolean?>,
) {
    val gridState = rememberLazyGridState()

    // The flag is remembered without keys, so it lasts across recompositions. Once a load returns
    // false, loadMoreState stays false, so loadNextPage is not called again and the flag never
    // turns true during this composition.
    val hasMoreItems = remember {
        mutableStateOf(true)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = gridState,
            contentPadding = values,
            verticalArrangement = vertical,
            horizontalArrangement = horizontal
        ) {
            if (list != null) {
                items(list) { item ->
                    gridItemView(item)
                }
            }
        }

        // The loading view is drawn after the grid inside the Box, so it sits over the grid at the
        // top start. A null loading value counts as false.
        loadingView?.invoke(isLoading.value ?: false)
    }

    gridState.OnNextPageLoad(
        loadNextPage = loadNextPage, hasMoreItems = hasMoreItems
    )
}

@Composable
fun LazyGridState.OnNextPageLoad(
    loadNextPage: suspend (page: Int) -> Boolean, hasMoreItems: MutableState<Boolean>
) {
    // The counter starts at -1, so the first request asks for page 0.
    val currentLoadedPage = remember { mutableIntStateOf(-1) }
    // True once the last item is visible (or the grid is empty) and more pages may exist
    val loadMoreState = remember {
        derivedStateOf {
            val totalItemsCount = layoutInfo.totalItemsCount
            // When no items are visible, the last index defaults to 0.
            val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

            // With 20 items and index 19 visible, the result is true while more pages may exist.
            // An empty grid triggers a load at once, which fetches the first page.
            return@derivedStateOf if (totalItemsCount == 0) hasMoreItems.value
            else lastIndex == totalItemsCount - 1 && hasMoreItems.value
        }
    }

    // Keying the effect on the page number restarts the collector after each successful load. The
    // flow then emits the current value again, so if the last item is still visible, the next page
    // is requested straight away.
    LaunchedEffect(
        key1 = loadMoreState, key2 = currentLoadedPage.intValue
    ) {
        snapshotFlow {
            loadMoreState.value
        }.filter {
            it
        }.collect {
            val wantedPage = currentLoadedPage.intValue + 1

            val shouldLoadMore = loadNextPage(wantedPage)
            hasMoreItems.value = shouldLoadMore

            // On false the page counter is not advanced.
            if (!shouldLoadMore) {
                return@collect
            }

            currentLoadedPage.intValue += 1
        }
    }
}
