/*
 * Renders a media badge as a row holding a tinted icon and a white, ellipsized text label, plus a
 * preview that stacks sample badges in a fixed-size column. MediaBadge first picks the text to
 * show. It then derives a top padding and the row layout from the requested vertical alignment.
 * The preview only passes sample MediaBadgeUI values through it with a fixed text style.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.common.FontSizeTokens
import evdanix.awe.designtokens.common.LineHeightTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.ext.composable.adjustToDesign
import evdanix.awl.extensions.orDef

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * The whole badge is left out when the chosen text is blank, so callers should not count on it
 * taking space. iconRes must name a vector drawable because it is loaded with
 * ImageVector.vectorResource.
 */
@Composable
fun MediaBadge(
    modifier: Modifier = Modifier,
    mediaBadge: MediaBadgeUI,
    style: TextStyle = AwlBrandedTheme.AwlTextStyleMediaBadge(),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    @DrawableRes iconRes: Int,
    maxLines: Int = 2
) {
    // Title wins only when it is non-null and not blank. A title of only spaces falls through to
    // label, so a badge with both blank renders nothing.
    val label = if (mediaBadge.title != null && mediaBadge.title.isNotBlank()) mediaBadge.title.orDef() else mediaBadge.label.orDef()

    if (label.isNotBlank()) {
        // Top alignment gets no extra top padding, since the spacer below gives the offset. Any
        // other alignment gets spacing_300, whose dp value is rounded to a whole number before
        // adjustToDesign, so a token of 12.6 would become 13.
        val adjustToDesignPadding = if (vertical == Alignment.Top) {
            0.dp.value.roundToInt().adjustToDesign.dp
        } else {
            SpacingTokens.spacing_300.value.roundToInt().adjustToDesign.dp
        }

        Row(
            modifier = modifier
                .padding(top = adjustToDesignPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing_300),
            verticalAlignment = vertical
        ) {
            // This spacer sits inside a Row, so it is a leading item and also adds the spacedBy
            // gap before the icon.
            if (vertical == Alignment.Top) {
                AwlVerticalSpacer(height = SpacingTokens.spacing_200)
            }

            val configuration = LocalContext.current.resources.configuration
            val fontSizeFactor = configuration.fontScale.coerceAtLeast(1.0f)

            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read only the label text.
            Image(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier,
                colorFilter = ColorFilter.tint(AwlBrandedTheme.awl_ui_core_mediaInfo_badgesColor)
            )

            // Text longer than maxLines, two by default, is cut with an ellipsis.
            Text(
                text = label,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = style,
            )
        }
    }
}

@Composable
fun PreviewMediaBadge() {
    val mediaBadge = MediaBadgeUI("New Episodes Weekly", "")
    val mediaBadgeTooLong = MediaBadgeUI("This is a Long Textttttttt", "")

    val mediaBadges = listOf<MediaBadgeUI>(
        MediaBadgeUI("This is a Long Textttttttt - Test Label", ""),
        MediaBadgeUI("New Episodes Weekly", ""),
    )

    // The fixed 150 by 100 dp box limits the width so the long sample can wrap and be ellipsized.
    Column(
        modifier = Modifier
            .width(150.dp)
            .height(100.dp),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing_300),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each badge uses the default alignment, so each gets the spacing_300 top padding.
        mediaBadges.forEach {
            MediaBadge(
                mediaBadge = it,
                style = TextStyle(
                    fontSize = FontSizeTokens.font_size_18,
                    lineHeight = LineHeightTokens.line_height_24,
                ),
                iconRes = R.drawable.ic_tv_media_badge
            )
        }
    }
}
