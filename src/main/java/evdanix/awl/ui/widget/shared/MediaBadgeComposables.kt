/*
 * Draws a media badge as one row: a tinted icon, a small horizontal gap, then white text built
 * from the badge's title and label. The icon size follows the device font scale so it grows with
 * the text. When the caller asks for top alignment, each column adds its own top padding so the
 * icon and the text line up. The isTv flag swaps the drawable and limits the text to one line
 * instead of two.
 */
package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.MediaBadge

@Composable
fun MediaBadge(
    modifier: Modifier = Modifier,
    mediaBadge: MediaBadge,
    textStyle: TextStyle = AwlBrandedTheme.AwlTextStyleMediaBadge(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    isTv: Boolean = false,
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment,
    ) {
        val context = LocalContext.current
        // The scale comes from the context configuration and is clamped to at least 1, so the icon
        // grows with larger system fonts but never shrinks below its base size; e.g. a scale of
        // 0.85 becomes 1, while 1.3 gives an icon 1.3 times the theme size.
        val fontScale = context.resources.configuration.fontScale.coerceAtLeast(1f)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Add extra spacing on top of the badge if its vertical alignment is set to the top
            if (verticalAlignment == Alignment.Top) {
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__mediabadge_iconTopPadding)
            }
            // The icon has no content description because the text beside it carries the badge's
            // meaning.
            Image(
                painter = if (isTv) painterResource(id = R.drawable.ic_tv_media_badge) else painterResource(id = R.drawable.ic_media_badge),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    AwlBrandedTheme.awl_ui_core_mediaInfo_badgesColor
                ),
                modifier = Modifier
                    .width(AwlBrandedTheme.awl_ui_core__mediabadge_iconSize * fontScale)
                    .height(AwlBrandedTheme.awl_ui_core__mediabadge_iconSize * fontScale),
            )
        }

        AwlHorizontalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)

        // The title and label are joined with " - " only when both are non-empty; e.g. title
        // "Movie" and label "HD" give "Movie - HD", a null or empty title with label "HD" gives
        // just "HD", and if both are missing the text is an empty string while the icon still
        // shows.
        val mediaBadgeTitle = StringBuilder()
        if (!mediaBadge.title.isNullOrEmpty()) {
            mediaBadgeTitle.append(mediaBadge.title)
        }

        if (!mediaBadge.label.isNullOrEmpty()) {
            if (mediaBadgeTitle.isNotEmpty()) {
                mediaBadgeTitle.append(" - ").append(mediaBadge.label)
            } else {
                mediaBadgeTitle.append(mediaBadge.label)
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Add extra spacing on top of the badge title if its vertical alignment is set to the top
            if (verticalAlignment == Alignment.Top) {
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__mediabadge_textTopPadding)
            }
            Text(
                text = mediaBadgeTitle.toString(),
                color = Color.White,
                maxLines = if (isTv) 1 else 2,
                style = textStyle
            )
        }
    }
}
