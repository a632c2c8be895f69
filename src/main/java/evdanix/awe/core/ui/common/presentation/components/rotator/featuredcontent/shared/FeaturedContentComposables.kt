/*
 * Composables for a featured-content card: a headline title, a column of media badges, a duration
 * label and a metadata row of languages and described-video icons, separated by bullet dividers.
 * Each label sets its own accessibility description, and the divider is hidden from accessibility.
 * The metadata row uses one index to read both the playback options and the languages list, so the
 * languages list needs at least as many entries as there are options.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.featuredcontent.shared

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

import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.MediaBadge
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.common.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.core.util.CoreUtils
import evdanix.awl.extensions.orDef

@Composable
fun FeaturedContentTitle(axisContent: ContentDataUI.FeaturedContentUI) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The title is given to accessibility as its own description, so it is read the same way
        // it is shown.
        Text(
            text = axisContent.title,
            style = AwlBrandedTheme.AwlTextStyleHeadline(),
            color = AwlBrandedTheme.colorWhite(),
            modifier = Modifier.semantics { contentDescription = axisContent.title },
        )
    }
}

/**
 * Draws each badge followed by a spacer; returns true when at least one badge was drawn.
 */
@Composable
fun mediaBadges(
    list: List<MediaBadgeUI>?,
    badgeSize: Int,
    badgeVariant: Int = 2,
): Boolean {
    // Null or empty input emits nothing, and the caller gets false.
    if (list.isNullOrEmpty()) return false
    list.forEach {
        MediaBadge(
            mediaBadge = it,
            textStyle = AwlBrandedTheme.AwlTextStyleCaption2(),
            size = badgeSize,
            variant = badgeVariant,
        )
        // The spacer follows every badge, the last one included.
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
    return true
}

@Composable
fun FeaturedContentTimeStamp(axisContentUI: ContentDataUI.FeaturedContentUI, textColor: Color) {
    // Tablets show the full duration and other devices show the version without seconds. If the
    // chosen value is null, orDef supplies the fallback.
    val durationString = (if (isTablet()) axisContentUI.duration.toString() else axisContentUI.durationWithoutSeconds).orDef()
    // The spoken form comes from CoreUtils and the current resources, so accessibility reads a
    // worded duration instead of the raw digits.
    val durationSpeak = CoreUtils.getStringAsHoursMinutesAndSeconds(durationString, LocalContext.current.resources)
    Text(
        text = durationString,
        style = AwlBrandedTheme.AwlTextStyleCaption1(),
        color = textColor,
        modifier = Modifier.semantics { contentDescription = durationSpeak },
    )
}

@Composable
fun FeaturedContentMetaData(axisContent: ContentDataUI.FeaturedContentUI) {
    // The number of rows is the size of playbackOptions. When that list is null, the count falls
    // back to orDef's default.
    for (i in 0 until axisContent.playbackParams.playbackOptions?.size.orDef()) {
        // Becomes false once the language branch has drawn a divider, so the icon below does not
        // add a second one.
        var superShowSeparatorLine = true
        // A null language stays null through toString, so orDef supplies the default.
        val language: String = axisContent.playbackParams.playbackOptions?.get(i)?.language?.toString().orDef()
        val languageSpeak = CoreUtils.getStringAsLanguage(language, LocalContext.current.resources)
        // Only bilingual content shows the language code, and that code is preceded by its own
        // divider.
        if (axisContent.isBilingual) {
            DotDivider()
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            Text(
                text = language,
                style = AwlBrandedTheme.AwlTextStyleCaption1(),
                color = AwlBrandedTheme.awl_ui_core_episode_metadata_color_0d7,
                modifier = Modifier.semantics { contentDescription = languageSpeak },
            )
            superShowSeparatorLine = false
        }
        // This reads languages[i] with the same index as playbackOptions. For example, bilingual
        // content with described video renders as "• code  icon", while other content renders as
        // "• icon".
        if (axisContent.languages[i].playbackIndicators.contains(PlaybackIndicator.DESCRIBED_VIDEO)) {
            if (superShowSeparatorLine) {
                DotDivider()
            }
            AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
            Icon(
                painter = painterResource(R.drawable.awl_language__described_video),
                contentDescription = stringResource(evdanix.awe.core.strings.common.R.string.awl_ui_core__accessibility__described_video),
                tint = AwlBrandedTheme.awl_ui_core_episode_metadata_color_0d7,
                // Takes no space when the height is unbounded
                modifier = Modifier.layout { measurable, constraints ->
                    if (constraints.maxHeight == Int.MAX_VALUE) {
                        // The icon is neither measured nor placed in this case, so it is also not
                        // drawn.
                        layout(0, 0) {}
                    } else {
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
                },
            )
        }
        // A trailing spacer follows each option, which keeps the next option's divider apart from
        // it.
        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
}

@Composable
fun DotDivider() {
    Text(
        text = "\u2022",
        style = AwlBrandedTheme.AwlTextStyleCaption1(),
        color = AwlBrandedTheme.awl_ui_core_episode_metadata_color_0d7,
        modifier = Modifier.clearAndSetSemantics { },
    )
}
