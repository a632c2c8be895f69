/*
 * Draws one tablet-width episode row: a thumbnail with a watch-progress bar, then a column of
 * badges, title, summary and specs, then a download button. Taps on the thumbnail either open a
 * play-options dialog or go straight to the receiver's thumbnail callback. Which one depends on
 * whether the download handler's state equals OdlStateDownloaded. Taps on the info column go to
 * the receiver's info-cell callback. When episode.previewMode is set, early returns cut the row
 * down to a dimmed thumbnail, badges and title. The only state is one remembered boolean per cell
 * that controls whether the dialog is shown.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.episode.tablet

import android.os.Parcel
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.MediaBadge
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadActionHandler
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadedContentPlayOptionsDialog
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.DotDivider
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.DownloadActionButton
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.EpisodeMetaData
import evdanix.awe.core.ui.common.presentation.models.Episode
import evdanix.awe.core.ui.common.presentation.models.EpisodeAuthConstraint
import evdanix.awe.core.ui.common.presentation.models.FeaturedContentEventReceiver
import evdanix.awe.core.ui.common.presentation.models.LanguageMetaData
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.mobile.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.util.CoreUtils
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.shared.library.constants.MParticleShelfType

/**
 * Lays out the row and owns the dialog flag; the receiver and handler may both be null, and then
 * the matching taps do nothing. position, shelfId, shelfType and shelfTitle are not used for
 * layout and are only passed to the thumbnail callback.
 */
@Composable
fun EpisodeCellTablet(
    modifier: Modifier,
    episodeUI: ContentDataUI.EpisodeUI,
    downloadActionHandler: DownloadActionHandler?,
    receiver: FeaturedContentEventReceiver?,
    position: Int?,
    shelfId: String?,
    shelfType: MParticleShelfType?,
    shelfTitle: String?
) {
    val episode = episodeUI.episode
    // Kept across recompositions of this cell. It is set true only by a thumbnail tap on
    // downloaded content, and in this code only onDismissRequest sets it back to false.
    var showDownloadOptions by remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Choosing the path: with a null handler, null is not equal to OdlStateDownloaded, so the
        // tap goes to the receiver. With a null receiver as well, the tap is a no-op.
        val onThumbnailClick: () -> Unit = {
            if (downloadActionHandler?.odlState?.value == OdlStateDownloaded) {
                showDownloadOptions = true
            } else {
                receiver?.onEpisodeThumbnailClick?.invoke(
                    episode,
                    shelfId,
                    position,
                    shelfType,
                    shelfTitle
                )
            }
        }
        // The 286.dp width matches the width used for the image request in
        // ThumbnailWithWatchProgress, so the loaded image is sized for this slot.
        ThumbnailWithWatchProgress(
            episode = episode,
            modifier = Modifier
                .width(286.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = onThumbnailClick)
        )
        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_m)
        // weight(1f) gives the info column all the width left after the thumbnail, the spacers and
        // the wrap-content download button, so long text wraps instead of pushing the button off
        // the row.
        EpisodeInfoTablet(
            episode = episode,
            modifier = Modifier
                .weight(1f)
                .clickable { receiver?.onEpisodeInfoCellClick?.invoke(episodeUI) }
        )
        // Row is inline, so this return leaves EpisodeCellTablet itself. In preview mode it skips
        // the spacer and download button, and also the dialog block below.
        if (episode.previewMode) {
            return
        }
        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_m)
        DownloadActionButton(
            downloadAction = downloadActionHandler,
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .align(Alignment.CenterVertically)
        )
    }
    // The dialog sits outside the Row so it is not laid out as a row child. Choosing to play the
    // download passes axisId, parentId and contentType to the handler's callback. Choosing to
    // stream reuses the same thumbnail callback that a non-downloaded tap would call.
    if (showDownloadOptions) {
        DownloadedContentPlayOptionsDialog(
            onPlayDownloaded = {
                downloadActionHandler?.downloadActionEventReceiver?.playFromDownloadCallback?.invoke(
                    episode.axisId,
                    episode.parentId,
                    episode.contentType,
                )
            },
            onPlayStream = {
                receiver?.onEpisodeThumbnailClick?.invoke(
                    episode,
                    shelfId,
                    position,
                    shelfType,
                    shelfTitle
                )
            },
            onDismissRequest = { showDownloadOptions = false }
        )
    }
}

/**
 * Stacks badges, title, summary and specs. The caller makes the whole column clickable as the info
 * cell.
 */
@Composable
private fun EpisodeInfoTablet(episode: Episode, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MediaBadgesTablet(mediaBadges = episode.mediaBadge)
        EpisodeTitle(episode = episode)
        // The label return leaves only the Column content, so a preview cell shows badges and
        // title and leaves out the summary and specs.
        if (episode.previewMode) {
            return@Column
        }
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_s))
        EpisodeSummary(episode = episode)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_s))
        EpisodeSpecsTablet(episode = episode)
    }
}

@Composable
private fun MediaBadgesTablet(mediaBadges: List<MediaBadgeUI>?) {
    // A null or empty list draws nothing. Each badge, the last one included, is followed by an xs
    // spacer, so the title always has a gap above it when badges exist.
    mediaBadges?.forEach { mediaBadge ->
        MediaBadge(
            mediaBadge = mediaBadge,
            textStyle = AwlBrandedTheme.AwlTextStyleCaption2(),
            drawableRes = R.drawable.ic_media_badge,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xs))
    }
}

