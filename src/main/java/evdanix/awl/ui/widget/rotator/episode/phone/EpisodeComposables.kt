/*
 * Draws one episode row for a phone rotator: a thumbnail with a watch-progress bar, the badges,
 * title and specs text, and an optional download button. EpisodeCell lays out these pieces and
 * routes taps. A thumbnail tap opens a play-options dialog when the download handler reports the
 * downloaded state. Otherwise it forwards to the event receiver. Info taps send the whole
 * EpisodeUI. Dialog visibility is local remembered state, set by the thumbnail click and cleared
 * by the dialog's dismiss callback. Preview mode dims the thumbnail, disables its click, and hides
 * the play icon, progress bar, specs line, download button and dialog.
 */
package evdanix.awl.ui.widget.rotator.episode.phone

import android.os.Parcel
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.core.utils.StringResource
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awl.ui.widget.downloadaction.DownloadedContentPlayOptionsDialog
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.Episode
import evdanix.awl.ui.widget.models.EpisodeAuthConstraint
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.LanguageMetaData
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.episode.shared.DownloadActionButton
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeMetaData
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeTimeStamp
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeTitle
import evdanix.awl.ui.widget.rotator.episode.shared.mediaBadges
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.shared.library.constants.MParticleShelfType

@Composable
fun EpisodeCell(
    modifier: Modifier,
    episodeUI: ContentDataUI.EpisodeUI,
    downloadActionHandler: DownloadActionHandler?,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
    rotatorTitle: String?,
    index: Int?,
    shelfType: MParticleShelfType?,
    mediaTab: String?,
) {
    val episode = episodeUI.episode
    // Held with remember rather than rememberSaveable, so an open dialog closes on a configuration
    // change that recreates the composition.
    var showPlayOptionsDialog by remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 128dp width here matches the 128dp that ThumbnailWithWatchProgress uses to size its
        // image request, so change both together.
        ThumbnailWithWatchProgress(
            episode = episode,
            modifier = Modifier
                .wrapContentHeight()
                .width(128.dp)
                .align(Alignment.CenterVertically)
                .clickable(enabled = !episode.previewMode, onClick = {
                    if (downloadActionHandler?.odlState?.value == OdlStateDownloaded) {
                        // Only a downloaded item offers the choice between local and streamed
                        // playback. A null handler makes the comparison false and falls through to
                        // the else branch. The dialog itself is drawn after the Row, outside the
                        // layout.
                        showPlayOptionsDialog = true
                    } else {
                        // If the receiver or its callback is null, the tap does nothing.
                        featuredContentEventReceiver?.onEpisodeThumbnailClick?.invoke(
                            episode,
                            rotatorTitle,
                            index,
                            shelfType,
                            mediaTab
                        )
                    }
                }),
        )
        // Spacing between thumbnail and info, using the theme's medium spacing.
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        // weight(1f) gives the info column all width left over by the thumbnail and the button.
        // Unlike the thumbnail, this click stays enabled in preview mode.
        EpisodeInfo(
            episode, modifier = Modifier
                .weight(1f)
                .clickable(onClick = {
                    featuredContentEventReceiver?.onEpisodeInfoCellClick?.invoke(episodeUI)
                })

        )
        // The spacer and button are skipped together, so a preview row leaves no trailing gap
        // after the info column.
        if (!episode.previewMode) {
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
            DownloadActionButton(
                handler = downloadActionHandler,
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically)
            )
        }

    }

    // previewMode is checked again here because showPlayOptionsDialog is plain state: the guard
    // keeps the dialog hidden even if the flag is true.
    if (!episode.previewMode && showPlayOptionsDialog) {
        // Playing the download passes axisId, parentId and contentType to the download receiver.
        // Playing the stream reuses the same thumbnail callback and arguments as the
        // non-downloaded path.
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
            onDismissRequest = { showPlayOptionsDialog = false },
        )
    }
}

@Composable
private fun EpisodeInfo(episode: Episode, modifier: Modifier) {
    // Stacks badges, then title, then the specs line, which is left out in preview mode.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Media badges
        mediaBadges(episode.mediaBadge)
        // Title is shown in both normal and preview mode.
        EpisodeTitle(episode)
        if (!episode.previewMode) {
            Spacer(Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
            // Only reached when not in preview mode; the xs spacer above is skipped along with it.
            EpisodeSpecs(episode)
        }

    }
}

