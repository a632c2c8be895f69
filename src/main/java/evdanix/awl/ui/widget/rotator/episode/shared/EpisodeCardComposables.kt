/*
 * Lays out a horizontally scrolling row of episode cards and scrolls it to a selected position.
 * EpisodeCards passes each EpisodeUI to EpisodeCard, which places EpisodeCardThumbnail above
 * EpisodeCardInfo at one shared width that depends on whether the device is a tablet. A tap
 * normally reaches FeaturedContentEventReceiver.onEpisodeThumbnailClick. If the episode's download
 * handler reports OdlStateDownloaded, the tap opens a dialog instead, which offers playback of the
 * download or of the stream. Preview mode dims the image, disables taps and ends the info block
 * after the title.
 */
package evdanix.awl.ui.widget.rotator.episode.shared

import android.os.Parcel
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bond.precious.graphql.type.PlaybackIndicator
import coil.compose.AsyncImage
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.core.AwlTheme
import evdanix.awl.ui.core.utils.StringResource
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awl.ui.widget.downloadaction.DownloadedContentPlayOptionsDialog
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.Episode
import evdanix.awl.ui.widget.models.EpisodeAuthConstraint
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.Language
import evdanix.awl.ui.widget.models.LanguageMetaData
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awe.core.ui.common.presentation.models.PlaybackIndicatorUI
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.mediaBadges
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType

/**
 * This prefix plus the item index and episode id forms each lazy item key.
 */
private const val SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY = "showPageMediaTabsEpisodesCard"

/**
 * Every card receives the same receiver, shelf type and media tab, plus its own download handler
 * taken from its EpisodeUI. Cards get a null rotatorTitle and their list index, and both values
 * reach the click callback unchanged.
 */
@Composable
internal fun EpisodeCards(
    episodes: List<ContentDataUI.EpisodeUI>,
    selectedEpisodeIndex: Int,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
    shelfType: MParticleShelfType,
    mediaTab: String?
) {
    // The remembered state keeps the scroll position across recompositions. The LaunchedEffect
    // below reads and drives this same state, so the row and the effect must share this one
    // instance.
    val listState = rememberLazyListState()

    // Start and end padding let the first and last cards sit inset from the screen edges. The gap
    // between cards is wider on tablets than on phones.
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            start = AwlBrandedTheme.awl_ui_core__spacing_xl,
            end = AwlBrandedTheme.awl_ui_core__spacing_xl
        ),
        horizontalArrangement = Arrangement.spacedBy(
            if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xxl else AwlBrandedTheme.awl_ui_core__spacing_m
        )
    ) {

        // Keys combine position and episode id, so remembered state inside a card, such as its
        // play-options dialog flag, is discarded when a different episode takes the slot.
        itemsIndexed(
            episodes,
            key = { index, item -> "$SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY${index}_${item.episode.id}" }
        ) { index, episode ->
            EpisodeCard(
                episode.episode,
                episode.downloadActionHandler,
                Modifier,
                featuredContentEventReceiver,
                null,
                index,
                shelfType,
                mediaTab
            )
        }
    }

    // The effect restarts only when selectedEpisodeIndex changes. A value of -1 means nothing is
    // selected, so nothing scrolls. The effect skips the jump while a scroll is in progress, so it
    // does not fight the user's drag. For example, the preview passes 1, and scrollToItem jumps
    // without animation until the second card is the first visible item.
    LaunchedEffect(selectedEpisodeIndex) {
        if (!listState.isScrollInProgress && selectedEpisodeIndex != -1) {
            listState.scrollToItem(selectedEpisodeIndex)
        }
    }
}

/**
 * The thumbnail's size is fixed from the device class, and the text block beneath it uses the same
 * width, so long text wraps at the thumbnail's edge. Passing null for index or rotatorTitle only
 * changes the values that the click callback receives.
 */
@Composable
internal fun EpisodeCard(
    episode: Episode,
    downloadActionHandler: DownloadActionHandler?,
    modifier: Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
    rotatorTitle: String?,
    index: Int?,
    shelfType: MParticleShelfType,
    mediaTab: String?
) {
    // The requiredHeight and requiredWidth modifiers below enforce these sizes even when the row
    // offers less space. On a tablet the thumbnail is 501 by 283 dp, and on a phone it is 350 by
    // 189 dp.
    val height = if (isTablet()) 283.dp else 189.dp
    val width = if (isTablet()) 501.dp else 350.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler built here sends taps straight to the receiver. EpisodeCardThumbnail
        // adds its own clickable after this one, and that handler is the one that checks the
        // download state. Both handlers are disabled in preview mode.
        EpisodeCardThumbnail(
            episode = episode,
            modifier = Modifier
                .requiredWidth(width)
                .requiredHeight(height)
                .clickable(enabled = !episode.previewMode) {
                    // Both safe calls make a tap a no-op when the receiver is null or it has no
                    // thumbnail callback.
                    featuredContentEventReceiver?.onEpisodeThumbnailClick?.invoke(
                        episode,
                        rotatorTitle,
                        index,
                        shelfType,
                        mediaTab
                    )
                },
            featuredContentEventReceiver,
            downloadActionHandler,
            rotatorTitle,
            index,
            shelfType,
            mediaTab
            )
        // Only the width is passed, so the height grows with the content, which varies with
        // progress, badges and preview mode.
        EpisodeCardInfo(
            episode,
            downloadActionHandler,
            Modifier.width(width),
        )

    }
}

