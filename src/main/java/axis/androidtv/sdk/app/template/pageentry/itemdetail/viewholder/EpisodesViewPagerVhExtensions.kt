/*
 * Sets a season label's spoken description from a format string with the season number, 1-based
 * position and season count; for example, position 0 of 3 gives "1" and "3".
 */
@file:JvmName("EpisodesViewPagerVhExtensions")

package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder

import android.widget.TextView

import axis.androidtv.sdk.app.R

fun TextView.seasonLabel(position: Int, seasonNumber: Int, seasonsCount: Int) {
    contentDescription = context.getString(
        R.string.txt_season_prefix_with_count_full,
        seasonNumber.toString(),
        (position + 1).toString(),
        seasonsCount.toString(),
    )
}