@Composable
private fun EpisodeSpecs(episode: Episode) {
    // height(IntrinsicSize.Min) bounds the row to its children's minimum intrinsic height, so any
    // child that fills height matches the text rather than growing unbounded.
    Row(
        Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Episodes and duration
        EpisodeTimeStamp(episode, AwlBrandedTheme.colorGrayTimeStamp())

        // Extra-small gap between the time stamp and the metadata.
        Spacer(Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))

        // Meta data
        EpisodeMetaData(episode)
    }
}

@Composable
private fun ThumbnailWithWatchProgress(
    episode: Episode,
    modifier: Modifier
) {
    // Collecting the watchProgress flow as state recomposes the thumbnail each time a new progress
    // value is emitted.
    val watchProgressState = episode.watchProgress.collectAsState()
    // Preview thumbnails are drawn at 65% opacity; only the image gets this alpha, not the column.
    val alpha = if (episode.previewMode) 0.65f else 1f
    // Column with the thumbnail image and the progress bar
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Density converts the fixed width to pixels so the image request can ask for a size
            // fitted to the screen.
            val density = LocalDensity.current
            val widthInDP = 128.dp
            // For example, 128dp at density 2.0 gives 256f, passed on as 256 because toInt
            // truncates any fraction.
            val widthInPx = with(density) { widthInDP.toPx() }
            val imageRequest =
                getImageRequest(episode.url, widthInPx.toInt())
            // Episode thumbnail
            AsyncImage(
                model = imageRequest,
                contentDescription = episode.contentDescription.resolve(),
                modifier = Modifier
                    .wrapContentHeight()
                    .alpha(alpha),
                contentScale = ContentScale.Fit
            )
            // The play icon sits at the bottom-left corner, inset by the xxs spacing, and is
            // omitted for previews whose thumbnail cannot be tapped.
            if (!episode.previewMode) {
                // Play icon overlayed on the thumbnail image
                Image(
                    painter = painterResource(id = episode.thumbnailPlayableIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
                )
            }
        }
        // In preview mode, neither the spacer nor the bar is drawn below the image.
        if (!episode.previewMode) {
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
            // A value of 0 or less hides the bar while keeping the spacer above it. A value of 0.4
            // fills 40% of the 128dp width.
            if (watchProgressState.value > 0f) {
                LinearProgressIndicator(
                    progress = watchProgressState.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                    color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                    backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
                )
            }
        }
    }
}

/**
 * Both the handler and the receiver are null, so every tap in the preview is a no-op.
 * PlaybackParams is built from a fresh Parcel.obtain().
 */
@Preview
@Composable
fun PreviewEpisodeCell() {
    //  this is the episode preview.
    val episode = Episode(
        id = "1",
        parentId = 0,
        seasonNumber = -1,
        title = "Episode 1",
        summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
        url = "https://images.media.example/image_asset/sample_thumbnail_1920x1080.jpg",
        contentDescription = StringResource.Text(""),
        language = listOf(
            LanguageMetaData("En",emptyList()),
            LanguageMetaData("FR",emptyList())
        ),
        playbackIndicator = listOf(),
        duration = "22m 4s",
        mediaBadge = listOf(
            MediaBadge("Digital exclusive", "Digital exclusive")
        ),
        episodeNumber = 1,
        isBilingual = true,
        axisId = 1,
        mediaVideoId = 1,
        episodeAuthConstraint = listOf(EpisodeAuthConstraint(true, null, "")),
        durationWithoutSeconds = "22m",
        playbackParams = PlaybackParams(Parcel.obtain()),
        thumbnailPlayableIcon = R.drawable.thumbnail_play_circle,
        offlineDownloadConfig = OfflineDownloadConfig(),
    )
    // The two positional nulls fill EpisodeUI's remaining parameters after the named episode
    // argument.
    EpisodeCell(
        episodeUI = ContentDataUI.EpisodeUI(
            id = "1",
            thumbnailUrl = "https://images.media.example/image_asset/sample_thumbnail_1920x1080.jpg",
            episode = episode,
            null,
            null
        ),
        modifier = Modifier,
        downloadActionHandler = null,
        featuredContentEventReceiver = null,
        rotatorTitle = "Episodes",
        index = 0,
        shelfType = MParticleShelfType.List,
        mediaTab = "Episodes"
    )
}
