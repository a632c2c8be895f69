/*
 * Draws a media badge as one row: a theme-tinted icon, a small gap, then white text made from the
 * badge's title and label. The icon is sized from the theme's base size times the system font
 * scale, so it grows along with the text.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.Image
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
import evdanix.awl.ui.core.AwlTheme
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.models.MediaBadge
import whitelabel.core.R

/**
 * The text style defaults to the theme's badge style, but a caller can pass another.
 */
@Composable
fun MediaBadge(
        mediaBadge: MediaBadge,
        awlTheme: AwlTheme,
        textStyle: TextStyle = awlTheme.AwlTextStyleMediaBadge()
) {
    Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
        // Scale the icon with the user's font size, never below its base size.
        val fontScale = LocalContext.current.resources.configuration.fontScale.coerceAtLeast(1f)

        // Badge icon.
        val iconSize = awlTheme.awl_ui_core__mediabadge_iconSize * fontScale

        // With a null content description, the icon is treated as decorative by accessibility
        // services.
        Image(
                painterResource(R.drawable.ic_media_badge),
                null,
                modifier = Modifier.width(iconSize).height(iconSize),
                colorFilter =
                        ColorFilter.tint(
                                color = awlTheme.awl_ui_core_mediaInfo_badgesColor
                        )
        )

        // Badge title.
        AwlHorizontalSpacer(width = awlTheme.awl_ui_core__spacing_xs)

        // For example, title "HD" with label "5.1" gives "HD - 5.1", a missing title with label
        // "5.1" gives "5.1", and both missing gives empty text.
        val label = buildString {
            if (!mediaBadge.title.isNullOrEmpty())
                append(mediaBadge.title)

            // Checking that the builder is not empty adds the separator only when a title was
            // written before it.
            if (!mediaBadge.label.isNullOrEmpty() && !this.isEmpty())
                append(" - ")

            if (!mediaBadge.label.isNullOrEmpty())
                append(mediaBadge.label)
        }
        Text(label, color = Color.White, style = textStyle)
    }
}
