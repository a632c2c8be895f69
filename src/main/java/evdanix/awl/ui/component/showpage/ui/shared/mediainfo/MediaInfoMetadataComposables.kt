/*
 * Lays out one evenly spaced row of show metadata: release year with a bullet, season count,
 * running time, maturity ratings and a described-video icon. Each item reads one field of
 * ShowPageDetailsUI and is skipped when that field is null, zero or switched off. The duration
 * text is the exception and is always emitted.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import bond.precious.graphql.type.PlaybackIndicator

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.MaturityRating

@Composable
internal fun MediaInfoMetadata(showPageDetailsUI: ShowPageDetailsUI) {
    Row(modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xxs)) {
        showPageDetailsUI.year?.let { year ->
            Text(
                text = year.toString(),
                style = AwlBrandedTheme.MediaInfo_AgvotTextStyle(),
            )
            Text(
                text = "•",
                style = AwlBrandedTheme.MediaInfo_AgvotTextStyle(),
            )
        }

        // Counts of zero or less are dropped, so the label appears only for one season or more.
        // The count is passed twice: once to pick the plural form and once as the format argument.
        showPageDetailsUI.numberOfSeasons?.takeIf { it > 0 }?.let { seasonCount ->
            Text(
                text = pluralStringResource(R.plurals.awl_show_page__media_info__numberOfSeasons, seasonCount, seasonCount),
                style = AwlBrandedTheme.MediaInfo_AgvotTextStyle(),
            )
        }

        // Whole hours and leftover minutes are split from the duration. Example: 125 minutes gives
        // 2 and 5, shown as "2h 5m"; 120 minutes gives "2h " and 45 minutes gives "45m". Under one
        // minute, both parts are zero and the text is empty.
        val hours = showPageDetailsUI.contentDuration.inWholeHours
        val minutes = (showPageDetailsUI.contentDuration.inWholeMinutes % 60).toInt()
        val duration = showPageDetailsUI.contentDuration.let { duration ->
            buildString {
                if (hours > 0) { append("${hours}h ") }
                if (minutes > 0) { append("${minutes}m") }
            }
        }

        Text(
            text = duration,
            style = AwlBrandedTheme.MediaInfo_AgvotTextStyle(),
        )

        // Each rating shows only when its value is present and its display flag is exactly true; a
        // null flag hides it.
        showPageDetailsUI.agvot?.takeIf { showPageDetailsUI.isDisplayAgvot == true }?.let {
            MaturityRating(value = it)
        }

        showPageDetailsUI.qfr?.takeIf { showPageDetailsUI.isDisplayQfr == true }?.let {
            MaturityRating(value = "QC: $it")
        }

        // The icon appears when any entry in the playback indicator list is DESCRIBED_VIDEO.
        showPageDetailsUI.playbackIndicatorList.any { it == PlaybackIndicator.DESCRIBED_VIDEO }.takeIf { it }?.let {
            Image(
                painter = painterResource(R.drawable.awl_show_page__language__described_video),
                contentDescription = "",
                modifier = Modifier
                    .width(23.dp)
                    .height(22.dp),
            )
        }
    }
}
