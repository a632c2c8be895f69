package axis.androidtv.sdk.app.binding

import android.content.Context
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R

/**
 * Provides the string to be announced for a search page item: the page name, the row title, the
 * item title and the item's position within the row.
 */
data class SearchPageOnBackAnnouncementStringSpecification(
    private val itemSummary: ItemSummary,
    private val rowTitle: String,
    private val position: Int,
    private val itemCount: Int
) : StringSpecification() {

    override fun getText(context: Context): String {
        val comma = context.getString(R.string.comma)
        val row = context.getString(R.string.row)
        // position is zero-based but is announced one-based, so position 0 of 5 items reads as "1"
        // of "5".
        val nthOfTotalItems = context.getString(R.string.nav_bar_ordering, position + 1, itemCount)
        val searchPageHeader = context.getString(R.string.search_page_name_ann)
        // The order is page name, row title with the row word, item title, then the ordinal,
        // joined with the comma string.
        return "$searchPageHeader$comma$rowTitle $row$comma${itemSummary.title}$comma$nthOfTotalItems"
    }
}