/**
 * Shows, from top to bottom: the progress bar, the badges, the title, the summary, the language
 * metadata, and finally a row with the timestamp and the download button. Each optional block adds
 * its trailing spacer only when it actually drew something, so hidden blocks leave no empty gaps.
 */
@Composable
fun EpisodeCardInfo(
    episode: Episode,
    downloadActionHandler: DownloadActionHandler?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(AwlBrandedTheme.awl_ui_core__spacing_l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The spacer is drawn only when the bar is. For example, a watch progress of 0 draws
        // neither, so the badges or the title sit directly at the top padding.
        if (episodeLinearProgressIndicator(episode)) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
        }

        if (mediaBadges(episode.mediaBadge)) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
        }

        EpisodeTitle(episode = episode)

        // Column is inline, so this return exits EpisodeCardInfo itself. In preview mode the
        // summary, the languages, the timestamp and the download button are never composed.
        if(episode.previewMode){
            return
        }

        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
        EpisodeSummary(episode = episode, AwlBrandedTheme)

        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)

        EpisodeLanguageMetaData(episode)
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_m)

        // The weighted Spacer takes all leftover width, so the timestamp stays at the start and
        // the download button is pushed to the end. With the spacer taking that width, SpaceEvenly
        // has no spare space left to distribute.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            EpisodeTimeStamp(episode = episode, color = AwlBrandedTheme.colorWhite())

            Spacer(modifier = Modifier.weight(1f))

            DownloadActionButton(
                downloadActionHandler,
                Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
            )
        }

    }
}

/**
 * Writes its items into the caller's Column, one small Column per playback indicator, in list
 * order. If an indicator has no string id in PlaybackIndicatorUI, its Column stays empty, but the
 * spacer logic still counts it. An empty indicator list produces nothing.
 */
@Composable
fun EpisodeLanguageMetaData(
    episode: Episode,
) {
    for (index in episode.playbackIndicator.indices) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val indicatorRawValue = episode.playbackIndicator[index].indicator.rawValue
            val languages = episode.playbackIndicator[index].languages
            // Only the described-video indicator gets an icon next to its title. All other
            // indicators show text only.
            val titleIcon: Int? =
                if (PlaybackIndicator.DESCRIBED_VIDEO.rawValue == indicatorRawValue) R.drawable.awl_language__described_video else null
            // The raw value is mapped to a string resource. An unknown value yields null, and the
            // let block then skips the row.
            PlaybackIndicatorUI.getStringId(indicatorRawValue)?.let {
                EpisodeLanguageMetaDataItem(
                    stringResource(id = it),
                    titleIcon,
                    languages
                )
            }

        }

        // Spacers go only between entries, never after the last one. With three indicators, a
        // spacer follows index 0 and index 1.
        if (index < episode.playbackIndicator.size - 1) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
        }

    }
}

/**
 * Draws one line in the form "Title [icon]: codes", showing language codes. It gives accessibility
 * services a separate sentence built from the languages' display names.
 */
@Composable
fun EpisodeLanguageMetaDataItem(
    title: String,
    titleIcon: Int?,
    languages: List<Language>
) {
    // The title and the names are joined by a space, and the names by commas without spaces. For
    // example, the title "Audio" with English and French gives "Audio English,French".
    val contentDesc = title + " " + languages.map { it.displayName }.joinToString(",")

    // clearAndSetSemantics drops the children's own semantics, so a screen reader announces
    // contentDesc once instead of reading the title, the colon and the codes separately.
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clearAndSetSemantics { contentDescription = contentDesc },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = title,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )

        // The small spacer is added only together with the icon, so rows without an icon have the
        // colon directly after the title.
        if (titleIcon != null) {
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxxs)
            TextIcon(
                titleIcon,
                AwlBrandedTheme.colorWhite(),
            )
        }

        Text(
            text = ":",
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )

        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxs)

        // The visible text uses language codes separated by ", ". For example, codes "EN" and "FR"
        // show as "EN, FR" in the timestamp gray color.
        Text(
            text = languages.map { it.languageCode }.joinToString(", "),
            color = AwlBrandedTheme.colorGrayTimeStamp(),
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )
    }
}

