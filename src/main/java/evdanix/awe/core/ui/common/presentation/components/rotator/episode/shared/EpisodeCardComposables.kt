/*
 * Renders a horizontally scrolling row of episode cards, each a thumbnail stacked above an
 * information block. EpisodeCards keys every item by position and episode id and hands each
 * episode and its download handler to EpisodeCard. It also scrolls the row to the selected index.
 * EpisodeCard sizes the thumbnail by device class, then stacks EpisodeCardThumbnail above
 * EpisodeCardInfo, which draws watch progress, badges, title, summary, language rows, timestamp
 * and the download button. Preview-mode episodes are dimmed, not clickable, and show only up to
 * the title. Clicks go to the FeaturedContentEventReceiver, except that a downloaded episode first
 * opens a dialog offering playback of the download or the season details.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared

import android.os.Parcel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadedContentPlayOptionsDialog
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadActionHandler
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.models.Episode
import evdanix.awe.core.ui.common.presentation.models.EpisodeAuthConstraint
import evdanix.awe.core.ui.common.presentation.models.FeaturedContentEventReceiver
import evdanix.awe.core.ui.common.presentation.models.Language
import evdanix.awe.core.ui.common.presentation.models.LanguageMetaData
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.core.ui.common.presentation.models.PlaybackIndicatorUI
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.designtokens.mobile.legacy.AwlTheme
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.shared.library.constants.MParticleShelfType

/**
 * This prefix plus the item index and episode id forms each LazyRow key.
 */
private const val SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY =
    "showPageMediaTabsEpisodesCard"

/**
 * Entry point for a row of episodes. selectedEpisodeIndex is a position in episodes, or -1 for
 * none, and title is forwarded to every card as both title and sectionTitle.
 */
@Composable
fun EpisodeCards(
    episodes: List<ContentDataUI.EpisodeUI>,
    selectedEpisodeIndex: Int,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
    shelfType: MParticleShelfType,
    title: String?
) {
    // Held across recompositions so the scroll position survives and the LaunchedEffect below can
    // move it.
    val lazyRowState = rememberLazyListState()
    // The start and end content padding insets only the first and last cards; the gaps between
    // cards come from horizontalArrangement.
    LazyRow(
        modifier = modifier,
        state = lazyRowState,
        contentPadding = PaddingValues(
            start = AwlBrandedTheme.awl_ui_core__spacing_xl,
            end = AwlBrandedTheme.awl_ui_core__spacing_xl
        ),
        horizontalArrangement = if (isTablet()) {
            // Tablets space cards with the xxl token, phones with the m token, matching the larger
            // tablet card size chosen in EpisodeCard.
            Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xxl)
        } else {
            Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_m)
        },
    ) {
        // Keys combine position and episode id, so per-item state is discarded when a different
        // episode takes the slot. Indices are unique, so keys never collide.
        itemsIndexed(
            items = episodes,
            key = { index, item ->
                "$SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY${index}_${item.episode.id}"
            }
        ) { index, episode ->
            EpisodeCard(
                episode = episode.episode,
                handler = episode.downloadActionHandler,
                modifier = Modifier,
                receiver = featuredContentEventReceiver,
                title = title,
                position = index,
                shelfType = shelfType,
                sectionTitle = title
            )
        }
    }
    // Bring the selected episode into view unless the user is scrolling
    LaunchedEffect(selectedEpisodeIndex) {
        // -1 means no selection. isScrollInProgress is read once when the effect starts, so a
        // selection change during a fling leaves the fling alone. The effect reruns only when
        // selectedEpisodeIndex changes, so passing the same index again does not scroll back.
        if (!lazyRowState.isScrollInProgress && selectedEpisodeIndex != -1) {
            // scrollToItem jumps without animation. Example: selectedEpisodeIndex 1 makes the
            // second card the first visible item.
            lazyRowState.scrollToItem(selectedEpisodeIndex)
        }
    }
}

/**
 * One card: the thumbnail above the info block, both the same width.
 */
