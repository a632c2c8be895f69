/*
 * Renders a collection of poster items as either a horizontally scrolling row or a capped vertical
 * grid, and both use the shared ContentCellView cell. The row shows an optional tappable title and
 * lays out PosterUI cells at a fixed width. It sizes a trailing ViewAllUI cell from the measured
 * size of the item before the last, kept in remembered state. The grid shows at most
 * maxItemsNumberInGrid items, picks its column count by device type and adds a view-all button
 * when items were cut off, unless showPersonalizedMoreLikeThis is set. Each view-all entry point
 * calls onViewAllClicked with the title, collectionIdParams and media tab.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.poster

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.google.gson.annotations.SerializedName

import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.MediaBadge
import evdanix.awe.core.ui.common.presentation.components.HorizontalRotatorTitle
import evdanix.awe.core.ui.common.presentation.components.ViewAllCell
import evdanix.awe.core.ui.common.presentation.components.VerticalGrid
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.core.ui.common.presentation.components.rotator.GridColumnConfig
import evdanix.awe.designtokens.mobile.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.extensions.orDef
import evdanix.shared.library.constants.MParticleShelfType

import network.api.CollectionIdParams

/**
 * Poster-style ContentRotator whose contentDataUI and onViewAllClicked are mutable, so the items
 * or callback read at composition time are whatever was last assigned.
 */
