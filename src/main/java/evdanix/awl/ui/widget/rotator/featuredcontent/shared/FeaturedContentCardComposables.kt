/*
 * Renders a horizontally scrolling row of featured content cards, each a clickable thumbnail
 * stacked above an info column with watch progress, badges, title, summary, language metadata and
 * a timestamp. FeaturedContentCards hands each item to FeaturedContentCard, which sizes the
 * thumbnail for tablet or phone and gives the info column the same width. A thumbnail tap sends
 * its item to the optional event receiver. The row jumps to the selected index whenever that index
 * changes. Some helpers return a Boolean saying whether they drew anything, so the caller adds
 * spacing only after visible content.
 */
package evdanix.awl.ui.widget.rotator.featuredcontent.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import bond.precious.graphql.type.PlaybackIndicator
import coil.compose.AsyncImage
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.core.AwlTheme
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.Language
import evdanix.awe.core.ui.common.presentation.models.PlaybackIndicatorUI
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentDataUI.FeaturedContentUI
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet

/**
 * Keys are built from this prefix plus the item's position, so a key belongs to a position rather
 * than to a particular content item.
 */
private const val SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY = "showPageMediaTabsEpisodesCard"

@Composable
fun FeaturedContentCards(
    axisContent: List<ContentDataUI.FeaturedContentUI>,
    selectedFeaturedContentIndex: Int,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?
) {
    // The list state is kept here so the LaunchedEffect below can drive scrolling from outside the
    // LazyRow.
    val state = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            start = AwlBrandedTheme.awl_ui_core__spacing_xl,
            end = AwlBrandedTheme.awl_ui_core__spacing_xl
        ),
        horizontalArrangement = Arrangement.spacedBy(
            if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xxl else AwlBrandedTheme.awl_ui_core__spacing_m
        ),
    ) {
        // For example, index 2 gets the key "showPageMediaTabsEpisodesCard2". Positions are
        // unique, so keys never collide within one list.
        itemsIndexed(
            axisContent,
            key = { index, _ -> SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY + index }
        ) { _, item ->
            FeaturedContentCard(
                item,
                Modifier
                    .wrapContentWidth()
                    .background(AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                    .wrapContentHeight(),
                featuredContentEventReceiver
            )
        }
    }
    // The effect restarts each time the selected index changes. If the user is dragging at that
    // moment, the jump is skipped and is not retried until the index changes again.
    LaunchedEffect(selectedFeaturedContentIndex) {
        if (!state.isScrollInProgress) {
            // A value of -1 means nothing is selected, so the row is left where it is.
            // scrollToItem jumps there without animation.
            if (selectedFeaturedContentIndex != -1) {
                state.scrollToItem(selectedFeaturedContentIndex)
            }
        }
    }
}

@Composable
fun FeaturedContentCard(
    axisContentUI: FeaturedContentUI,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?
) {
    // The tablet thumbnail is 501 by 283 dp and the phone one is 350 by 189 dp. They are applied
    // as required sizes, so they override the constraints the parent passes down.
    val height = if (isTablet()) 283.dp else 189.dp
    val width = if (isTablet()) 501.dp else 350.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FeaturedContentCardThumbnail(
            axisContentUI,
            Modifier
                .requiredWidth(width)
                .requiredHeight(height),
            featuredContentEventReceiver
        )
        // This uses the same width as the thumbnail, so the title and summary wrap at the
        // thumbnail's edge instead of widening the card.
        FeaturedContentCardInfo(axisContentUI, modifier = Modifier.width(width))

    }
}

