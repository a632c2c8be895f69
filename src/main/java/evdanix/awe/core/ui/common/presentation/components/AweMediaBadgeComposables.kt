/*
 * Renders a media badge: a thin vertical image line followed by white caption text built from the
 * badge's title and label, drawn only when that text is non-empty. MediaBadge builds the string
 * first, then lays out a full-width column holding a row with MediaBadgeBlueLine, a spacer and the
 * text. The row's height is IntrinsicSize.Max, so the line, which fills the maximum height,
 * stretches to match the text.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.common.R
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens
import evdanix.awl.extensions.orDef

@Composable
fun MediaBadge(
    modifier: Modifier = Modifier,
    mediaBadge: MediaBadgeUI,
    style: TextStyle = MobileTypographyTokens.caption2,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
) {
    // Title and label joined with " - " when both are present
    var text = mediaBadge.title?.takeIf { it.isNotEmpty() }.orDef()
    // Example: title "News" and label "Live" give "News - Live"; an empty title gives "Live"; an
    // empty label keeps the title alone.
    mediaBadge.label?.takeIf { it.isNotEmpty() }?.let { label ->
        text = if (text.isNotEmpty()) "$text - $label" else label
    }
    // When neither part has text, nothing is emitted, so no spacer or line takes up space.
    if (text.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The extra top gap appears only for Top alignment and pushes the badge down by
            // spacing_200.
            if (vertical == Alignment.Top) {
                AwlVerticalSpacer(height = SpacingTokens.spacing_200)
            }
            // The caller's modifier goes on this row, not on the outer column, which always fills
            // the width. Intrinsic max height lets the line match the text whether it takes one
            // line or two.
            Row(
                modifier = modifier
                    .wrapContentWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = vertical,
            ) {
                MediaBadgeBlueLine()
                AwlHorizontalSpacer(width = SpacingTokens.spacing_200)
                // Longer text is cut at two lines with an ellipsis.
                Text(
                    text = text,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = style,
                )
            }
        }
    }
}

@Composable
fun MediaBadgeBlueLine() {
    // The image is decorative, so it has no content description. It is 3dp wide and stretched to
    // the parent's height, which inside MediaBadge is the row's intrinsic height.
    Image(
        painter = painterResource(R.drawable.ic_tv_media_badge),
        contentDescription = null,
        modifier = Modifier.Companion
            .width(3.dp)
            .fillMaxHeight(),
        contentScale = ContentScale.Companion.FillHeight,
    )
}
