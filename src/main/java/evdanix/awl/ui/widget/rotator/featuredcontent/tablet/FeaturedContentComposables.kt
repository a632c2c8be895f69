/*
 * Lays out one tablet featured-content cell as a row: a thumbnail column 286 dp wide on the left,
 * then an info column that fills the remaining width. Each side has its own click handler, and
 * both pass the same FeaturedContentUI to the optional event receiver, so the thumbnail and the
 * text can lead to different actions. The info column stacks media badges, title, summary and a
 * specs row with the duration and metadata. The thumbnail column places a playable icon over the
 * image and, below it, a watch-progress bar driven by a flow that is collected as state.
 */
package evdanix.awl.ui.widget.rotator.featuredcontent.tablet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.core.util.CoreUtils
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.rotator.ContentDataUI.FeaturedContentUI
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentMetaData
import evdanix.awl.ui.widget.shared.getImageRequest

/**
 * Both safe calls must succeed for anything to happen. If the receiver is null, or the callback it
 * holds is null, a tap is still consumed by clickable but nothing is invoked.
 */
@Composable
fun FeaturedContentCellTablet(modifier: Modifier, axisContentUI: FeaturedContentUI, featuredContentEventReceiver: FeaturedContentEventReceiver?) {
    Row(modifier = modifier) {
        ThumbnailWithWatchProgress(
            ui = axisContentUI,
            modifier = Modifier
                .width(286.dp)
                .align(Alignment.CenterVertically)
                .clickable {
                    // Thumbnail taps go to onFeaturedContentThumbnailClick, while taps on the text
                    // column go to onFeaturedContentInfoCellClick.
                    featuredContentEventReceiver?.onFeaturedContentThumbnailClick?.invoke(axisContentUI)
                })

        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_m)

        // weight(1f) gives this column whatever width is left after the 286 dp thumbnail and the
        // two spacers. The trailing spacer keeps the text away from the row's right edge.
        FeaturedContentInfoTablet(
            ui = axisContentUI,
            modifier = Modifier
                .weight(1f)
                .clickable {
                    featuredContentEventReceiver?.onFeaturedContentInfoCellClick?.invoke(axisContentUI)
                }
        )
        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_m)
    }
}

@Composable
private fun FeaturedContentInfoTablet(
    ui: FeaturedContentUI,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // A null badge list renders nothing here, so the title starts at the top of the column.
        MediaBadgesTablet(list = ui.mediaBadges)
        FeaturedContentTitle(ui = ui)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_s))
        FeaturedContentSummary(ui = ui)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_s))
        FeaturedContentSpecsTablet(ui = ui)
    }
}

@Composable
private fun MediaBadgesTablet(list: List<MediaBadge>?) {
    // An xs spacer follows every badge, including the last one, so a gap always separates the
    // badges from the title.
    list?.forEach { badge ->
        evdanix.awl.ui.widget.shared.MediaBadge(
            mediaBadge = badge,
            textStyle = AwlBrandedTheme.AwlTextStyleCaption2()
        )
        Spacer(
            modifier = Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xs)
        )
    }
}

@Composable
private fun FeaturedContentSpecsTablet(ui: FeaturedContentUI) {
    // height(IntrinsicSize.Min) gives the row a bounded height taken from its children's minimum
    // intrinsic heights. This lets the duration text and the metadata centre against each other.
    Row(modifier = Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
        FeaturedContentTimeStamp(ui)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        FeaturedContentMetaData(axisContent = ui)
    }
}

@Composable
private fun FeaturedContentTimeStamp(ui: FeaturedContentUI) {
    // Only the spoken description is reformatted from the duration string. The visible text stays
    // as raw duration.toString().
    val contentDescription =
        CoreUtils.getStringAsHoursMinutesAndSeconds(ui.duration.toString(), LocalContext.current.resources)
    Text(
        text = ui.duration.toString(),
        modifier = Modifier
            .semantics {
                this.contentDescription = contentDescription
            },
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleCaption1()
    )
}

@Composable
private fun FeaturedContentSummary(ui: FeaturedContentUI) {
    Text(
        text = ui.summary,
        modifier = Modifier
            .semantics {
                // The summary and the title each repeat their own visible text as their semantics
                // description.
                contentDescription = ui.summary
            },
        style = AwlBrandedTheme.AwlTextStyleBody(),
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color
    )
}

@Composable
private fun FeaturedContentTitle(ui: FeaturedContentUI) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = ui.title,
            modifier = Modifier
                .semantics {
                    contentDescription = ui.title
                },
            style = AwlBrandedTheme.AwlTextStyleHeadline(),
            color = AwlBrandedTheme.colorWhite()
        )
    }
}

@Composable
private fun ThumbnailWithWatchProgress(ui: FeaturedContentUI, modifier: Modifier) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Thumbnail is requested at its displayed width in pixels
            val imageSize = with(LocalDensity.current) { 286.dp.toPx() }.toInt()
            // The pixel size comes from the current density. At density 2.0 the request asks for
            // 572 px, and at 2.625 it asks for 750 px, because toInt drops the 750.75 fraction.
            AsyncImage(
                model = getImageRequest(ui.thumbnailUrl, imageSize),
                contentDescription = ui.contentDescription,
                modifier = Modifier
                    .wrapContentHeight(),
                contentScale = ContentScale.Fit
            )
            // Drawn after the image, the icon sits on top of it in the bottom-start corner.
            // Because padding follows size, the icon is inset within its 48 dp box. A null
            // description keeps it out of accessibility.
            Image(
                painter = painterResource(id = ui.thumbnailPlayableIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.BottomStart)
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            )
        }
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        // collectAsState recomposes this column whenever watchProgress emits. The bar appears only
        // for values above 0, so an unwatched item shows just the spacer under its thumbnail.
        val percentageWatched = ui.watchProgress.collectAsState()
        if (percentageWatched.value > 0.0f) {
            LinearProgressIndicator(
                progress = percentageWatched.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
            )
        }
    }
}
