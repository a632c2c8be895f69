/*
 * Shows a horizontally scrolling row of featured content cards and scrolls it to the selected
 * card. Each card stacks a clickable thumbnail above an info column. The thumbnail has a play icon
 * over it, and the info column shows optional watch progress, badges, title, summary,
 * playback-indicator languages and a timestamp. Thumbnail clicks go to the optional event
 * receiver. Several helpers here return a Boolean that says whether they drew anything, so the
 * caller adds a spacer only after content that is actually shown.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared

import androidx.annotation.DrawableRes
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
import androidx.compose.runtime.getValue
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

import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.models.FeaturedContentEventReceiver
import evdanix.awe.core.ui.common.presentation.models.Language
import evdanix.awe.core.ui.common.presentation.models.PlaybackIndicatorUI
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.designtokens.mobile.legacy.AwlTheme

@Composable
fun FeaturedContentCards(
    axisContent: List<ContentDataUI.FeaturedContentUI>,
    selectedFeaturedContentIndex: Int,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?
) {
    // The list state is remembered so that the scroll effect below works on the same list that the
    // LazyRow shows.
    val state = rememberLazyListState()
    // Tablets get wider gaps between cards than phones; the horizontal content padding is the same
    // on both.
    val itemSpacing = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xxl else AwlBrandedTheme.awl_ui_core__spacing_m
    val paddingValues = PaddingValues(start = AwlBrandedTheme.awl_ui_core__spacing_xl, end = AwlBrandedTheme.awl_ui_core__spacing_xl)
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        state = state,
        contentPadding = paddingValues
    ) {
        // Keys come from the position, not the item: index 3 gives
        // "showPageMediaTabsEpisodesCard3". A key therefore stays with a slot even when the list
        // contents change.
        itemsIndexed(
            axisContent,
            key =  { index, _ ->
                SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY + index
            }
        ) { _, item ->
            FeaturedContentCard(
                item,
                Modifier
                    .wrapContentWidth()
                    .background(color = AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                    .wrapContentHeight(),
                featuredContentEventReceiver
            )
        }
    }
    // The effect is keyed on the selected index, so it runs again only when that index changes. It
    // skips the jump while the user is dragging, and -1 means there is no selection to scroll to.
    LaunchedEffect(selectedFeaturedContentIndex) {
        // Only scroll when the user is not already scrolling
        if (state.isScrollInProgress.not()) {
            //Check if there is a default Episode Index
            if (selectedFeaturedContentIndex != -1) {
                // scrollToItem jumps without animation and puts the selected card at the start of
                // the visible row.
                state.scrollToItem(selectedFeaturedContentIndex)
            }
        }
    }
}

@Composable
fun FeaturedContentCard(
    axisContentUI: ContentDataUI.FeaturedContentUI,
    modifier: Modifier,
    receiver: FeaturedContentEventReceiver?
) {
    // Thumbnails are 501x283 dp on tablets and 350x189 dp on phones, and the info column below
    // uses the same width as its thumbnail.
    val height = (if (isTablet()) 283 else 189).dp
    val info = (if (isTablet()) 501 else 350).dp
    Column(
        modifier = modifier,
    ) {
        // requiredWidth and requiredHeight force the exact size even if the parent offers tighter
        // constraints.
        FeaturedContentCardThumbnail(
            axisContentUI = axisContentUI,
            modifier = Modifier
                .requiredWidth(info)
                .requiredHeight(height),
            receiver
        )
        FeaturedContentCardInfo(axisContentUI, Modifier.width(info))
    }
}

@Composable
fun FeaturedContentCardInfo(
    axisContentUI: ContentDataUI.FeaturedContentUI,
    modifier: Modifier
) {
    val paddingValues = AwlBrandedTheme.awl_ui_core__spacing_l
    Column(modifier = modifier.padding(paddingValues)) {
        // Episode Progress
        if (featuredContentLinearProgressIndicator(axisContentUI))
            // The spacer is added only when the progress bar was drawn, because the indicator
            // function returns true only in that case.
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
        // Media badges
        if (mediaBadges(
                axisContentUI.mediaBadges,
                evdanix.awe.designtokens.mobile.R.drawable.ic_media_badge,
                2
            )
        )
            // mediaBadges reports whether it emitted anything, and the extra-small gap is added
            // only when it returns true.
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
        // Episode Title
        FeaturedContentTitle(axisContentUI)
        // Spacer
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
        // Episode Summary
        FeaturedContentSummary(axisContentUI, AwlBrandedTheme)
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
        // Language and Meta data related to Episodes if available
        FeaturedContentLanguageMetaData(axisContentUI)
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            FeaturedContentTimeStamp(axisContentUI, AwlBrandedTheme.colorWhite())
            // The weighted spacer takes up the leftover width, which pushes the timestamp to the
            // start of the row.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun FeaturedContentLanguageMetaData(axisContentUI: ContentDataUI.FeaturedContentUI) {

    // Each playback indicator gets its own column. With three indicators, spacers follow entries 0
    // and 1 only, so nothing trails the last entry.
    repeat(axisContentUI.playbackIndicator.size) { index ->
        Column {
            val language = axisContentUI.playbackIndicator[index].indicator.rawValue
            val languagesList = axisContentUI.playbackIndicator[index].languages
            var icon: Int? = null
            // Only the described-video indicator gets an icon, and all other indicators are shown
            // as text alone.
            if (PlaybackIndicator.DESCRIBED_VIDEO.rawValue == language) {
                icon = evdanix.awe.designtokens.common.R.drawable.awl_language__described_video
            }
            // An indicator with no string id draws nothing, but the spacer after it is still
            // emitted if it is not the last entry.
            PlaybackIndicatorUI.getStringId(language)?.let { stingId ->
                FeaturedContentLanguageMetaDataItem(stringResource(stingId), icon, languagesList)
            }
        }
        if (index < axisContentUI.playbackIndicator.size - 1) {
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
        }
    }
}

@Composable
fun FeaturedContentLanguageMetaDataItem(
    title: String,
    @DrawableRes icon: Int?,
    languages: List<Language>,
) {
    // The spoken description uses display names joined by "," without spaces, while the visible
    // text below shows language codes joined by ", ".
    val languagesItem = languages
        .map { item ->
            item.displayName
        }
        .joinToString(",")
    val accessibility = title + " " + languagesItem

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height.
    // clearAndSetSemantics drops the children's own semantics, so a screen reader announces a
    // single description for the whole row.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clearAndSetSemantics{contentDescription = accessibility },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            style = AwlBrandedTheme.AwlTextStyleCaption1(),
            color = AwlBrandedTheme.colorWhite()
        )
        icon?.let {
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxxs)
            // Only a non-null icon adds both the small gap and the icon before the colon.
            TextIcon(it, AwlBrandedTheme.colorWhite())
        }
        Text(
            text = ":",
            style = AwlBrandedTheme.AwlTextStyleCaption1(),
            color = AwlBrandedTheme.colorWhite()
        )
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
        Text(
            text = languages.map { item -> item.languageCode }.joinToString(", "),
            style = AwlBrandedTheme.AwlTextStyleCaption1(),
            color = AwlBrandedTheme.colorGrayTimeStamp()
        )
    }
}

@Composable
fun featuredContentLinearProgressIndicator(
    axisContentUI: ContentDataUI.FeaturedContentUI
): Boolean {
    // Collecting the flow as state makes this composable recompose whenever the watch progress
    // value changes.
    val watchProgress by axisContentUI.watchProgress.collectAsState()
    var isWatchProgressVisible = false
    // The bar is shown only when progress is strictly greater than 0, so 0 or a negative value
    // returns false. The value goes to LinearProgressIndicator as the fraction it expects, from 0
    // to 1.
    watchProgress.takeIf { it > (0).toFloat() }?.let {
        isWatchProgressVisible = true
        LinearProgressIndicator(
            progress = watchProgress,
            modifier = Modifier
                .height(AwlBrandedTheme.awl_ui_core_progress_bar_height)
                .fillMaxWidth(),
            color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
            backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
        )
    }
    return isWatchProgressVisible
}

@Composable
fun FeaturedContentCardThumbnail(
    axisContentUI: ContentDataUI.FeaturedContentUI,
    modifier: Modifier,
    receiver: FeaturedContentEventReceiver?
) {
    Box(
        modifier = modifier.clickable {
            // If either the receiver or its callback is null, the click does nothing.
            receiver?.onFeaturedContentThumbnailClick?.invoke(axisContentUI)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // The image gets the same modifier as the Box, so it takes the thumbnail's required size.
        // FillBounds stretches the image to that size without keeping its aspect ratio.
        AsyncImage(
            model = getImageRequest(axisContentUI.thumbnailUrl),
            contentDescription = axisContentUI.contentDescription,
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )
        // A 55 dp play icon sits in the bottom-left corner. Its content description is null, so it
        // is treated as decorative.
        Image(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(AwlBrandedTheme.awl_ui_core__spacing_xs)
                .size(55.dp),
            painter = painterResource(id = axisContentUI.thumbnailPlayableIcon),
            contentDescription = null
        )
    }
}

@Composable
fun FeaturedContentSummary(axisContentUI: ContentDataUI.FeaturedContentUI, awlTheme: AwlTheme) {
    // The theme comes in as a parameter instead of being read inside, and this call site passes
    // AwlBrandedTheme.
    Text(
        text = axisContentUI.summary,
        style = awlTheme.AwlTextStyleBody(),
        color = awlTheme.awl_ui_core_episode_metadata_color,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // The summary text is also set as the semantics content description, so a screen
                // reader announces exactly that text.
                contentDescription = axisContentUI.summary
            },
    )
}

/**
 * This prefix is joined with each card's index to build the LazyRow item keys.
 */
private const val SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY = "showPageMediaTabsEpisodesCard"