@Composable
fun EpisodeCard(
    episode: Episode,
    handler: DownloadActionHandler?,
    modifier: Modifier,
    receiver: FeaturedContentEventReceiver?,
    title: String?,
    position: Int?,
    shelfType: MParticleShelfType,
    sectionTitle: String?
) {
    // Thumbnail size by device class: 501 by 283 dp on tablets, 350 by 189 dp on phones.
    val episodeCardHeight = if (isTablet()) 283.dp else 189.dp
    val episodeCardWidth = if (isTablet()) 501.dp else 350.dp
    Column(modifier = modifier) {
        // requiredWidth and requiredHeight force this exact size even if the parent offers more or
        // less space. The click is disabled in preview mode.
        EpisodeCardThumbnail(
            episode = episode,
            modifier = Modifier
                .requiredWidth(episodeCardWidth)
                .requiredHeight(episodeCardHeight)
                .clickable(enabled = !episode.previewMode, onClick = {
                    receiver?.onEpisodeThumbnailClick?.invoke(
                        episode, title, position, shelfType, sectionTitle
                    )
                }),
            receiver = receiver,
            handler = handler,
            title,
            position,
            shelfType,
            sectionTitle
        )
        // Giving the info the thumbnail's width keeps its text aligned with the image and wrapped
        // at the same width.
        EpisodeCardInfo(
            episode = episode, handler = handler,
            modifier = Modifier.width(episodeCardWidth)
        )
    }
}

@Composable
fun EpisodeCardInfo(
    episode: Episode,
    handler: DownloadActionHandler?,
    modifier: Modifier
) {
    // Everything below the thumbnail is inset by the l spacing token.
    Column(
        modifier.padding(AwlBrandedTheme.awl_ui_core__spacing_l)
    ) {
        // The helper draws the bar only when progress is above zero and reports whether it did, so
        // the small gap appears only after a drawn bar.
        if (episodeLinearProgressIndicator(episode)) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
        }
        // As with the progress bar, the spacer follows only when this call returns true.
        if (mediaBadges(episode.mediaBadge, evdanix.awe.designtokens.mobile.R.drawable.ic_media_badge, 2)) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
        }
        EpisodeTitle(episode = episode)
        // Preview-mode episodes stop after the title: no summary, language rows, timestamp or
        // download button.
        if (episode.previewMode) return@Column
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
        EpisodeSummary(episode = episode, awlTheme = AwlBrandedTheme)
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
        // Emits nothing for an episode with no playback indicators, but the spacers before and
        // after it still render.
        EpisodeLanguageMetaData(
            episode = episode
        )
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier.fillMaxWidth()
        ) {
            EpisodeTimeStamp(
                episode = episode,
                color = AwlBrandedTheme.colorWhite()
            )
            // The weighted spacer takes all leftover width, so the timestamp sits at the start and
            // the download button at the end, both bottom-aligned.
            Spacer(modifier = Modifier.weight(1f))
            DownloadActionButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth(),
                downloadAction = handler
            )
        }
    }
}

/**
 * Stacks one language row per playback indicator.
 */
@Composable
fun EpisodeLanguageMetaData(
    episode: Episode
) {
    // One Column per playback indicator, in list order. Example: with three indicators, spacers
    // follow index 0 and 1 only, because the check below excludes the last index.
    episode.playbackIndicator.indices.forEach { index ->
        Column {
            val dv = episode.playbackIndicator[index].indicator.rawValue
            val languages = episode.playbackIndicator[index].languages
            // Only the described-video indicator gets an icon; every other indicator passes null
            // and renders as text only.
            val dvProxy = if (dv == PlaybackIndicator.DESCRIBED_VIDEO.rawValue)
                evdanix.awe.designtokens.common.R.drawable.awl_language__described_video else null
            // An indicator for which getStringId returns null produces an empty Column, yet it
            // still counts for the spacer check below.
            PlaybackIndicatorUI.getStringId(
                dv
            )?.let {
                EpisodeLanguageMetaDataItem(
                    stringResource(it),
                    dvProxy,
                    languages
                )
            }
        }
        if (index < episode.playbackIndicator.size - 1) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
        }
    }
}

@Composable
fun EpisodeLanguageMetaDataItem(
    title: String,
    dv: Int?,
    languages: List<Language>
) {
    // Screen readers get one combined string built from display names, while the visible row shows
    // language codes. Example: title "Audio" with languages whose display names are English and
    // French and whose codes are en and fr is read as "Audio English,French" but shown as "Audio:
    // en, fr".
    val text =
        "$title ${languages.map { it.displayName }.joinToString(",")}"
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height.
    // clearAndSetSemantics replaces the children's own semantics with the combined string, so the
    // row is announced once.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clearAndSetSemantics {
                contentDescription = text
            }
    ) {
        Text(
            text = title,
            style = AwlBrandedTheme.AwlTextStyleCaption1(),
            color = AwlBrandedTheme.colorWhite()
        )
        // The icon sits between the title and the colon, and only for described video.
        if (dv != null) {
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxxs)
            TextIcon(
                resId = dv,
                tint = AwlBrandedTheme.colorWhite()
            )
        }
        Text(
            text = ":",
            style = AwlBrandedTheme.AwlTextStyleCaption1(),
            color = AwlBrandedTheme.colorWhite()
        )
        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        Text(
            text = languages.map { it.languageCode }.joinToString(", "),
            style = AwlBrandedTheme.AwlTextStyleCaption1(),
            color = AwlBrandedTheme.colorGrayTimeStamp()
        )
    }
}

