/*
 * Shows a paged collection screen driven by CollectionViewModel. On first composition it asks the
 * view model to open the collection named by the given params. If an error is present it shows an
 * error screen with a retry button; otherwise it shows a scaffold with a back-arrow top bar and an
 * infinite grid. The grid state is a pair: its first element carries the list rotator that draws
 * cells and sets column counts, and its second carries the items. Each item type sends clicks to
 * its own optional callback, so a null callback makes that click do nothing.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.shared.AwlTopAppBar
import evdanix.awl.ui.widget.shared.ErrorScreen
import evdanix.awl.ui.widget.shared.InfiniteVerticalGrid
import evdanix.awl.ui.widget.shared.isTablet
import network.api.CollectionIdParams

@Composable
internal fun CollectionScreen(
    title: String?,
    collectionIdParams: CollectionIdParams,
    viewModel: CollectionViewModel = hiltViewModel(),
    onPosterClick: ((contentId: String) -> Unit)?,
    onContentThumbnailClick: ((item: ContentDataUI.AxisContentUI) -> Unit)?,
    onDescriptionClick: ((item: ContentDataUI.AxisContentUI) -> Unit)?,
    onCollectionClick: ((item: ContentDataUI.CollectionUI) -> Unit)?,
    onMobileLinkClick: ((item: ContentDataUI.LinkUI) -> Unit)?,
) {
    // Notify the view model that the screen was opened
    val hasInit = rememberSaveable { true }
    // The first element of this pair supplies the rotator config, and the second supplies the grid
    // items passed to InfiniteVerticalGrid.
    val gridState by viewModel.gridState.collectAsState()
    // This is kept as a State object instead of a delegated value, because the grid's isLoading
    // parameter takes the State itself. The grid then calls viewModel::fetchNextPage to load
    // further pages.
    val isLoadingNextPage = viewModel.isLoadingMore.collectAsState()
    // hasInit never changes, so this effect runs once each time the screen enters composition, not
    // on recompositions.
    LaunchedEffect(hasInit) {
        viewModel.doOnOpenScreenEvent(collectionIdParams, title.orDef())
    }

    val errorState by viewModel.errorState.collectAsState()
    // While errorState is non-null, only the error screen is drawn. Its error code is formatted
    // into the message, and retry is handed to the view model.
    errorState?.let {
        ErrorScreen(
            title = stringResource(R.string.error),
            subTitle = stringResource(R.string.content_failed_to_load),
            errorMsg = stringResource(R.string.code, it.code),
            buttonText = stringResource(R.string.retry),
            onButtonClick = { viewModel.onErrorRetryClicked() }
        )
        // Returning here skips the scaffold and grid entirely until the error state clears.
        return
    }

    // The rotator may be null. In that case every ContentCellView call below is skipped by the
    // safe call, and the column count falls back to 1.
    val maybeListRotator = gridState.first.listRotator
    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    // Tablets choose the portrait or landscape count from the config, while phones use the mobile
    // count in any orientation. A null or non-positive result is clamped to 1 at the grid. For
    // example, a tablet in landscape with tabletLandscape = 4 gets four columns, and a value of 0
    // gives one.
    val numOfColumns = if (isTablet()) {
        // A plain let runs even when the config is null, and the inner safe calls then yield null.
        maybeListRotator?.gridColumnConfig.let { gridColumnConfig ->
            if (isPortrait) {
                gridColumnConfig?.tabletPortrait
            } else {
                gridColumnConfig?.tabletLandscape
            }
        }
    } else {
        maybeListRotator?.gridColumnConfig?.mobile
    }

    // If no activity is found, the back button below does nothing.
    val activity = awlGetActivity()

    Scaffold(
        topBar = {
            AwlTopAppBar.AppBar(
                modifier = Modifier.padding(bottom = AwlBrandedTheme.awl_ui_core__spacing_xs),
                title = AwlTopAppBar.OptionsProvider.getTextTitle(title.orDef()),
                backgroundColor = AwlBrandedTheme.colorBlack(),
                navigationOptions = AwlTopAppBar.OptionsProvider.getBackArrowBtnWithBackgroundAsNavigationOption {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        },
        backgroundColor = AwlBrandedTheme.showpage_backgroundColor()
    ) { innerPadding ->
        InfiniteVerticalGrid(
            contentPadding = PaddingValues(
                horizontal = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m
            ),
            gridItems = gridState.second,
            gridItemView = { item ->
                when (item) {
                    is ContentDataUI.PosterUI -> {
                        // Posters report only their contentId, so a poster whose contentId is null
                        // ignores clicks.
                        item.let { posterContentItem ->
                            maybeListRotator?.ContentCellView(
                                Modifier,
                                contentDataUI = item,
                                contentDescription = item.title,
                                onCellClick = { _, _, _, _ ->
                                    posterContentItem.contentId?.let { onPosterClick?.invoke(it) }
                                }
                            )
                        }
                    }

                    is ContentDataUI.AxisContentUI -> {
                        // Axis content wires two separate callbacks, one for the cell and one for
                        // its description, and each receives the whole item.
                        item.let { axisContentItem ->
                            maybeListRotator?.ContentCellView(
                                Modifier,
                                Modifier,
                                contentDataUI = item,
                                onCellClick = { _, _, _, _ -> onContentThumbnailClick?.invoke(axisContentItem) },
                                onDescriptionClick = { onDescriptionClick?.invoke(axisContentItem) }
                            )
                        }
                    }

                    is ContentDataUI.CollectionUI -> {
                        // Both modifiers give the cell full width at a 2:1 ratio, so a 300dp-wide
                        // cell is 150dp tall.
                        item.let { collectionContentItem ->
                            maybeListRotator?.ContentCellView(
                                Modifier.fillMaxWidth().aspectRatio(2f),
                                Modifier.fillMaxWidth().aspectRatio(2f),
                                contentDataUI = item,
                                onCellClick = { _, _, _, _ -> onCollectionClick?.invoke(collectionContentItem) },
                            )
                        }
                    }

                    is ContentDataUI.LinkUI -> {
                        // Link cells forward the whole item to onMobileLinkClick. Item types not
                        // matched by any branch render nothing.
                        item.let { linkContentItem ->
                            maybeListRotator?.ContentCellView(
                                Modifier,
                                Modifier,
                                contentDataUI = item,
                                onCellClick = { _, _, _, _ -> onMobileLinkClick?.invoke(linkContentItem) },
                            )
                        }

                    }

                    else -> {}
                }
            },
            loadNextPage = viewModel::fetchNextPage,
            loadingOverlay = { CircularProgressIndicator() },
            numOfColumns = numOfColumns?.takeIf { it > 0 } ?: 1,
            isLoading = isLoadingNextPage
        )
    }
}