@Composable
private fun EpisodeSpecsTablet(episode: Episode) {
    // The Row height is fixed at its children's smallest intrinsic height, giving the divider and
    // the texts one bounded shared height to align in.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EpisodeAndSeasonNumber(episode)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        DotDivider()
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        EpisodeTimeStamp(episode = episode)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        EpisodeMetaData(episode)
    }
}

@Composable
private fun EpisodeAndSeasonNumber(episode: Episode) {
    Text(
        text = episode.seasonAndEpisodeNumber,
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleCaption1()
    )
}

@Composable
private fun EpisodeTimeStamp(episode: Episode) {
    val context = LocalContext.current
    // The screen text stays the raw duration string, for example "22m 4s" in the preview data.
    // Screen readers get the string that CoreUtils builds from it using the context's resources.
    val durationSpeaker = CoreUtils.getStringAsHoursMinutesAndSeconds(episode.duration, context.resources)
    Text(
        text = episode.duration,
        modifier = Modifier.semantics {
            contentDescription = durationSpeaker
        },
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleCaption1()
    )
}

@Composable
private fun EpisodeSummary(episode: Episode) {
    // The summary is also set as the content description, so assistive tech reads the same text as
    // the visible one.
    Text(
        text = episode.summary,        modifier = Modifier.semantics {
            contentDescription = episode.summary
        },
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleBody()
    )
}

@Composable
private fun EpisodeTitle(episode: Episode) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // For the preview data this shows "1. Episode 1". The accessible label replaces the
        // numeric prefix with the spoken form of seasonAndEpisodeNumber, followed by the title.
        Text(
            text = "${episode.episodeNumber}. ${episode.title}",
            modifier = Modifier.semantics {
                // This is computed inside the semantics block, using the context read at
                // composition, so the spoken string is rebuilt whenever semantics are built.
                val seasonAndEpisodeNumberSpeaker =
                    CoreUtils.getStringAsSeasonAndEpisodeNumber(episode.seasonAndEpisodeNumber, context.resources)
                contentDescription = "$seasonAndEpisodeNumberSpeaker ${episode.title}"
            },
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
    }
}

@Composable
private fun ThumbnailWithWatchProgress(episode: Episode, modifier: Modifier) {
    // Preview episodes draw the image at 65% opacity. All others are fully opaque.
    val thumbnailOpacity = if (episode.previewMode) 0.65f else 1f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart

        ) {
            // desiredImageWidth turns 286.dp into pixels for the current density. At density 2.0,
            // for example, the request asks for 572 px.
            AsyncImage(
                model = getImageRequest(
                    url = episode.url,
                    desiredImageWidth = with(LocalDensity.current) { 286.dp.toPx() }.toInt()
                ),
                contentDescription = episode.contentDescription.resolve(),
                modifier = Modifier.wrapContentHeight(),
                contentScale = ContentScale.Fit,
                alpha = thumbnailOpacity
            )
            // Box and Column are inline, so this return exits the whole function. Preview mode
            // therefore also drops the spacer and progress bar, not only the play icon.
            if (episode.previewMode) {
                return
            }
            // Padding comes after size, so it is inset within the 48dp box and shrinks the drawn
            // icon, which is anchored to the thumbnail's bottom-start corner.
            Image(
                painter = painterResource(episode.thumbnailPlayableIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.BottomStart)
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            )
        }
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        // collectAsState subscribes to the watchProgress flow, so every new value recomposes this
        // part. The bar is drawn only for values above 0; for example, 0.25 fills a quarter of the
        // width, while 0 hides the bar.
        val progressState = episode.watchProgress.collectAsState()
        if (progressState.value > 0f) {
            LinearProgressIndicator(
                progress = progressState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
            )
        }
    }
}

/**
 * Preview data has previewMode = true and passes a null handler and receiver. It renders a dimmed
 * thumbnail with badges and title only, and both tap targets resolve to no-ops.
 */
@Preview
@Composable
fun PreviewEpisodeScreen() {
    EpisodeCellTablet(
        modifier = Modifier,
        episodeUI = ContentDataUI.EpisodeUI(
            id = "1",
            thumbnailUrl = "https://images.example/image_asset/episode_thumbnail_1920x1080.jpg",
            episode = Episode(
                id = "1",
                axisId = 0,
                parentId = -1,
                seasonId = 0,
                title = "Episode 1",
                duration = "22m 4s",
                language = listOf(LanguageMetaData("En", emptyList()),
                    LanguageMetaData("FR", emptyList())),
                subtitle = emptyList(),
                url = "https://images.example/image_asset/episode_thumbnail_1920x1080.jpg",
                summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
                seasonNumber = 1,
                episodeNumber = 1,
                authConstraints = listOf(EpisodeAuthConstraint(true, "")),
                rating = "22m",
                playbackParams = PlaybackParams(Parcel.obtain()),
                mediaBadge = emptyList(),
                isPlayable = true,
                thumbnailPlayableIcon = evdanix.awe.designtokens.common.R.drawable.thumbnail_play_circle,
                offlineDownloadConfig = OfflineDownloadConfig(),
                previewMode = true,
                contentDescription = StringResource.Text("")
            ),
            downloadActionHandler = null,
            featuredContentEventReceiver = FeaturedContentEventReceiver()
        ),
        downloadActionHandler = null,
        receiver = null,
        position = 0,
        shelfId = null,
        shelfType = MParticleShelfType.List,
        shelfTitle = "Episodes"
    )
}