/**
 * Returns true only when it drew a progress bar.
 */
@Composable
fun episodeLinearProgressIndicator(episode: Episode): Boolean {
    // watchProgress is collected as state, so the card recomposes when progress changes. The value
    // is a fraction for LinearProgressIndicator, so 0.4f fills 40% of the width. Zero or below
    // draws nothing.
    episode
        .watchProgress
        .collectAsState().value.let {
            if (it > 0f) {
                LinearProgressIndicator(
                    progress = it,
                    modifier = Modifier
                        .height(AwlBrandedTheme.awl_ui_core_progress_bar_height)
                        .fillMaxWidth(),
                    color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                    backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
                )
                // let is inline, so this return exits the whole function; the false below is
                // reached only when nothing was drawn.
                return true
            }
        }
    return false
}

/**
 * Handles the thumbnail's own click, its opacity and play icon, and the dialog for downloaded
 * episodes.
 */
@Composable
fun EpisodeCardThumbnail(
    episode: Episode,
    modifier: Modifier,
    receiver: FeaturedContentEventReceiver?,
    handler: DownloadActionHandler?,
    title: String?,
    position: Int?,
    shelfType: MParticleShelfType,
    sectionTitle: String?
) {
    // Preview-mode thumbnails are drawn at 65% opacity; all others are fully opaque.
    val episodeThumbnailAlpha: Float = if (episode.previewMode) {
        0.65f
    } else {
        1f
    }
    // Tracks whether the downloaded-content dialog is open. It is remembered per card, so it
    // starts closed again whenever the card leaves composition and is recreated, for example after
    // LazyRow disposes it.
    val showDownloadToggle = remember {
        mutableStateOf(false)
    }
    // The click reads the download state when it happens, not at composition, so it uses the
    // handler's latest value. With no handler the state is null and the click goes straight to the
    // receiver.
    Box(
        modifier = modifier.clickable(enabled = !episode.previewMode, onClick = {
            val state: OdlState? = handler?.odlState?.value
            // Downloaded content first asks how to continue instead of opening the episode
            if (state == OdlStateDownloaded) {
                showDownloadToggle.value = true
            } else {
                receiver?.onEpisodeThumbnailClick?.invoke(
                    episode, title, position, shelfType, sectionTitle
                )
            }
        }),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize makes the image take the box's size without affecting it. FillBounds
        // stretches the image on both axes without keeping its aspect ratio.
        AsyncImage(
            model = getImageRequest(episode.url),
            contentDescription = episode.contentDescription.resolve(),
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
            alpha = episodeThumbnailAlpha
        )
        if (!episode.previewMode) {
            // The 55 dp play icon sits in the bottom-start corner, over the image.
            Image(
                painter = painterResource(id = episode.thumbnailPlayableIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xs)
                    .size(55.dp)
            )
        } else {
            // Box is inline, so this return leaves EpisodeCardThumbnail itself. In preview mode
            // the dialog block below is never composed.
            return
        }

    }
    // The dialog stays composed while the flag is true; of the callbacks shown here, only
    // onDismissRequest resets it.
    if (showDownloadToggle.value) {
        // onPlay plays the downloaded copy through the handler's event receiver using axisId,
        // parentId and contentType. onSeasonDetails calls the same receiver callback that a normal
        // thumbnail click uses.
        DownloadedContentPlayOptionsDialog(
            onPlay = {
                handler?.downloadActionEventReceiver?.playFromDownloadCallback?.invoke(
                    episode.axisId, episode.parentId, episode.contentType
                )
            },
            onSeasonDetails = {
                receiver?.onEpisodeThumbnailClick?.invoke(
                    episode, title, position, shelfType, sectionTitle
                )
            },
            onDismissRequest = {
                showDownloadToggle.value = false
            }
        )
    }
}

/**
 * Uses the theme it is given rather than AwlBrandedTheme directly.
 */
@Composable
fun EpisodeSummary(episode: Episode, awlTheme: AwlTheme) {
    // The content description is the same text as the visible summary.
    Text(
        text = episode.summary,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = episode.summary
            },
        style = awlTheme.AwlTextStyleBody(),
        color = awlTheme.awl_ui_core_episode_metadata_color
    )
}

/**
 * Renders a sample row of three episodes.
 */
