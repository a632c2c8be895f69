/*
 * Extends the standard item summary row for pages listing watched, bookmarked or continue-watching
 * items. The page kind comes from the hosting fragment: a MyLibraryFragment, a PageFragment whose
 * path is "/my_cravings", or one whose key matches the watched-profile static page. The list kind
 * comes from the item type in the list params. Together these decide the title position, whether
 * titles are hidden, whether the last-watched date and time appear, whether the badge is hidden
 * and whether the progress bar is forced visible.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.PageFragment
import axis.androidtv.sdk.app.template.page.StaticPage
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment
import axis.androidtv.sdk.app.utils.getStringForPattern
import axis.androidtv.sdk.app.utils.isListItemType
import bell.util.ConfigUtil

import java.util.Locale

/**
 * Patterns passed to getStringForPattern for the last-watched lines: month name, day and year for
 * the date, and a 12-hour clock with an AM/PM marker for the time.
 */
private const val DATE_FORMAT_DATE = "MMMM d, yyyy"
private const val DATE_FORMAT_TIME = "h:mm a"

/**
 * View holder for the item details row for pages that contain items marked as watched.
 */
class UserListItemSummaryViewHolder : ListItemSummaryViewHolder {
    constructor(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper, customLink: String?) : super(pageFragment, itemView, listItemConfigHelper, customLink)

    /**
     * On My Library pages the position is read from titlePositionFromProperties instead of the
     * parent's choice.
     */
    override fun getTitlePositionProperty(): PropertyValue {
        return if (isMyLibraryPage()) {
            titlePositionFromProperties
        } else super.getTitlePositionProperty()

    }

    override fun setupTitles(listItemRowElement: ListItemRowElement) {
        // Bookmarks on the My Cravings page hide title and subtitle and skip the parent's title
        // setup entirely.
        if (isMyCravingsPage && listItemConfigHelper.listParams.isListItemType(ListItemType.BOOKMARKS)) {
            gone(txtAssetTitle, txtSubtitle)
        } else {
            super.setupTitles(listItemRowElement)
            // Date and time are filled only for WATCHED lists on My Cravings or Watched pages; a
            // null lastWatchedDate passes null on to setTextWithVisibility, and the time is
            // uppercased with Locale.ROOT.
            if ((isMyCravingsPage || isWatchedPage) && isWatchedItem) {
                (itemView.findViewById<AppCompatTextView>(R.id.txt_date)).setTextWithVisibility(listItemRowElement.watched?.lastWatchedDate?.let { it.getStringForPattern(resources, DATE_FORMAT_DATE) })

                (itemView.findViewById<AppCompatTextView>(R.id.txt_time)).setTextWithVisibility(listItemRowElement.watched?.lastWatchedDate
                                ?.let { it.getStringForPattern(resources, DATE_FORMAT_TIME) }
                                ?.uppercase(Locale.ROOT))
            }
        }
    }

    override fun setupBadge() {
        // Watched and continue-watching lists never show the badge.
        if (isWatchedItem || isContinueWatchingItem) {
            txtAssetBadge.gone()
        } else {
            super.setupBadge()
        }
    }


    override fun updateProgressBarVisibility() {
        // On Noovo builds the progress bar is forced visible for any list except bookmarks;
        // otherwise the parent decides.
        if (ConfigUtil.isNoovo() && !listItemConfigHelper.listParams.isListItemType(ListItemType.BOOKMARKS)) {
            progressBar.visible()
        } else {
            super.updateProgressBarVisibility()
        }
    }

    private fun isMyLibraryPage(): Boolean {
        return pageFragment is MyLibraryFragment
    }

    /**
     * To discriminate My Cravings page from Watched page.
     * @return value true if the current page represent my cravings page, otherwise false.
     */
    private val isMyCravingsPage: Boolean
        get() {
            // A host that is not a PageFragment, or a page with a null path, yields false.
            val pagePath = if (pageFragment is PageFragment) (pageFragment as PageFragment).page?.path else null
            return "/my_cravings" == pagePath
        }

    private val isWatchedPage: Boolean
        get() = StaticPage.ACCOUNT_PROFILE_WATCHED.staticPageValue == if (pageFragment is PageFragment) (pageFragment as PageFragment).page?.key else null

    /**
     * To discriminate Watched items from Bookmarks items.
     * @return value true if the current list represent watched items, otherwise false.
     */
    private val isWatchedItem: Boolean get() = listItemConfigHelper.listParams.isListItemType(ListItemType.WATCHED)

    /**
     * To discriminate Continue Watching items from other items.
     * @return value true if the current list represent Continue Watching items, otherwise false.
     */
    private val isContinueWatchingItem: Boolean get() = listItemConfigHelper.listParams.isListItemType(ListItemType.CONTINUE_WATCHING)
}
