/*
 * Draws one tablet-layout episode row in Compose: a fixed-width thumbnail with a play icon and
 * watch-progress bar, a flexible info column with badges, title, summary and specs, and a download
 * button. EpisodeCellTablet lays the parts out in a Row and passes taps to the optional event
 * receivers. A thumbnail tap on an episode whose download state is OdlStateDownloaded opens a
 * dialog that lets the user play the downloaded copy or stream it instead. When
 * episode.previewMode is set, the thumbnail is dimmed and the play icon, progress bar, summary,
 * specs, download button and dialog are all left out. The private helpers read only the Episode
 * they are given, the theme and the local context.
 */
package evdanix.awl.ui.widget.rotator.episode.tablet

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
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.util.CoreUtils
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
import evdanix.awl.ui.widget.rotator.episode.shared.DotDivider
import evdanix.awl.ui.widget.rotator.episode.shared.DownloadActionButton
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeMetaData
import evdanix.awl.ui.widget.shared.MediaBadge
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.shared.library.constants.MParticleShelfType

/**
 * All callbacks are optional: a null handler or receiver turns the matching tap into a no-op.
 * index, rotatorTitle, shelfType and mediaTab are not used for layout and are only forwarded to
 * onEpisodeThumbnailClick.
 */
@Composable
internal fun EpisodeCellTablet(
    modifier: Modifier,
    episodeUI: ContentDataUI.EpisodeUI,
    downloadActionHandler: DownloadActionHandler?,
    featuredContentEventReceiver: FeaturedContentEventReceiver?,
    index: Int?,
    rotatorTitle: String?,
    shelfType: MParticleShelfType?,
    mediaTab: String?
) {
    val episode = episodeUI.episode
    // Held with remember, so the flag survives recomposition but resets to false when the cell
    // leaves the composition.
    var showPlayOptionsDialog by remember { mutableStateOf(false) }

    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 286.dp width must stay in step with the pixel width used for the image request
        // inside ThumbnailWithWatchProgress, or the image is fetched at a size that differs from
        // the one drawn.
        ThumbnailWithWatchProgress(
            episode,
            Modifier
                .width(286.dp)
                .align(Alignment.CenterVertically)
                .clickable {
                    // With a null handler or a null odlState, the left side is null, which never
                    // equals OdlStateDownloaded, so the tap goes to the stream callback.
                    if (downloadActionHandler?.odlState?.value == OdlStateDownloaded) {
                        showPlayOptionsDialog = true
                    } else {
                        featuredContentEventReceiver?.onEpisodeThumbnailClick?.invoke(
                            episode,
                            rotatorTitle,
                            index,
                            shelfType,
                            mediaTab
                        )
                    }
                }
        )

        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)

        // weight(1f) gives the info column whatever width remains after the fixed thumbnail, the
        // spacers and the wrapped download button.
        EpisodeInfoTablet(
            episode,
            Modifier
                .weight(1f)
                .clickable {
                    // The info tap passes the whole EpisodeUI wrapper, while the thumbnail tap
                    // passes only the Episode plus the tracking values.
                    featuredContentEventReceiver?.onEpisodeInfoCellClick?.invoke(episodeUI)
                }
        )

        // Preview episodes get neither the spacer nor the button, so the info column also takes
        // the width they would have used.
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

    // The dialog is emitted outside the Row. previewMode is checked again here, so a preview
    // episode never shows it even when the flag is true. Only onDismissRequest sets the flag back
    // to false.
    if (!episode.previewMode && showPlayOptionsDialog) {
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
            }
        )
    }
}

@Composable
private fun ThumbnailWithWatchProgress(
    episode: Episode,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Preview episodes are drawn at 65% opacity to set them apart from playable ones.
        val thumbnailAlpha = if (episode.previewMode) {
            0.65f
        } else 1f
        // Box stacks its children, so the play icon is drawn over the lower-left corner of the
        // thumbnail image.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Fit shows the whole image inside the bounds without cropping.
            AsyncImage(
                // the image is requested at the thumbnail's width in pixels
                model = getImageRequest(episode.url, with(LocalDensity.current) { 286.dp.toPx() }.toInt()),
                contentDescription = episode.contentDescription.resolve(),
                contentScale = ContentScale.Fit,
                alpha = thumbnailAlpha,
                modifier = Modifier.wrapContentHeight()
            )

            if (!episode.previewMode) {
                // Padding comes after size in the modifier chain, so it sits inside the 48.dp box
                // and the icon itself is drawn 48.dp minus twice spacing_xxs wide.
                Image(
                    painter = painterResource(id = episode.thumbnailPlayableIcon),
                    contentDescription = null,// no description needed
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.BottomStart).padding(
                            AwlBrandedTheme.awl_ui_core__spacing_xxs
                        )
                )
            }
        }

        if (!episode.previewMode) {
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            // collectAsState subscribes to the StateFlow, so the bar recomposes whenever the
            // progress value changes.
            val watchProgress by episode.watchProgress.collectAsState()
            // The bar is shown only once some progress exists. LinearProgressIndicator reads the
            // value as a fraction from 0 to 1, so 0.4 fills 40% of the width.
            if (watchProgress > 0f) {
                LinearProgressIndicator(
                    progress = watchProgress,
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

@Composable
private fun EpisodeInfoTablet(episode: Episode, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Badges and the title are shown even in preview mode; only the lines below them are
        // dropped.
        MediaBadgesTablet(episode.mediaBadge)
        EpisodeTitle(episode)
        if (!episode.previewMode) {
            Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_s))
            EpisodeSummary(episode)
            Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_s))
            EpisodeSpecsTablet(episode)
        }
    }
}

