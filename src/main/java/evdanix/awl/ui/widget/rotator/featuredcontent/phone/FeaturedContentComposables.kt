/*
 * Lays out one featured-content cell for phone screens: a thumbnail on the left with an optional
 * watch-progress bar under it, and a weighted info column on the right with media badges, title,
 * timestamp and metadata. FeaturedContentCell is the entry point. It builds the row and sends taps
 * on the thumbnail and on the info column to two separate callbacks on the receiver. The three
 * private helpers only read the same FeaturedContentUI value. Only the progress bar observes
 * changing state, recomposing whenever the watchProgress state flow emits a new value.
 */
package evdanix.awl.ui.widget.rotator.featuredcontent.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentMetaData
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentTimeStamp
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentTitle
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.mediaBadges
import evdanix.awl.ui.widget.shared.getImageRequest

/**
 * Taps on the thumbnail and on the info column carry the same item to different receiver
 * callbacks. If the receiver or a callback is null, that area still takes the tap but nothing
 * happens.
 */
@Composable
internal fun FeaturedContentCell(
    modifier: Modifier,
    axisContentUI: ContentDataUI.FeaturedContentUI,
    receiver: FeaturedContentEventReceiver?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fixed at 128dp wide and centered vertically, overriding the row's Top alignment. A
        // taller info column leaves the thumbnail centered beside it.
        ThumbnailWithWatchProgress(
            axisContentUI,
            modifier = Modifier
                .wrapContentHeight()
                .width(128.dp)
                .align(Alignment.CenterVertically)
                .clickable { receiver?.onFeaturedContentThumbnailClick?.invoke(axisContentUI) }
        )
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        // weight(1f) gives the info column all the width left after the thumbnail and both
        // spacers. The trailing spacer keeps a gap at the row's end.
        FeaturedContentInfo(
            axisContentUI,
            modifier = Modifier
                .weight(1f)
                .clickable { receiver?.onFeaturedContentInfoCellClick?.invoke(axisContentUI) }
        )
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
    }
}

@Composable
private fun FeaturedContentInfo(
    axisContentUI: ContentDataUI.FeaturedContentUI,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        mediaBadges(list = axisContentUI.mediaBadges)
        FeaturedContentTitle(axisContentUI)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        FeaturedContentSpecs(axisContentUI)
    }
}

@Composable
private fun FeaturedContentSpecs(axisContentUI: ContentDataUI.FeaturedContentUI) {
    // IntrinsicSize.Min sizes the row to the tallest minimum intrinsic height of the timestamp and
    // metadata, so both line up in one band.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FeaturedContentTimeStamp(
            axisContentUI,
            color = AwlBrandedTheme.colorGrayTimeStamp()
        )
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        FeaturedContentMetaData(axisContentUI)
    }
}

@Composable
private fun ThumbnailWithWatchProgress(
    axisContentUI: ContentDataUI.FeaturedContentUI,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // With the 128dp width from the cell, Fit scales the image to that width and keeps its
            // aspect ratio. For example, a 16:9 thumbnail comes out about 72dp tall.
            AsyncImage(
                model = getImageRequest(axisContentUI.thumbnailUrl),
                contentDescription = axisContentUI.contentDescription,
                contentScale = ContentScale.Fit,
                modifier = Modifier.wrapContentHeight()
            )
            // Declared after the image, so it draws on top, pinned to the bottom-start corner. The
            // null content description leaves the icon out of accessibility output.
            Image(
                painterResource(id = axisContentUI.thumbnailPlayableIcon),
                null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            )
        }

        // This spacer is added even when the bar below is hidden, so the column keeps that small
        // gap.
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
        val watchProgressFlow = axisContentUI.watchProgress.collectAsState()
        // A value of zero or below hides the bar. Otherwise the value is passed straight in as the
        // progress fraction, so 0.25 fills a quarter of the thumbnail width.
        if (watchProgressFlow.value > 0) {
            LinearProgressIndicator(
                progress = watchProgressFlow.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
            )
        }
    }
}
