/*
 * Provides the Compose pieces for an episode entry: a numbered title, per-language metadata, a
 * duration label, an optional download button and a column of media badges. Each piece reads its
 * data from an Episode or handler and takes its colours and text styles from AwlBrandedTheme.
 * Several pieces show short text on screen but give screen readers a longer spoken form built by
 * CoreUtils.
 */
package evdanix.awl.ui.widget.rotator.episode.shared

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

import evdanix.awl.ui.R
import evdanix.awl.core.util.CoreUtils
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.downloadaction.DownloadAction
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awe.core.ui.common.presentation.components.image.TextIcon
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.Episode
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.shared.MediaBadge
import evdanix.awl.ui.widget.shared.isTablet

@Composable
internal fun EpisodeTitle(episode: Episode) {
    val context = LocalContext.current.resources
    Row(modifier = Modifier.wrapContentSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Shows episodeNumber with the title, such as "3. Pilot", but screen readers hear the
        // season-and-episode string from seasonAndEpisodeNumber followed by the title.
        Text(
            text = "${episode.episodeNumber}. ${episode.title}",
            Modifier.semantics { contentDescription = "${CoreUtils.getStringAsSeasonAndEpisodeNumber(episode.seasonAndEpisodeNumber, context)} ${episode.title}" },
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
    }
}

@Composable
internal fun EpisodeMetaData(episode: Episode) {
    // Draws one group per language entry, so an empty language list draws nothing.
    for (i in episode.language.indices) {
        val context = LocalContext.current.resources
        val currentLanguage = CoreUtils.getStringAsLanguage(episode.language[i].languageCode.toString(),context)
        // Set once the bilingual label has drawn its own divider
        var hasLeadingDivider = false

        // For a bilingual episode, each language's group starts with a dot and the language code,
        // and screen readers hear the full language name instead.
        if (episode.isBilingual) {
            DotDivider()
            hasLeadingDivider = true
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            Text(episode.language[i].languageCode.toString(), Modifier.semantics { contentDescription = currentLanguage }, AwlBrandedTheme.awl_ui_core_episode_metadata_color, style = AwlBrandedTheme.AwlTextStyleCaption1())
        }

        if (episode.language[i].playbackIndicators.contains(PlaybackIndicator.DESCRIBED_VIDEO)) {
            // The flag stops a second dot. A bilingual described-video language gives dot, code,
            // spacer, icon; a non-bilingual one gives dot, spacer, icon.
            if (!hasLeadingDivider) DotDivider()
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            TextIcon(R.drawable.awl_language__described_video, AwlBrandedTheme.awl_ui_core_episode_metadata_color, stringResource(R.string.awl_ui_core__accessibility__described_video))
        }

        // This trailing spacer is added after every language group, even when the group drew
        // nothing.
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }

}

@Composable
internal fun DotDivider() {
    Text(
        text = "\u2022",
        modifier = Modifier.clearAndSetSemantics { },
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleCaption1()
    )
}

@Composable
internal fun EpisodeTimeStamp(episode: Episode, color: Color) {
    // Tablets show the full duration and phones the form without seconds; whichever string is
    // shown is also the one turned into the spoken description.
    val timeTag = if (isTablet()) episode.duration else episode.durationWithoutSeconds
    val context = LocalContext.current.resources
    val contentDesc = CoreUtils.getStringAsHoursMinutesAndSeconds(timeTag,context)

    Text(
        timeTag,
        Modifier.semantics { contentDescription = contentDesc },
        color = color,
        textAlign = TextAlign.Start,
        style = AwlBrandedTheme.AwlTextStyleCaption1()
    )

}

@Composable
internal fun DownloadActionButton(handler: DownloadActionHandler?, modifier: Modifier) {
    // A null handler composes nothing, so no space is reserved for the button.
    if (handler != null) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            DownloadAction(null, false, handler)
        }
    }
}

@Composable
internal fun mediaBadges(list: List<MediaBadge>?): Boolean {
    list?.forEach {
        MediaBadge(
            mediaBadge = it,
            textStyle = AwlBrandedTheme.AwlTextStyleCaption2()
        )
        // A spacer follows every badge, including the last.
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
    return list?.isNotEmpty() == true
}