@Composable
fun FeaturedContentCardInfo(axisContentUI: FeaturedContentUI, modifier: Modifier) {
    val awlTheme = AwlBrandedTheme
    Column(
        modifier = modifier
            .padding(awlTheme.awl_ui_core__spacing_l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The helper draws the bar only when there is progress. The spacer follows only in that
        // case, so unwatched items get no empty gap.
        if (featuredContentLinearProgressIndicator(axisContentUI)) {
            AwlVerticalSpacer(awlTheme.awl_ui_core__spacing_s)
        }
        if (mediaBadges(axisContentUI.mediaBadges)) {
            AwlVerticalSpacer(awlTheme.awl_ui_core__spacing_xs)
        }
        FeaturedContentTitle(axisContentUI)
        AwlVerticalSpacer(awlTheme.awl_ui_core__spacing_xs)
        FeaturedContentSummary(axisContentUI, awlTheme)
        AwlVerticalSpacer(awlTheme.awl_ui_core__spacing_l)
        FeaturedContentLanguageMetaData(axisContentUI)
        AwlVerticalSpacer(awlTheme.awl_ui_core__spacing_m)
        // The weighted spacer takes all the space left over, which keeps the timestamp against the
        // start edge whatever the arrangement is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            FeaturedContentTimeStamp(axisContentUI, awlTheme.colorWhite())
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun FeaturedContentLanguageMetaData(axisContentUI: FeaturedContentUI) {
    // Each indicator gets its own Column. The check below adds a spacer only between entries: with
    // three indicators, spacers follow i = 0 and i = 1 but not the last one.
    for (i in axisContentUI.playbackIndicator.indices) {
        Column {
            val type = axisContentUI.playbackIndicator[i].indicator.rawValue
            val languages = axisContentUI.playbackIndicator[i].languages
            // Only the described-video type gets an icon next to its label. Every other type gets
            // null and shows text only.
            val descriptiveLabel =
                if (PlaybackIndicator.DESCRIBED_VIDEO.rawValue == type) R.drawable.awl_language__described_video else null
            // A type with no string id draws nothing inside its Column, but it still counts toward
            // the spacers between entries.
            PlaybackIndicatorUI.getStringId(type)?.let {
                FeaturedContentLanguageMetaDataItem(
                    title = stringResource(
                        id = it
                    ),
                    titleIcon = descriptiveLabel,
                    languages = languages
                )
            }
        }
        if (i < (axisContentUI.playbackIndicator.size - 1)) {
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
        }
    }
}

@Composable
fun FeaturedContentLanguageMetaDataItem(
    title: String,
    titleIcon: Int?,
    languages: List<Language>,
) {
    // The spoken label uses display names joined by commas, while the visible text below shows
    // language codes. A null name or code becomes an empty string.
    val contentDescription =
        title + " " + languages.joinToString(",") { it.displayName.orEmpty() }
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )
        if (titleIcon != null) {
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxxs)
            TextIcon(
                resId = titleIcon,
                tint = AwlBrandedTheme.colorWhite()
            )
        }

        Text(
            text = ":",
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )

        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)

        val displayLanguages = languages.joinToString(", ") { it.languageCode.orEmpty() }
        Text(
            text = displayLanguages,
            color = AwlBrandedTheme.colorGrayTimeStamp(),
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )
    }
}


/**
 * The Boolean result tells the caller whether a bar was drawn. The flow is collected as state, so
 * the bar recomposes as progress changes. A value of 0.4 draws the bar 40% full, and 0 or less
 * draws nothing and returns false.
 */
@Composable
fun featuredContentLinearProgressIndicator(axisContentUI: FeaturedContentUI): Boolean {
    val watchProgress = axisContentUI.watchProgress.collectAsState()

    return if (watchProgress.value > 0f) {
        LinearProgressIndicator(
            progress = watchProgress.value,
            modifier = Modifier
                .height(AwlBrandedTheme.awl_ui_core_progress_bar_height)
                .fillMaxWidth(),
            color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
            backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
        )
        true
    } else {
        false
    }
}

@Composable
fun FeaturedContentCardThumbnail(
    axisContentUI: FeaturedContentUI,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
) {
    // When the receiver or its callback is null, the tap does nothing.
    Box(
        modifier = modifier.clickable { featuredContentEventReceiver?.onFeaturedContentThumbnailClick?.invoke(axisContentUI) },
        contentAlignment = Alignment.TopStart
    ) {
        // The incoming modifier, with its required width and height, is reused here, so the image
        // fills the Box exactly. FillBounds stretches the image to that size without keeping its
        // aspect ratio.
        AsyncImage(
            model = getImageRequest(axisContentUI.thumbnailUrl),
            contentDescription = axisContentUI.contentDescription,
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )

        // The 55 dp play icon sits in the bottom-start corner on top of the image. Its description
        // is null, so screen readers skip it.
        Image(
            painter = painterResource(axisContentUI.thumbnailPlayableIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(AwlBrandedTheme.awl_ui_core__spacing_xs)
                .size(55.dp)
        )
    }

}

@Composable
fun FeaturedContentSummary(axisContentUI: FeaturedContentUI, awlTheme: AwlTheme) {
    Text(
        text = axisContentUI.summary,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // The summary text itself is set as the description, so it is read out in full.
                contentDescription = axisContentUI.summary
            },
        color = awlTheme.awl_ui_core_episode_metadata_color,
        style = awlTheme.AwlTextStyleBody()
    )
}
