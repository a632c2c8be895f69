/*
 * Compose pieces for a featured-content item: a headline title, a column of media badges, a
 * duration label, language and described-video metadata per playback option, and a bullet divider.
 * Each reads from a ContentDataUI.FeaturedContentUI or a badge list and emits text or icons into
 * the layout the caller provides, keeping no state between recompositions. Dividers come from
 * DotDivider, which is hidden from accessibility, so screen readers only announce the descriptions
 * set on the neighbouring text and icons.
 */
package evdanix.awl.ui.widget.rotator.featuredcontent.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.core.util.CoreUtils
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.shared.MediaBadge
import evdanix.awl.ui.widget.shared.isTablet

@Composable
fun FeaturedContentTitle(axisContent: ContentDataUI.FeaturedContentUI) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.wrapContentSize()
    ) {
        Text(
            text = axisContent.title,
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleHeadline(),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = axisContent.title
            }
        )
    }
}

@Composable
fun mediaBadges(
    list: List<MediaBadge>?
): Boolean {
    var shown = false
    list?.forEach {
        MediaBadge(mediaBadge = it, textStyle = AwlBrandedTheme.AwlTextStyleCaption2())
        // A spacer follows every badge, the last one included.
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
        shown = true
    }
    return shown
}

@Composable
fun FeaturedContentTimeStamp(axisContentUI: ContentDataUI.FeaturedContentUI, color: Color) {
    // Tablets show the full duration and phones the version without seconds; the chosen value is
    // both displayed and formatted into the spoken description, so the two always match.
    val timeStampValue = if (isTablet()) {
        axisContentUI.duration.toString()
    } else {
        axisContentUI.durationWithoutSeconds
    }
    val formattedDuration = CoreUtils.getStringAsHoursMinutesAndSeconds(
        timeStampValue.orDef(),
        LocalContext.current.resources
    )
    Text(
        text = timeStampValue.orDef(),
        color = color,
        style = AwlBrandedTheme.AwlTextStyleCaption1(),
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                contentDescription = formattedDuration
            })
}

@Composable
fun FeaturedContentMetaData(axisContent: ContentDataUI.FeaturedContentUI) {
    // The number of playback options drives the loop, and the nullable size goes through orDef()
    // before repeat uses it.
    val size = axisContent.playbackParams.playbackOptions?.size.orDef()
    repeat(size) { i ->
        val language = axisContent.playbackParams.playbackOptions?.get(i)
        val languageString = language?.language?.toString().orDef()

        // Reset for each option: a bilingual item already draws a divider before its language
        // label, so the described-video icon only adds one when no label was drawn. For example,
        // bilingual with described video gives "• EN [icon]", and otherwise "• [icon]".
        var isFirstMetaData = true
        val languageNameAccessibilityString =
            CoreUtils.getStringAsLanguage(languageString, LocalContext.current.resources)
        if (axisContent.isBilingual) {
            DotDivider()
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            Text(
                text = languageString,
                color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
                style = AwlBrandedTheme.AwlTextStyleCaption1(),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = languageNameAccessibilityString
                }
            )
            isFirstMetaData = false
        }

        // The languages list is indexed with the same i as playbackOptions, so it must have at
        // least as many entries or this throws IndexOutOfBoundsException.
        if (axisContent.languages[i].playbackIndicators.contains(PlaybackIndicator.DESCRIBED_VIDEO)) {
            if (isFirstMetaData) {
                DotDivider()
            }
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            Icon(
                painter = painterResource(R.drawable.awl_language__described_video),
                contentDescription = stringResource(R.string.awl_ui_core__accessibility__described_video),
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Sizes the icon to its own measurement under the incoming constraints and
                    // places it at the start corner, mirrored in right-to-left layouts.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                },
                tint = AwlBrandedTheme.awl_ui_core_episode_metadata_color
            )
        }
        // Added after every option, even when no label or icon was drawn for it.
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
}

@Composable
fun DotDivider() {
    // The empty clearAndSetSemantics block removes the bullet from the accessibility tree, so it
    // is never read aloud.
    Text(
        text = "•",
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
        style = AwlBrandedTheme.AwlTextStyleCaption1(),
        modifier = Modifier.clearAndSetSemantics {
        }
    )
}