class PosterRotator(
    internal val collectionIdParams: CollectionIdParams,
    @SerializedName("contentDataUI") override var contentDataUI: List<ContentDataUI>,
    @SerializedName("onViewAllClicked") var onViewAllClicked: ((title: String?, collectionIdParams: CollectionIdParams, mediaTab: String?) -> Unit)?,
    var showPersonalizedMoreLikeThis: Boolean
) : ContentRotator<ContentDataUI>() {

  companion object {
    /**
     * Width in dp of a poster image in the horizontal row, with the 2:3 aspect ratio applied in
     * ContentCellHorizontalRotator giving 129 x 193.5 dp.
     */
    const val POSTER_CELL_WIDTH_HORIZONTAL = 129
    const val POSTER_CELL_HEIGHT_HORIZONTAL = 129 * 1.5
    const val TV_POSTER_CELL_WIDTH = 212
    const val TV_POSTER_CELL_HEIGHT = 318
  }

  /**
   * The grid reads only the tabletPortrait or mobile column count from this config.
   */
  override val gridColumnConfig: GridColumnConfig
    get() = GridColumnConfig(3, 6, 6)

  /**
   * Personalized lists raise the grid cap to 12, which also suppresses the view-all button in
   * ContentCellGridRotator.
   */
  override val maxItemsNumberInGrid: Int
    get() = if (showPersonalizedMoreLikeThis) 12
    else super.maxItemsNumberInGrid

  /**
   * Draws one poster with an optional media badge below it; taps on the image or the surrounding
   * column both report the same ui, index, shelfType and mediaTab to onCellClick.
   */
  @Composable
  override fun ContentCellView(
    modifier: Modifier,

    imageModifier: Modifier?,
    ui: ContentDataUI,
    contentDesc: String?,

    bottomSheetManager: BottomSheetManager?,
    index: Int?,
    shelfType: MParticleShelfType?,
    mediaTab: String?,

    extraLabel: String?,
    onCellClick: ((ContentDataUI, index: Int?, shelfType: MParticleShelfType?, mediaTab: String?) -> Unit)?,
    onCellSelected: ((ContentDataUI) -> Unit)?
  ) {
    // The column's own clickable catches taps outside the image, such as on the badge, while taps
    // on the image are consumed by the image's clickable, so one tap reports once.
    Column(
      modifier.clickable {
        onCellClick?.invoke(
          ui,  /* index = */
          index, /* shelfType = */
          shelfType, /* mediaTab = */
          mediaTab
        )
      },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Without an imageModifier the image fills the cell width at 2:3, which is how grid cells
      // are sized. FillBounds stretches the bitmap into that box rather than cropping it.
      AsyncImage(
        model = ui.thumbnailUrl.getImageRequest(targetWidth = 200),
        contentDescription = contentDesc,
        modifier = (imageModifier ?: Modifier
          .fillMaxWidth()
          .aspectRatio(2f / 3f))
          .clickable {
            onCellClick?.invoke(
              ui,
              index,
              shelfType,
              mediaTab
            )
          },
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds
      )
      (ui as? ContentDataUI.PosterUI)?.badge?.let { badgeId ->
        MediaBadge(
          mediaBadgeItemUI = badgeId,
          textStyle = AwlBrandedTheme.AwlTextStyleCaption2(),
          alignment = Alignment.Top,
          drawable = R.drawable.ic_media_badge,
          maxLines = 2
        )
      }
    }
  }

  /**
   * Horizontal row variant; only ViewAllUI and PosterUI items produce a cell, and any other item
   * type renders nothing.
   */
  @Composable
  override fun ContentCellHorizontalRotator(
    modifier: Modifier,
    rotatorTitle: String?,
    bottomSheetManager: BottomSheetManager?,

    mediaTab: String?,
    onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
    onCellSelected: ((ContentDataUI) -> Unit)?
  ) {
    // Used as start and end content padding so the first and last cells sit inset from the screen
    // edges while the row scrolls.
    val columnMargin = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl
    else AwlBrandedTheme.awl_ui_core__spacing_m
    val localDensity = LocalDensity.current
    // Starts at 0.dp, so the view-all cell has no size until the measuring cell below has been
    // laid out and writes these values, triggering recomposition.
    var viewAllHeight by remember { mutableStateOf(0.dp) }
    var viewAllWidth by remember { mutableStateOf(0.dp) }
    Column(
      verticalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_s),
      horizontalAlignment = Alignment.Start,
    ) {
      rotatorTitle?.let {
        HorizontalRotatorTitle(
          rotatorTitle = rotatorTitle,
          modifier = modifier,
          onClick = {
            onViewAllClicked?.invoke(
              rotatorTitle,
              collectionIdParams,
              mediaTab
            )
          }
        )
      }
      // Items sit closer together on phones (spacing_xs) than on tablets (spacing_s).
      LazyRow(
        horizontalArrangement = Arrangement.spacedBy(if (isTablet())
          AwlBrandedTheme.awl_ui_core__spacing_s
        else AwlBrandedTheme.awl_ui_core__spacing_xs
        ),
        contentPadding = PaddingValues(
          start = columnMargin,
          end = columnMargin,
        )
      ) {
        itemsIndexed(contentDataUI) { index, ui ->
          if (ui is ContentDataUI.ViewAllUI) {
            val count = ui.count
            // Takes its size from the neighbouring poster so it matches the row visually, and
            // reuses the same view-all callback as the title.
            ViewAllCell(
              height = viewAllHeight,
              width = viewAllWidth,
              count = count,
              onViewAllClicked = {
                onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
              })
          } else {
            (ui as? ContentDataUI.PosterUI)?.let {
              // Phone and tablet both use the fixed 129.dp image width here, so only the spacing
              // and margins differ by device.
              ContentCellView(

                modifier = Modifier
                  .weight(1f)
                  .wrapContentHeight()
                  .onGloballyPositioned {
                    // Measures only the item just before the last one. With 10 items, lastIndex is
                    // 9 and cell 8 is measured, which matches the poster beside a trailing
                    // view-all cell.
                    if (index == contentDataUI.lastIndex - 1) {
                      // Layout sizes arrive in pixels and are converted to dp with the current
                      // density so they can be passed as ViewAllCell dimensions.
                      viewAllHeight = with(localDensity) { (it.size.height).toDp() }
                      viewAllWidth = with(localDensity) { (it.size.width).toDp() }
                    }
                  },
                imageModifier = Modifier.width(POSTER_CELL_WIDTH_HORIZONTAL.dp)
                  .aspectRatio(2f / 3f),
                ui = ui,
                contentDesc = it.title.orDef(),
                bottomSheetManager = null,
                index = index,
                mediaTab = mediaTab.orDef(),
                shelfType = MParticleShelfType.Rotator,
                extraLabel = null,
                onCellClick = onCellClick,
                onCellSelected = null
              )
            }
          }
        }
      }
    }
  }

  /**
   * Grid variant with a plain title, a capped item list and an optional bordered view-all button.
   */
  @Composable
  override fun ContentCellGridRotator(
    rotatorTitle: String?,
    bottomSheetManager: BottomSheetManager?,

    modifier: Modifier,
    mediaTab: String?,
    onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
  ) {
    // The button appears only when personalization is off and the list is longer than the cap.
    // With personalization on, 15 items show 12 cells and no button.
    val showViewAllButton = !(showPersonalizedMoreLikeThis || contentDataUI.size <= maxItemsNumberInGrid)
    val tablet = isTablet()
    // take never fails on short lists, so 5 items with a cap of 12 simply yield 5 cells.
    val displayedItems = contentDataUI.take(maxItemsNumberInGrid)
    val gridColumns = if (tablet) gridColumnConfig.tabletPortrait else gridColumnConfig.mobile

    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      rotatorTitle?.let { title ->
        Text(
          text = title,
          color = AwlBrandedTheme.colorWhite(),
          style = AwlBrandedTheme.AwlTextStyleTitle3()
        )
        // The spacer belongs to the title block, so a missing title leaves no gap above the grid.
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
      }
      // The grid passes a null imageModifier, so each poster fills its cell at 2:3, and cells
      // report shelfType Grid instead of Rotator.
      VerticalGrid(
        columns = gridColumns,
        spacing = AwlBrandedTheme.awl_ui_core__spacing_xs,
        gridItems = displayedItems
      ) { gridCellModifier, index, ui ->
        ContentCellView(
          modifier = gridCellModifier,
          imageModifier = null,
          ui = ui,
          contentDesc = (ui as? ContentDataUI.PosterUI)?.title.orDef(),
          bottomSheetManager = bottomSheetManager,
          index = index,
          shelfType = MParticleShelfType.Grid,
          mediaTab = mediaTab,
          extraLabel = null,
          onCellClick = onCellClick,
          onCellSelected = null
        )
      }
      // Unlike the row, this button is the only view-all path in the grid, since the title here is
      // plain text with no click handler.
      if (showViewAllButton) {
        Button(
          onClick = {
            onViewAllClicked?.invoke(
              rotatorTitle,
              collectionIdParams,
              mediaTab
            )
          },
          modifier = if (!tablet) {
            Modifier
              .fillMaxWidth()
              .wrapContentHeight()
          } else {
            // On tablets the button takes only tabletContentWidth of the width and is centred,
            // while phones stretch it edge to edge.
            Modifier
              .fillMaxWidth(AwlBrandedTheme.tabletContentWidth)
              .wrapContentHeight()
              .align(Alignment.CenterHorizontally)
          },
          border = BorderStroke(width = AwlBrandedTheme.awl_ui_core__spacing_xxxs, color = AwlBrandedTheme.colorWhite()),
          colors = ButtonDefaults.buttonColors(backgroundColor = AwlBrandedTheme.colorTransparent()),
          content = `ComposableSingletons$PosterRotatorKt`.`lambda-1`,
        )
      }
    }
  }
}