/**
 * Collects watchProgress so the card recomposes whenever progress changes. The bar is drawn only
 * for values above 0. The return value tells the caller whether a bar was drawn, and
 * EpisodeCardInfo uses it to decide whether to add a spacer.
 */
@Composable
fun episodeLinearProgressIndicator(episode: Episode): Boolean {
    val progressValue = episode.watchProgress.collectAsState().value
    if (progressValue > 0F) {
        // Material's LinearProgressIndicator clamps progress to the range 0 to 1. For example, 0.4
        // fills 40% of the card's width. A value of 1.5 shows as fully filled.
        LinearProgressIndicator(
            progress = progressValue,
            modifier = Modifier
                .height(AwlBrandedTheme.awl_ui_core_progress_bar_height)
                .fillMaxWidth(),
            color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
            backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
        )
        return true
    } else {
        return false
    }
}

/**
 * Draws the episode image with a play icon on top, and routes taps either to the receiver or to
 * the play-options dialog. The dialog flag is remembered per composition, and the lazy item key in
 * EpisodeCards keeps it tied to one episode slot.
 */
@Composable
fun EpisodeCardThumbnail(
    episode: Episode,
    modifier:Modifier,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
    downloadActionHandler: DownloadActionHandler?,
    rotatorTitle: String?,
    index: Int?,
    shelfType: MParticleShelfType,
    mediaTab: String?
) {
    val context = LocalContext.current
    // In preview mode the image is drawn at 65% opacity. Otherwise it is fully opaque.
    val alpha = if (episode.previewMode) 0.65f else 1.0f
    var showPlayOptionsDialog by remember { mutableStateOf(false) }

    // The download state is read at the moment of the tap, not at composition. A null handler or
    // null state is treated as not downloaded, and the tap goes to the receiver.
    Box(
        modifier = modifier
            .clickable(enabled = !episode.previewMode) {
                // Downloaded content offers a choice between offline and online playback
                if(downloadActionHandler?.odlState?.value == OdlStateDownloaded){
                    showPlayOptionsDialog = true
                }else{
                    featuredContentEventReceiver?.onEpisodeThumbnailClick?.invoke(
                        episode,
                        rotatorTitle,
                        index,
                        shelfType,
                        mediaTab
                    )
                }
            },
        contentAlignment = Alignment.TopStart
    ) {

        // FillBounds stretches the image to fill the fixed box exactly, without cropping or
        // letterboxing. The alpha value above applies here.
        AsyncImage(
            model = getImageRequest(episode.url),
            contentDescription = episode.contentDescription.resolve(),
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
            alpha = alpha
        )

        // Box is inline, so this return exits EpisodeCardThumbnail. In preview mode there is no
        // play icon and no dialog, which matches the disabled clicks.
        if(episode.previewMode) return

        // The play icon is decorative, so its content description is null. It is 55 dp in size and
        // inset at the bottom-start corner.
        Image(
            painter = painterResource(id = episode.thumbnailPlayableIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(AwlBrandedTheme.awl_ui_core__spacing_xs)
                .size(55.dp)
        )
    }
    // The dialog stays composed while the flag is true. In the code here, only onDismissRequest
    // sets the flag back to false. Downloaded playback identifies the episode by axisId, parentId
    // and contentType. Stream playback uses the same receiver call as a normal tap.
    if(showPlayOptionsDialog){
        DownloadedContentPlayOptionsDialog(
            onPlayDownloaded = {
                downloadActionHandler?.downloadActionEventReceiver?.playFromDownloadCallback?.invoke(
                    episode.axisId,
                    episode.parentId,
                    episode.contentType
                )
            },
            onPlayStream = {
                featuredContentEventReceiver?.onEpisodeThumbnailClick?.invoke(
                    episode,
                    rotatorTitle,
                    index,
                    shelfType,
                    mediaTab
                )
            },
            onDismissRequest = {
                showPlayOptionsDialog = false
            })
    }
}

/**
 * Uses the theme passed in rather than reading AwlBrandedTheme directly. The summary text is set
 * explicitly as the content description for accessibility.
 */
@Composable
fun EpisodeSummary(
    episode: Episode,
    awlTheme: AwlTheme
) {
    Text(
        text = episode.summary,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = episode.summary
            },
        color = awlTheme.awl_ui_core_episode_metadata_color,
        style = awlTheme.AwlTextStyleBody()
    )
}

/**
 * Builds three mock episodes that differ only in id, title and season or episode numbers, and
 * shows them with the second one selected. No download handler is given, so the download button
 * and the play-options dialog are not exercised here.
 */
