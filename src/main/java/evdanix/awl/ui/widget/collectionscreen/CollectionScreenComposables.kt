/*
 * Renders a paged grid of content for one collection, driven by a CollectionViewModel that
 * receives the given CollectionIdParams when the screen enters composition. The model exposes
 * three observed states. The first is a pair whose first part carries the rotator UI (column
 * config and cell renderer) and whose second part holds the loaded items. The others are a
 * loading-more flag and an optional error. An error replaces the whole screen with a retry prompt;
 * otherwise a top bar shows the title and an infinite grid draws each item through the rotator,
 * asking the model for the next page as needed. Each item kind routes taps to its own optional
 * callback.
 */
package evdanix.awl.ui.widget.collectionscreen

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import evdanix.awl.network.api.CollectionIdParams
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.shared.ErrorScreen
import evdanix.awl.ui.widget.shared.InfiniteVerticalGrid
import evdanix.awl.ui.widget.shared.isTablet

@Composable
fun CollectionScreen(
    title: String?,
    collectionIdParams: CollectionIdParams,
    model: CollectionViewModel = hiltViewModel(),
    onPosterClick: ((contentId: String) -> Unit)?,
    onContentThumbnailClick: ((axisContent: ContentDataUI.AxisContentUI) -> Unit)?,
    onDescriptionClick: ((axisContent: ContentDataUI.AxisContentUI) -> Unit)?,
    onCollectionClick: ((collection: ContentDataUI.CollectionUI) -> Unit)?,
    onMobileLinkClick: ((routeLink: ContentDataUI.LinkUI) -> Unit)?,
) {

    // The value is constant, so the effect keyed on it never restarts on recomposition; it runs
    // only when this composable enters composition.
    val hasInit = rememberSaveable { true }

    val gridState = model.gridState.collectAsState()
    val isLoadingMore = model.isLoadingMore().collectAsState()

    // Effects run after the first composition, so the first frame shows whatever grid and error
    // state the model already holds.
    LaunchedEffect(key1 = hasInit) {
        model.initializeParams(collectionIdParams)
    }

    val isTablet = isTablet()
    val errorState = model.errorState.collectAsState()
    // A non-null error takes priority over everything below: the error screen shows its code
    // through the formatted code string, and retry is delegated to the model.
    errorState.value?.let {
        ErrorScreen(
            title = stringResource(id = R.string.error),
            message = stringResource(id = R.string.content_failed_to_load),
            errorCode = stringResource(id = R.string.code, it.code),
            actionTitle = stringResource(id = R.string.retry),
            action = { model.onErrorRetryClicked() }
        )
        // Returning early skips the Scaffold, so no top bar or grid is composed while an error is
        // set.
        return
    }
    // Stays null until the model supplies a rotator; then no column config is found and every cell
    // call below is skipped by the safe call.
    val rotatorUI = gridState.value.first.listRotator

    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val gridConfig = rotatorUI?.gridColumnConfig
    // Picks the column count for the device class and orientation, or null when the config is
    // missing. The grid then falls back to one column for a null, zero or negative count. For
    // example, a tablet in landscape with tabletLandscape = 4 gets four columns, while a phone
    // whose mobile value is 0 gets one.
    val numOfColumns = if(isTablet){
        if(isPortrait) {
            gridConfig?.tabletPortrait
        }else{
            gridConfig?.tabletLandscape
        }
    }else{
        gridConfig?.mobile
    }

    // Horizontal grid padding is wider on tablets (spacing_xl) than on phones (spacing_m), with no
    // vertical padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title.orEmpty(),
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.AwlTextStyleCallout()
                    )
                },
                modifier = Modifier.padding(bottom = AwlBrandedTheme.awl_ui_core__spacing_xs),
                navigationIcon = {
                },
                backgroundColor = AwlBrandedTheme.colorBlack()
            )
        },
        backgroundColor = AwlBrandedTheme.showpage_backgroundColor(),
        content = { contentPadding ->
            InfiniteVerticalGrid(
                contentPadding = PaddingValues(
                    horizontal = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m,
                    vertical = 0.dp
                ),
                loadedData = gridState.value.second,
                numOfColumns = numOfColumns?.takeIf { it > 0 } ?: 1,
                cellView = { contentData ->
                    when (contentData) {

                        is ContentDataUI.PosterUI -> {
                            // Posters report only their contentId, so tapping a poster without one
                            // does nothing; the four tap arguments are ignored in every branch.
                            rotatorUI?.ContentCellView(
                                modifier = Modifier,
                                contentData = contentData,
                                titleString = contentData.title,
                                contentTapCallback = { _, _, _, _ ->
                                    contentData.contentId?.let { onPosterClick?.invoke(it) }
                                }
                            )
                        }

                        is ContentDataUI.AxisContentUI -> {
                            // Axis content has separate handlers for the thumbnail and the
                            // description area, and both receive the whole item.
                            rotatorUI?.ContentCellView(
                                modifier = Modifier,
                                item2x1Modifier = Modifier,
                                contentData = contentData,
                                contentTapCallback = { _, _, _, _ ->
                                    onContentThumbnailClick?.invoke(contentData)
                                },
                                descriptionTapCallback = {
                                    onDescriptionClick?.invoke(contentData)
                                }
                            )
                        }

                        is ContentDataUI.CollectionUI -> {
                            // Collection tiles are forced to full width at a 2:1 ratio, so a cell
                            // 300 dp wide is drawn 150 dp tall.
                            rotatorUI?.ContentCellView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(2f / 1f), // 2:1 aspect ratio
                                item2x1Modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(2f / 1f),
                                contentData = contentData,
                                contentTapCallback = { _, _, _, _ ->
                                    onCollectionClick?.invoke(contentData)
                                }
                            )
                        }

                        is ContentDataUI.LinkUI -> {
                            // Links pass the whole item to the link callback; as in every branch,
                            // a null callback makes the tap a no-op.
                            rotatorUI?.ContentCellView(
                                modifier = Modifier,
                                item2x1Modifier = Modifier,
                                contentData = contentData,
                                contentTapCallback = { _, _, _, _ ->
                                    onMobileLinkClick?.invoke(contentData)
                                }
                            )
                        }
                    }
                },
                loadMore = model::fetchNextPage,
                loadingView = {
                    CircularProgressIndicator(color = Color.White)
                },
                isLoading = isLoadingMore
            )
        }
    )
}
