/*
 * Builds the phone layout for one featured-content row. On the left is a clickable thumbnail with
 * an optional watch-progress bar below it. On the right is a clickable text column with badges,
 * title, timestamp and metadata. FeaturedContentCell is the entry point: it wires the two click
 * areas to the optional event receiver and passes the same FeaturedContentUI back to each handler,
 * so the caller knows which item was tapped. The private helpers only read from that model, and
 * the progress bar recomposes whenever the model's watchProgress state emits.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.phone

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
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI.FeaturedContentUI
import evdanix.awe.core.ui.common.presentation.models.FeaturedContentEventReceiver
import evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared.FeaturedContentMetaData
import evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared.FeaturedContentTimeStamp
import evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared.FeaturedContentTitle
import evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared.mediaBadges
import evdanix.awe.designtokens.mobile.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

/**
 * Passing a null receiver still renders the full row, but neither click area reacts.
 */
@Composable
fun FeaturedContentCell(
    modifier: Modifier,
    axisContentUI: FeaturedContentUI,
    receiver: FeaturedContentEventReceiver?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The thumbnail is fixed at 128dp wide and centred vertically, overriding the row's top
        // alignment, so it stays centred when the text column is taller than the image.
        ThumbnailWithWatchProgress(
            axisContentUI,
            Modifier.wrapContentHeight().width(128.dp).align(Alignment.CenterVertically).clickable {
                // The safe-call chain means the tap does nothing if either the receiver or this
                // particular handler is null.
                receiver?.onFeaturedContentThumbnailClick?.invoke(axisContentUI)
            })

        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        FeaturedContentInfo(
            axisContentUI,
            Modifier.weight(1f).clickable {
                receiver?.onFeaturedContentInfoCellClick?.invoke(axisContentUI)
            })
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
    }
}

@Composable
private fun FeaturedContentInfo(
    ui: FeaturedContentUI,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Badges come first, above the title, using the shared media badge drawable.
        mediaBadges(ui.mediaBadges, R.drawable.ic_media_badge, 2)
        FeaturedContentTitle(ui)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        FeaturedContentSpecs(ui)
    }
}

@Composable
private fun FeaturedContentSpecs(ui: FeaturedContentUI) {
    // IntrinsicSize.Min bounds the row's height to what its children minimally need, so
    // height-filling children inside the timestamp or metadata get a finite height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FeaturedContentTimeStamp(ui, AwlBrandedTheme.colorGrayTimeStamp())
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        FeaturedContentMetaData(ui)
    }
}

@Composable
private fun ThumbnailWithWatchProgress(
    ui: FeaturedContentUI,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is drawn first and the playable icon is layered on top of it, pinned to the
        // image's bottom-left corner with a small inset.
        Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = getImageRequest(ui.thumbnailUrl),
                contentDescription = ui.contentDescription,
                modifier = Modifier.wrapContentHeight(),
                contentScale = ContentScale.Fit
            )
            // The icon is decorative, so it has no content description; the thumbnail's
            // description covers accessibility.
            Image(
                painter = painterResource(ui.thumbnailPlayableIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomStart)
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            )
        }
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
        // The state is collected for as long as this thumbnail is composed. Progress is drawn as a
        // fraction of the 128dp width: a value of 0.25 fills a quarter of the bar, about 32dp.
        val state = ui.watchProgress.collectAsState()
        // The progress bar is only shown once watching has started
        if (state.value > 0f)
            LinearProgressIndicator(
                progress = state.value,
                modifier = Modifier.fillMaxWidth().height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
            )
    }
}