@Preview
@Composable
fun PreviewEpisodeCard() {
    val uis = ArrayList<ContentDataUI.EpisodeUI>()
    // Gemerate mock data
    val languageMetaDatas = listOf(
        LanguageMetaData("En", listOf()),
        LanguageMetaData("FR", listOf())
    )
    // The playback parameters are built from a newly obtained Parcel with no data written to it.
    val playbackParams = PlaybackParams(Parcel.obtain())
    val mediaBadge = MediaBadge("Digital exclusive", "Digital exclusive")
    val downloadConfig = OfflineDownloadConfig()
    val episode = Episode(
        id = "1",
        mediaVideoId = 0,
        parentId = -1,
        axisId = 0,
        title = "Episode 1",
        duration = "22m 4s",
        language = languageMetaDatas,
        playbackIndicator = listOf(),
        url = "https://images.cdn.example/image_asset/2022_2_1_63cd0195-007a-4645-92a6-49d4f043028c_jpg_1920x1080.jpg",
        summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
        isBilingual = true,
        seasonNumber = 1,
        episodeNumber = 1,
        episodeAuthConstraint = listOf(EpisodeAuthConstraint(true, null, "")),
        durationWithoutSeconds = "22m",
        playbackParams = playbackParams,
        mediaBadge = listOf(mediaBadge),
        thumbnailPlayableIcon = R.drawable.thumbnail_play_circle,
        offlineDownloadConfig = downloadConfig,
        contentDescription = StringResource.Text("")
    )
    // Each EpisodeUI repeats its episode's id and image URL as its first two arguments.
    uis.add(
        ContentDataUI.EpisodeUI(
            "1",
            "https://images.cdn.example/image_asset/2022_2_1_63cd0195-007a-4645-92a6-49d4f043028c_jpg_1920x1080.jpg",
            episode = episode,
            downloadActionHandler = null,
            featuredContentEventReceiver = FeaturedContentEventReceiver()
        )
    )

    // Gemerate mock data
    val episode2 = Episode(
        id = "2",
        mediaVideoId = 0,
        parentId = -1,
        axisId = 0,
        title = "Episode 2",
        duration = "22m 4s",
        language = languageMetaDatas,
        playbackIndicator = listOf(),
        url = "https://images.cdn.example/image_asset/2022_2_1_63cd0195-007a-4645-92a6-49d4f043028c_jpg_1920x1080.jpg",
        summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
        isBilingual = true,
        seasonNumber = 2,
        episodeNumber = 2,
        episodeAuthConstraint = listOf(EpisodeAuthConstraint(true, null, "")),
        durationWithoutSeconds = "22m",
        playbackParams = PlaybackParams(Parcel.obtain()),
        mediaBadge = listOf(mediaBadge),
        thumbnailPlayableIcon = R.drawable.thumbnail_play_circle,
        offlineDownloadConfig = OfflineDownloadConfig(),
        contentDescription = StringResource.Text("")
    )
    uis.add(
        ContentDataUI.EpisodeUI(
            "2",
            "https://images.cdn.example/image_asset/2022_2_1_63cd0195-007a-4645-92a6-49d4f043028c_jpg_1920x1080.jpg",
            episode = episode2,
            downloadActionHandler = null,
            featuredContentEventReceiver = FeaturedContentEventReceiver()
        )
    )

    // Gemerate mock data
    val episode3 = Episode(
        id = "3",
        mediaVideoId = 0,
        parentId = -1,
        axisId = 0,
        title = "Episode 3",
        duration = "22m 4s",
        language = languageMetaDatas,
        playbackIndicator = listOf(),
        url = "https://images.cdn.example/image_asset/2022_2_1_63cd0195-007a-4645-92a6-49d4f043028c_jpg_1920x1080.jpg",
        summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
        isBilingual = true,
        seasonNumber = 3,
        episodeNumber = 1,
        episodeAuthConstraint = listOf(EpisodeAuthConstraint(true, null, "")),
        durationWithoutSeconds = "22m",
        playbackParams = PlaybackParams(Parcel.obtain()),
        mediaBadge = listOf(mediaBadge),
        thumbnailPlayableIcon = R.drawable.thumbnail_play_circle,
        offlineDownloadConfig = OfflineDownloadConfig(),
        contentDescription = StringResource.Text("")
    )
    uis.add(
        ContentDataUI.EpisodeUI(
            "3",
            "https://images.cdn.example/image_asset/2022_2_1_63cd0195-007a-4645-92a6-49d4f043028c_jpg_1920x1080.jpg",
            episode = episode3,
            downloadActionHandler = null,
            featuredContentEventReceiver = FeaturedContentEventReceiver()
        )
    )

    // A selected index of 1 makes the LaunchedEffect in EpisodeCards scroll to the second card.
    // Preview mode is off in the mock episodes, so the full card, including the summary and the
    // timestamp row, renders.
    EpisodeCards(uis, 1, Modifier, FeaturedContentEventReceiver(), MParticleShelfType.List, "Episodes")
}
