/*
 * Shows a full-screen grid of one content rotator's items under a top bar that has a back arrow
 * and a title prefixed with a localized string. The grid's column count comes from the rotator's
 * grid column config, picked by phone or tablet and, on tablets, by orientation. Each item is
 * drawn by whichever rotator kind the rotator is (poster, link or axis). Cell taps go to the
 * matching callback on the show-page event receiver, with Grid as the shelf type. BackButton hands
 * the back action to the hosting activity's back-pressed dispatcher.
 */
package evdanix.awl.ui.component.showpage.ui.shared

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.poster.PosterRotator
import evdanix.awl.ui.widget.rotator.variable.AxisContentRotator
import evdanix.awl.ui.widget.rotator.variable.LinkRotator
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType

/**
 * Builds the top bar, the padded grid and the per-item dispatch; title is optional, and mediaTab
 * is passed unchanged to every cell.
 */
@Composable
internal fun ViewAllScreen(
    title: String?,
    contentRotator: ContentRotator<ContentDataUI>,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTab: String,
) {
    // Remembered so the grid's scroll position survives recomposition.
    val lazyGridState = rememberLazyGridState()

    // Resolved once so the top-bar text and the shelf title sent on poster clicks use the same
    // prefix.
    val moreLikeThisText = stringResource(R.string.more_like_this)

    Scaffold(topBar = {
        TopAppBar(title = {
            Text(
                text = "$moreLikeThisText $title",
                color = AwlBrandedTheme.colorWhite(),
                style = AwlBrandedTheme.AwlTextStyleCallout()
            )
        }, backgroundColor = AwlBrandedTheme.colorBlack(), modifier = Modifier.padding(0.dp, 0.dp, 0.dp, AwlBrandedTheme.awl_ui_core__spacing_xs),
            navigationIcon = {
                BackButton()
            }
        )
    }, backgroundColor = AwlBrandedTheme.showpage_backgroundColor()) { contentPadding ->
        val tablet = isTablet()
        // The outer grid padding is extra-large on tablets and medium on phones.
        val padding = if (tablet) {
            AwlBrandedTheme.awl_ui_core__spacing_xl
        } else {
            AwlBrandedTheme.awl_ui_core__spacing_m
        }
        // Column choice: a tablet in portrait uses tabletPortrait, a tablet in any other
        // orientation uses tabletLandscape, and a phone always uses mobile whatever its
        // orientation.
        LazyVerticalGrid(
            modifier = Modifier.padding(padding),
            columns = GridCells.Fixed(
                if (tablet)
                    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT)
                        contentRotator.gridColumnConfig.tabletPortrait
                    else
                        contentRotator.gridColumnConfig.tabletLandscape
                else
                    contentRotator.gridColumnConfig.mobile
            ),
            state = lazyGridState,
            verticalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_m),
            horizontalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xs),
            userScrollEnabled = true
        ) {
            // Every item goes through all three run blocks below. A block draws only when both its
            // rotator cast and its content cast succeed; otherwise return@run skips it, so a
            // PosterRotator given a LinkUI item leaves that cell empty. On a poster tap, the click
            // is dropped when the item is not a PosterUI or its contentId is null. The shelf title
            // is just the prefix when title is null.
            this.itemsIndexed(contentRotator.contentDataUI) { sectionIndex, content ->
                run {
                    (contentRotator as? PosterRotator)?.ContentCellView(
                        modifier = Modifier,
                        contentDataUI = content as? ContentDataUI.PosterUI ?: return@run,
                        contentDescription = (content as? ContentDataUI.PosterUI)?.title,
                        index = sectionIndex,
                        shelfType = MParticleShelfType.Grid,
                        mediaTabTitle = mediaTab,
                        onCellClick = { contentUI, position, type, sectionName ->
                            val contentUI = if (contentUI is ContentDataUI.PosterUI)
                                contentUI
                            else
                                null

                            val itemId = contentUI?.contentId ?: return@ContentCellView
                            val shelfTitle = if (title != null)
                                "$moreLikeThisText $title"
                            else
                                moreLikeThisText
                            showPageEventReceiver.onPosterClick?.invoke(
                                    contentUI,
                                    itemId,
                                    shelfTitle,
                                    position,
                                    type,
                                    sectionName,
                                    MParticleShelfContentCategory.Media
                                )
                        })
                }
                // The callback's first argument is ignored; the captured item is cast again.
                // MParticleShelfType.Grid is sent in place of the type passed to the callback.
                run {
                    (contentRotator as? LinkRotator)?.ContentCellView(
                        imgModifier = Modifier,
                        modifier = Modifier,
                        contentDataUI = content as? ContentDataUI.LinkUI ?: return@run,
                        mediaTab = mediaTab,
                        onCellClick = { _, position, type, sectionName ->
                            val contentUI = content as? ContentDataUI.LinkUI ?: return@ContentCellView

                            showPageEventReceiver.linkCellRotatorClickReceiver.onLinkCellRotatorClick?.invoke(
                                contentUI,
                                position,
                                MParticleShelfType.Grid,
                                sectionName
                            )
                        })
                }
                // On an axis tap, title.orDef() stands in for a null title and the third argument
                // is always null; the trailing lambda handles taps on the description.
                run {
                    (contentRotator as? AxisContentRotator)?.ContentCellView(
                        imgModifier = Modifier,
                        modifier = Modifier,
                        contentDataUI = content as? ContentDataUI.AxisContentUI ?: return@run,
                        shelfType = MParticleShelfType.Grid,
                        mediaTab = mediaTab,
                        onCellClick = { _, index, type, sectionName ->
                            val contentUI = content as? ContentDataUI.AxisContentUI ?: return@ContentCellView

                            showPageEventReceiver.axisCellRotatorClickReceiver.onEpisodeThumbnailClick?.invoke(
                                contentUI,
                                title.orDef(),
                                null,
                                index,
                                type,
                                sectionName,
                                MParticleShelfContentCategory.Media
                            )
                        },
                    ) {
                        // Uses the same cast guard as the click handler, so a non-axis item sends
                        // no description event.
                        val contentUI = content as? ContentDataUI.AxisContentUI ?: return@ContentCellView
                        // The invoke is skipped when onDescriptionClick is null.
                        showPageEventReceiver.axisCellRotatorClickReceiver.onDescriptionClick?.invoke(
                            contentUI
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the circular back arrow used as the top bar's navigation icon.
 */
@Composable
fun BackButton() {
    // Read once per composition; when no activity is found, the tap does nothing.
    val activity = awlGetActivity()
    // The image is sized to the toolbar icon size on a circular background, and
    // ContentScale.Inside scales the arrow down to fit but never up.
    Image(
        painter = painterResource(id = R.drawable.ic_left_arrow),
        contentDescription = stringResource(id = R.string.showpage_back_button),
        modifier = Modifier
            .background(AwlBrandedTheme.awl_ui_core__toolbar_icon_color, CircleShape)
            .width(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
            .height(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
            .clickable(enabled = true) {
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the activity's default back behaviour.
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
        contentScale = ContentScale.Inside
    )
}
