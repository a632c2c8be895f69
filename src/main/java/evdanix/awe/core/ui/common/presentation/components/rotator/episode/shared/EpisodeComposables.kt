/*
 * Compose pieces for an episode row: a headline title, optional media badges stacked vertically, a
 * duration label, per-language metadata with dot separators and described-video icons, and a
 * download button. The title, duration and metadata pieces read Android resources from
 * LocalContext so CoreUtils can turn the shown values into spoken accessibility descriptions,
 * while the visible text stays short. DotDivider is shared by the metadata row and hides itself
 * from accessibility services. mediaBadges and DownloadActionButton draw nothing when given null.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.MediaBadge
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadAction
import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadActionHandler
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awe.core.ui.common.presentation.models.Episode
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.common.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.core.util.CoreUtils

@Composable
fun EpisodeTitle(episode: Episode) {
    val context = LocalContext.current
    val resources = context.resources
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.wrapContentSize(),
    ) {
        Text(
            text = "${episode.episodeNumber}. ${episode.title}",
            style = AwlBrandedTheme.AwlTextStyleHeadline(),
            color = AwlBrandedTheme.colorWhite(),
            modifier = Modifier.semantics(mergeDescendants = false) {
                // The visible text uses episodeNumber, but screen readers hear the
                // season-and-episode form built from seasonAndEpisodeNumber, followed by the
                // title.
                contentDescription =
                    "${CoreUtils.getStringAsSeasonAndEpisodeNumber(episode.seasonAndEpisodeNumber, resources)} ${episode.title}"
            },
        )
    }
}

// Returns true if at least one badge was shown.
@Composable
fun mediaBadges(badges: List<MediaBadgeUI>?, width: Int, lines: Int = 2): Boolean {
    // Only set inside the loop, so the result stays false for both a null list and an empty list.
    var hasBadge = false
    badges?.forEach { badge ->
        MediaBadge(
            mediaBadge = badge,
            textStyle = AwlBrandedTheme.AwlTextStyleCaption2(),
            maxWidth = width,
            maxLines = lines,
        )
        // Every badge is followed by its own spacer, including the last one.
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        hasBadge = true
    }
    return hasBadge
}

@Composable
fun EpisodeTimeStamp(
    episode: Episode,
    color: Color,
) {
    // Tablets show the full duration and phones show the form without seconds. The spoken
    // description below is always built from whichever string is displayed.
    val timeStamp = if (isTablet()) episode.duration else episode.durationWithoutSeconds
    val context = LocalContext.current
    val resources = context.resources
    val timeStampDescription = CoreUtils.getStringAsHoursMinutesAndSeconds(timeStamp, resources)
    Text(
        text = timeStamp,
        style = AwlBrandedTheme.AwlTextStyleCaption1(),
        color = color,
        textAlign = TextAlign.Start,
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = timeStampDescription
        },
    )
}

@Composable
fun EpisodeMetaData(episode: Episode) {
    val context = LocalContext.current
    val resources = context.resources
    // Draws one group per language entry, so an empty language list draws nothing.
    repeat(episode.language.size) { index ->
        val hasLanguage =  CoreUtils.getStringAsLanguage(episode.language[index].languageCode.toString(), resources)

        // Language codes are shown only for bilingual episodes, and each code gets its own leading
        // divider.
        if(episode.isBilingual){
            DotDivider()
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxs)
            Text(
                text = episode.language[index].languageCode.toString(),
                style = AwlBrandedTheme.AwlTextStyleCaption1(),
                color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = hasLanguage
                },
            )
        }
        // For example, a non-bilingual language with described video draws divider, spacer, icon.
        // A bilingual one draws divider, code, spacer, icon, sharing the single divider.
        if (episode.language[index].playbackIndicators.contains(PlaybackIndicator.DESCRIBED_VIDEO)) {
            // The bilingual branch already drew a divider
            if (!episode.isBilingual) {
                DotDivider()
            }
            AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxs)
            TextIcon(
                iconRes = R.drawable.awl_language__described_video,
                color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
                contentDescription = stringResource(id = evdanix.awe.core.strings.common.R.string.awl_ui_core__accessibility__described_video),
            )
        }
        // A trailing spacer is added after every language group, even when nothing else was drawn
        // for it.
        AwlHorizontalSpacer(width = AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
}

@Composable
fun DownloadActionButton(
    downloadAction: DownloadActionHandler?,
    modifier: Modifier,
) {
    // A null handler renders nothing at all, not even the Box.
    downloadAction?.let {
        // The Box lets the caller's modifier size and position the action, with the action
        // centered inside it.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier,
        ) {
            DownloadAction(null, false, it)
        }
    }
}

@Composable
fun DotDivider() {
    // The bullet is only a visual separator. The empty clearAndSetSemantics block removes it from
    // accessibility, so screen readers do not read it between languages.
    Text(
        text = "\u2022",
        style = AwlBrandedTheme.AwlTextStyleCaption1(),
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        modifier = Modifier.clearAndSetSemantics { },
    )
}