@Composable
fun PreviewEpisodeCard() {
    // The episodes have no download handler, so thumbnail clicks go straight to the receiver. They
    // have no playback indicators, so no language rows appear. selectedEpisodeIndex 1 scrolls the
    // second card into view on first composition, and the item keys come out as
    // showPageMediaTabsEpisodesCard0_1, 1_2 and 2_3 after the prefix.
    EpisodeCards(
        episodes = listOf(
            ContentDataUI.EpisodeUI(
                id = "1",
                thumbnailUrl = "https://images.media.example/image_asset/sample_1920x1080.jpg",
                episode = Episode(
                    id = "1",
                    axisId = 0,
                    parentId = -1,
                    seasonId = 0,
                    title = "Episode 1",
                    duration = "22m 4s",
                    language = listOf(
                        LanguageMetaData("En", emptyList()),
                        LanguageMetaData("FR", emptyList())
                    ),
                    playbackIndicator = emptyList(),
                    url = "https://images.media.example/image_asset/sample_1920x1080.jpg",
                    summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
                    isPlayable = true,
                    episodeNumber = 1,
                    seasonNumber = 1,
                    authConstraints = listOf(EpisodeAuthConstraint(true, "")),
                    shortDuration = "22m",
                    playbackParams = PlaybackParams(Parcel.obtain()),
                    mediaBadge = listOf(MediaBadgeUI("Digital exclusive", "Digital exclusive")),
                    thumbnailPlayableIcon = evdanix.awe.designtokens.common.R.drawable.thumbnail_play_circle,
                    offlineDownloadConfig = OfflineDownloadConfig(),
                    isDownloadable = true,
                    contentDescription = StringResource.Text(""),
                ),
                downloadActionHandler = null,
                featuredContentEventReceiver = FeaturedContentEventReceiver()
            ),
            ContentDataUI.EpisodeUI(
                id = "2",
                thumbnailUrl = "https://images.media.example/image_asset/sample_1920x1080.jpg",
                episode = Episode(
                    id = "2",
                    axisId = 0,
                    parentId = -1,
                    seasonId = 0,
                    title = "Episode 2",
                    duration = "22m 4s",
                    language = listOf(
                        LanguageMetaData("En", emptyList()),
                        LanguageMetaData("FR", emptyList())
                    ),
                    playbackIndicator = emptyList(),
                    url = "https://images.media.example/image_asset/sample_1920x1080.jpg",
                    summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
                    isPlayable = true,
                    episodeNumber = 2,
                    seasonNumber = 2,
                    authConstraints = listOf(EpisodeAuthConstraint(true, "")),
                    shortDuration = "22m",
                    playbackParams = PlaybackParams(Parcel.obtain()),
                    mediaBadge = listOf(MediaBadgeUI("Digital exclusive", "Digital exclusive")),
                    thumbnailPlayableIcon = evdanix.awe.designtokens.common.R.drawable.thumbnail_play_circle,
                    offlineDownloadConfig = OfflineDownloadConfig(),
                    isDownloadable = true,
                    contentDescription = StringResource.Text(""),
                ),
                downloadActionHandler = null,
                featuredContentEventReceiver = FeaturedContentEventReceiver()
            ),
            ContentDataUI.EpisodeUI(
                id = "3",
                thumbnailUrl = "https://images.media.example/image_asset/sample_1920x1080.jpg",
                episode = Episode(
                    id = "3",
                    axisId = 0,
                    parentId = -1,
                    seasonId = 0,
                    title = "Episode 3",
                    duration = "22m 4s",
                    language = listOf(
                        LanguageMetaData("En", emptyList()),
                        LanguageMetaData("FR", emptyList())
                    ),
                    playbackIndicator = emptyList(),
                    url = "https://images.media.example/image_asset/sample_1920x1080.jpg",
                    summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
                    isPlayable = true,
                    episodeNumber = 3,
                    seasonNumber = 1,
                    authConstraints = listOf(EpisodeAuthConstraint(true, "")),
                    shortDuration = "22m",
                    playbackParams = PlaybackParams(Parcel.obtain()),
                    mediaBadge = listOf(MediaBadgeUI("Digital exclusive", "Digital exclusive")),
                    thumbnailPlayableIcon = evdanix.awe.designtokens.common.R.drawable.thumbnail_play_circle,
                    offlineDownloadConfig = OfflineDownloadConfig(),
                    isDownloadable = true,
                    contentDescription = StringResource.Text(""),
                ),
                downloadActionHandler = null,
                featuredContentEventReceiver = FeaturedContentEventReceiver()
            )
        ),
        selectedEpisodeIndex = 1,
        modifier = Modifier,
        featuredContentEventReceiver = FeaturedContentEventReceiver(),
        title = "Episodes",
        shelfType = MParticleShelfType.List
    )
}
