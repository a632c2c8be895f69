/*
 * Renders one phone-layout episode row: a tappable thumbnail with an optional play icon and
 * watch-progress bar, an info column with badges, title, timestamp and metadata, and a download
 * action button. EpisodeCell keeps one piece of state, a flag that opens
 * DownloadedContentPlayOptionsDialog. A thumbnail tap sets that flag when the handler's download
 * state is OdlStateDownloaded; otherwise the tap goes straight to the receiver's thumbnail
 * callback. Preview mode disables the thumbnail tap, dims the image and returns early inside each
 * composable, so the later parts of each layout are skipped. PreviewEpisodeCell feeds EpisodeCell
 * a sample preview-mode episode with a null handler and receiver.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.episode.phone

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadActionHandler
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadedContentPlayOptionsDialog
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.DownloadActionButton
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.EpisodeMetaData
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.EpisodeTimeStamp
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.EpisodeTitle
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared.mediaBadges
import evdanix.awe.core.ui.common.presentation.models.Episode
import evdanix.awe.core.ui.common.presentation.models.EpisodeAuthConstraint
import evdanix.awe.core.ui.common.presentation.models.FeaturedContentEventReceiver
import evdanix.awe.core.ui.common.presentation.models.LanguageMetaData
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.mobile.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.shared.library.constants.MParticleShelfType

@Composable
fun EpisodeCell(
    modifier: Modifier,
    episodeUI: ContentDataUI.EpisodeUI,
    handler: DownloadActionHandler?,
    receiver: FeaturedContentEventReceiver?,
    carouselTitle: String?,
    carouselColumn: Int?,
    carouselType: MParticleShelfType?,
    carouselCarouselType: String?,
) {
    // region private
    val episode = episodeUI.episode
    // Remembered across recompositions. The thumbnail tap sets it to true for downloaded content,
    // and onDismiss clears it.
    val showOptionsDialogState = remember { mutableStateOf(false) }

    // endregion
    // region view code

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val enabled= !episode.previewMode
        // Keyed on every value the lambda captures, so a new lambda is built whenever any of them
        // changes. Without these keys, the click would keep reporting the first episode and
        // carousel values it saw.
        val clickCallback = remember(
            handler,
            receiver,
            episode,
            carouselTitle,
            carouselColumn,
            carouselType,
            carouselCarouselType,
        ) {
            val result: () -> Unit = {
                val odlState = handler?.odlState?.value
                // Shows play options for downloaded content
                if (odlState == OdlStateDownloaded) {
                    showOptionsDialogState.value = true
                } else {
                    // Standard handling for other content
                    receiver?.onEpisodeThumbnailClick?.invoke(
                        episode,
                        carouselTitle,
                        carouselColumn,
                        carouselType,
                        carouselCarouselType,
                    )
                }
            }
            result
        }
        // The fixed 128.dp width matches the 128.dp used to size the image request inside
        // ThumbnailWithWatchProgress.
        val thumbnailModifier = Modifier.wrapContentHeight().width(128.dp)
            .align(Alignment.CenterVertically)
            .clickable(enabled = enabled , onClick = clickCallback)
        ThumbnailWithWatchProgress(episode, thumbnailModifier)
        // Spaces the thumbnail and title
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        // weight(1f) gives the info column all the width left after the fixed-width thumbnail, the
        // spacers and the wrap-content download button.
        val infoModifier = Modifier.weight(1f)
        val infoClickCallback = remember(receiver, episodeUI) {
            val result: () -> Unit = { receiver?.onEpisodeInfoCellClick?.invoke(episodeUI) }
            result
        }
        EpisodeInfo(episode, infoModifier.clickable(onClick = infoClickCallback))
        // Row is inline, so this return leaves EpisodeCell itself. In preview mode the trailing
        // spacer, the download button and the whole dialog block below are skipped.
        if (episode.previewMode) {
            return
        }
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
        // Download Action Cell UI
        val downloadModifier =
            Modifier.wrapContentHeight().wrapContentWidth()
                .align(Alignment.CenterVertically)
        DownloadActionButton(handler, downloadModifier)
    }

    // Shows the dialog if state is true
    if (showOptionsDialogState.value) {
        // These callbacks are only built while the dialog is showing. onPlay hands the episode's
        // axisId, parentId and contentType to the handler's play-from-download callback.
        val onPlay = remember(handler, episode) {
            val result: () -> Unit = {
                handler?.downloadActionEventReceiver?.playFromDownloadCallback?.invoke(
                    episode.axisId,
                    episode.parentId,
                    episode.contentType,
                )
            }
            result
        }
        // onWatch makes the same receiver call as the non-downloaded thumbnail branch. This gives
        // the dialog a second route besides playing the downloaded copy.
        val onWatch = remember(receiver, episode, carouselTitle, carouselColumn, carouselType, carouselCarouselType) {
            val result: () -> Unit = {
                receiver?.onEpisodeThumbnailClick?.invoke(
                    episode,
                    carouselTitle,
                    carouselColumn,
                    carouselType,
                    carouselCarouselType,
                )
            }
            result
        }
        // It needs no keys because it only writes to the state object, which is remembered for the
        // life of this composition.
        val onDismiss = remember {
            val result = { showOptionsDialogState.value = false }
            result
        }

        DownloadedContentPlayOptionsDialog(onPlay, onWatch, onDismiss)
    }

    // endregion
}

// region private

@Composable
private fun EpisodeInfo(
    episode: Episode,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Media badges are drawn on the shared badge background and may wrap to at most two lines.
        mediaBadges(
            badges = episode.mediaBadge,
            mediaBadgeBackground = R.drawable.ic_media_badge,
            maxLine = 2,
        )

        EpisodeTitle(episode = episode)
        // This return leaves EpisodeInfo, so a preview row shows only the badges and the title,
        // with no spacer and no specs.
        if (episode.previewMode) {
            return
        }
        // Spaces the title and specs
        Spacer(Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        EpisodeSpecs(episode = episode)
    }
}

@Composable
private fun EpisodeSpecs(episode: Episode) {
    // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights, so
    // the timestamp and metadata share one measured height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val timeStampColor = AwlBrandedTheme.colorGrayTimeStamp()
        EpisodeTimeStamp(episode, timeStampColor)
        Spacer(Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        EpisodeMetaData(episode)
    }
}

// Thumbnail UI with watch progress as linear indicator
// Shows no indicator if no watch progress is available
@Composable
private fun ThumbnailWithWatchProgress(
    episode: Episode,
    modifier: Modifier,
) {
    // collectAsState subscribes to the episode's progress stream, so a progress change recomposes
    // only this thumbnail block.
    val watchProgress = episode.watchProgress.collectAsState()
    // Preview thumbnails are drawn at 65% opacity, while playable ones are fully opaque.
    val alpha = if (episode.previewMode) 0.65F else 1f
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            val url = episode.url
            val density = LocalDensity.current
            // Converts the 128.dp cell width to pixels for the current screen before the image
            // request is built. For example, at density 2.75 this gives 352 px, and toInt
            // truncates any fraction.
            val image3_4 = density.run { 128.dp.toPx() }.toInt()
            val imageRequest = getImageRequest(url, image3_4)
            // This local shadows the function's modifier parameter. The parameter is applied to
            // the outer Column, and this one only to the image.
            val modifier = Modifier.wrapContentHeight().alpha(alpha)
            AsyncImage(
                model = imageRequest,
                contentDescription = episode.contentDescription.resolve(),
                modifier = modifier,
                contentScale = ContentScale.Fit,
            )
            // Box and Column are inline, so this return leaves the whole function. A preview
            // thumbnail therefore gets no play icon, no spacer and no progress bar, even when
            // progress is above zero.
            if(episode.previewMode){
                return
            }
            // Play icon
            Image(
                painter = painterResource(episode.thumbnailPlayableIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomStart).size(36.dp)
                    .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            )
        }
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        // Zero progress hides the bar entirely. Any positive value is passed directly to the
        // indicator, which draws a fraction from 0 to 1 of its full width.
        if (watchProgress.value > 0f) {
            LinearProgressIndicator(
                progress = watchProgress.value,
                modifier = Modifier.fillMaxWidth()
                    .height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color,
            )
        }
    }
}

@Composable
fun PreviewEpisodeCell() {
    // A sample episode with previewMode set to true, so rendering it takes the preview branches in
    // every composable above.
    val episode = Episode(
        id = "1",
        duration = 0,
        releaseDate = -1,
        mediaCode = 1,
        title = "Episode 1",
        subTitle = "22m 4s",
        overview = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
        url = "https://images.example/image_asset/sample_episode_1920x1080.jpg",
        language = listOf(
            LanguageMetaData("En", emptyList()),
            LanguageMetaData("FR", emptyList()),
        ),
        drmAuthConstraint = listOf(EpisodeAuthConstraint(true, "")),
        mediaBadge = emptyList(),
        awlContentId = 1,
        description = "22m",
        playbackParams = PlaybackParams(Parcel.obtain()),
        seasonId = 1,
        previewMode = true,
        badges = listOf(
            MediaBadgeUI("Digital exclusive", "Digital exclusive"),
        ),
        canPlay = true,
        thumbnailPlayableIcon = evdanix.awe.designtokens.common.R.drawable.thumbnail_play_circle,
        offlineDownloadConfig = OfflineDownloadConfig(),
        canStream = true,
        contentDescription = StringResource.Text(""),
    )
    // The two trailing positional arguments are passed as null.
    val info = ContentDataUI.EpisodeUI(
        id = "1",
        thumbnailUrl = "https://images.example/image_asset/sample_episode_1920x1080.jpg",
        episode = episode,
        null,
        null,
    )

    // region view code

    EpisodeCell(
        modifier = Modifier,
        episodeUI = info,
        handler = null,
        receiver = null,
        carouselTitle = "Episodes",
        carouselColumn = 0,
        carouselType = MParticleShelfType.List,
        carouselCarouselType = "Episodes",
    )

    // endregion
}

// endregion
