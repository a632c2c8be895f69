/*
 * Displays a fixed-column lazy grid with an optional overlay, and requests further pages when the
 * last item comes into view. InfiniteVerticalGrid owns the grid state and a remembered more-data
 * flag, and hands both to OnNextPageLoad. That extension derives a load trigger from the grid
 * layout and the flag, and a coroutine calls loadNextPage with an increasing page number. Its
 * Boolean result updates the flag; new items reach the grid only through gridItems.
 */
package evdanix.awl.ui.widget.shared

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
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import kotlinx.coroutines.flow.filter

/**
 * A generic infinite-scrolling lazy vertical grid.
 *
 * @param contentPadding       Padding applied inside the grid.
 * @param horizontalArrangement Horizontal spacing between columns.
 * @param verticalArrangement  Vertical spacing between rows.
 * @param gridItems            The items to render.
 * @param gridItemView         Renders each item.
 * @param loadNextPage         Called when the user reaches the last item. Return true to keep loading.
 * @param loadingOverlay       Optional overlay composable drawn above the grid.
 * @param numOfColumns         Number of fixed columns.
 * @param isLoading            Parent-owned loading flag passed to the overlay.
 */
@Composable
fun <T> InfiniteVerticalGrid(
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        AwlBrandedTheme.awl_ui_core__spacing_xs,
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(
        AwlBrandedTheme.awl_ui_core__spacing_m,
    ),
    gridItems: List<T>?,
    gridItemView: @Composable (T) -> Unit,
    loadNextPage: suspend(Int) -> Boolean,
    loadingOverlay: (@Composable (Boolean) -> Unit)? = null,
    numOfColumns: Int,
    isLoading: State<Boolean>
) {

    val gridState = rememberLazyGridState()

    // Shared with OnNextPageLoad. It starts true so that an empty grid triggers the first load,
    // and it turns false once loadNextPage returns false.
    val moreDataToBeLoaded = remember {
        mutableStateOf(true)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(numOfColumns),
            state = gridState,
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
        ) {
            // A null list renders nothing, so the total item count is 0 and the loader treats the
            // grid as empty.
            gridItems?.let { items ->
                items(items.size) { index ->
                    gridItemView(items[index])
                }
            }
        }

        // Drawn after the grid inside the Box, so it sits on top.
        loadingOverlay?.invoke(isLoading.value)
    }

    gridState.OnNextPageLoad(loadNextPage, moreDataToBeLoaded)
}

@Composable
fun LazyGridState.OnNextPageLoad(
    loadNextPage:suspend (Int)-> Boolean,
    hasMoreItems: MutableState<Boolean>
){
    // Last page whose load returned true; starting at -1 makes the first request page 0.
    val currentLoadedPage= remember {
        mutableIntStateOf(-1)
    }
    val loadMoreState= remember {
        // Recomputed when the layout or the flag changes. Example: with 20 items, a last visible
        // index of 19 and the flag true gives true, while an index of 17 gives false. An empty
        // grid yields the flag alone.
        derivedStateOf {
            val totalItemsNumber=layoutInfo.totalItemsCount
            val lastVisibleItemIndex =(layoutInfo.visibleItemsInfo.lastOrNull()?.index?:0)
            when{
                totalItemsNumber==0 ->{
                    hasMoreItems.value
                }
                lastVisibleItemIndex==(totalItemsNumber-1) && hasMoreItems.value ->{
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    // The page is a key, so each successful load restarts this effect. snapshotFlow then re-emits
    // the current trigger, and if the last item is still visible the next page is requested at
    // once.
    LaunchedEffect(key1 = loadMoreState,key2=currentLoadedPage.intValue){
        snapshotFlow { loadMoreState.value }
            .filter { it }
            .collect{
                // With page 2 loaded, this asks for page 3. A false result clears the flag, which
                // makes the trigger false and leaves the page, and so the effect, unchanged.
                val hasMorePages=loadNextPage(currentLoadedPage.intValue+1)
                hasMoreItems.value=hasMorePages
                if (hasMorePages){
                    currentLoadedPage.intValue++
                }
            }
    }
}