@Composable
private fun MediaBadgesTablet(list: List<MediaBadge>?) {
    // A null list draws nothing. Each badge is followed by its own spacer, so a spacer also
    // follows the last badge.
    list?.forEach { mediaBadge ->
        MediaBadge(
            mediaBadge = mediaBadge,
            textStyle = AwlBrandedTheme.AwlTextStyleCaption2()
        )
        Spacer(modifier = Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xs))
    }
}

@Composable
private fun EpisodeSpecsTablet(episode: Episode) {
    // IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic height, so
    // a child that fills the height matches the text beside it instead of stretching.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EpisodeAndSeasonNumber(episode)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        DotDivider()
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        EpisodeTimeStamp(episode)
        Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_xs))
        // Unlike the earlier items, the metadata has no dot divider before it, only the spacer.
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
    // The visible text stays the raw duration, such as "22m 4s". Screen readers get this spoken
    // form through the semantics block below.
    val contentDesc = CoreUtils.getStringAsHoursMinutesAndSeconds(
        episode.duration,
        LocalContext.current.resources
    )
    Text(
        text = episode.duration,
        modifier = Modifier.semantics {
            contentDescription = contentDesc
        },
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleCaption1()
    )

}

@Composable
private fun EpisodeSummary(episode: Episode) {
    Text(
        text = episode.summary,
        modifier = Modifier.semantics {
            // The description repeats the summary text verbatim.
            contentDescription = episode.summary
        },
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleBody()
    )
}

@Composable
private fun EpisodeTitle(episode: Episode) {
    // The context is read here, in composable scope, because the semantics lambda below is not
    // composable and cannot read LocalContext itself.
    val currentContext = LocalContext.current
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "${episode.episodeNumber}. ${episode.title}",
            modifier = Modifier.semantics {
                // Screen readers hear the spoken season and episode form built from
                // seasonAndEpisodeNumber, followed by the title, not the visible "number. title"
                // text.
                contentDescription = CoreUtils.getStringAsSeasonAndEpisodeNumber(
                    episode.seasonAndEpisodeNumber,
                    currentContext.resources
                ) + " " + episode.title
            },
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
    }
}

/**
 * This sample data is used only to render the cell in the IDE preview. Parcel.obtain() supplies an
 * empty parcel to build PlaybackParams.
 */
@Preview
@Composable
internal fun PreviewEpisodeScreen() {
    val episode = Episode(
        id = "1",
        seasonNumber = 0,
        episodeNumber = -1,
        mediaVideoId = 0,
        title = "Episode 1",
        duration = "22m 4s",
        language = listOf(LanguageMetaData("En", emptyList()), LanguageMetaData("FR", emptyList())),
        playbackIndicator = emptyList(),
        url = "https://images.example/thumbnail_1920x1080.jpg",
        summary = "Six strangers are invited to a billionaire's house. The helicopter carrying them does not make it to its destination.",
        axisId = 1,
        parentId = 1,
        episodeAuthConstraint = listOf(EpisodeAuthConstraint(true, null, "")),
        durationWithoutSeconds = "22m",
        playbackParams = PlaybackParams(Parcel.obtain()),
        mediaBadge = emptyList(),
        isBilingual = true,
        thumbnailPlayableIcon = R.drawable.thumbnail_play_circle,
        offlineDownloadConfig = OfflineDownloadConfig(),
        contentDescription = StringResource.Text("")
    )
    // Both callback parameters are null here, so taps in the preview do nothing. previewMode is
    // not set in the constructor call, so the cell shows its non-preview layout only if the field
    // defaults to false.
    EpisodeCellTablet(
        Modifier,
        episodeUI = ContentDataUI.EpisodeUI(
            "1",
            "https://images.example/thumbnail_1920x1080.jpg",
            episode,
            null,
            FeaturedContentEventReceiver()
        ),
        downloadActionHandler = null,
        featuredContentEventReceiver = null,
        index = 0,
        rotatorTitle = null,
        mediaTab = "Episodes",
        shelfType = MParticleShelfType.List
    )
}
