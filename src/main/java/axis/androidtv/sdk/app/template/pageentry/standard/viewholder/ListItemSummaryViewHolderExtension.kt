/*
 * Builds spoken accessibility text for list item view holders, as extension functions on
 * ListItemSummaryViewHolder. setupTalkback joins the parent row description, lock state, title,
 * metadata, badge, year and rating, episode count, time left, watch date, trailer length and the
 * item's position into one comma-separated string. On Fire TV it sets that string as the plain
 * content description; on other platforms it sets it through an accessibility delegate.
 * setupLinkImage restyles the holder as a "view all" tile and sets its description. Both read
 * bindingAdapter and absoluteAdapterPosition, so their position numbers depend on the holder being
 * bound.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.isVisible
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment
import axis.androidtv.sdk.app.template.pageentry.continuous.adapter.CsListItemAdapter
import axis.androidtv.sdk.app.utils.isListItemType
import axis.androidtv.sdk.app.utils.getDurationFormattedInMinutesSeconds
import axis.androidtv.sdk.app.utils.getStringForPattern
import axis.androidtv.sdk.app.utils.removeCollectionItemInfoViaAccessibilityDelegate
import axis.androidtv.sdk.app.utils.setContentDescriptionViaAccessibilityDelegate
import axis.androidtv.sdk.app.utils.tidyTalkbackText

import bell.config.Application
import bell.config.allAppsExcept
import bell.config.appScope
import bell.util.ConfigUtil

import java.util.Locale

/**
 * Pattern handed to getStringForPattern for the last-watched date in watch history announcements.
 */
private const val DATE_TIME_FORMAT = "MMMM d yyyy, h:mm a"

/**
 * Returns without changes when the row element or its item summary is null, so a stale description
 * stays on the view.
 */
fun ListItemSummaryViewHolder.setupTalkback(listItemRowElement: ListItemRowElement?,
                                            listItemConfigHelper: ListItemConfigHelper? = null) {
    listItemRowElement ?: return
    val itemSummary = listItemRowElement.itemSummary ?: return
    val stringBuilder = StringBuilder()
    // spanCount is read only from a CsListItemAdapter. When it is non-null, the position is
    // announced as row and column instead of "n of m".
    val adapter = bindingAdapter as? CsListItemAdapter
    val columnCount = adapter?.spanCount

    // Off Fire TV, a non-empty parent description is spoken first. The row word is added only for
    // non-grid lists.
    if (!ConfigUtil.isFireTv()) {
        val view = itemView.parent as? View
        view?.let {
            val parentContentDescription = it.contentDescription
            parentContentDescription?.takeIf { pContentDescription -> pContentDescription.isNotEmpty() }?.let { pContentDescription ->
                stringBuilder.append("$pContentDescription ")

                if (columnCount == null) {
                    stringBuilder.append(getString(R.string.row) + " ")
                }

                stringBuilder.append(", ")
            }
        }
    }

    // On Fire TV list detail pages, the list title and size lead the text. Setting itemTitle to
    // null afterwards means only the first item bound after it was set gets this heading.
    if (fragment is ListDetailFragment && ConfigUtil.isFireTv()) {
        listItemConfigHelper?.let {
            it.itemTitle?.takeIf { title -> title.isNotEmpty() }?.let { title ->
                stringBuilder.append(title + " ")
                stringBuilder.append(it.itemListSize)
                stringBuilder.append(getString(R.string.items) + " ")
                stringBuilder.append(", ")
            }
            it.itemTitle = null
        }
    }
    // The lock notice depends on the lock icon's visibility, so that icon must be set before this
    // call.
    if (imgLock.isVisible()) {
        stringBuilder.append(getString(R.string.txt_profile_locked) + " , ")
    }

    val titleText = getTitleText(itemSummary)
    stringBuilder.append(tidyTalkbackText(titleText))

    val metadata = getMetadata(itemSummary, true)
    metadata?.let { stringBuilder.append(",  $it") }

    itemSummary.badge?.takeIf { badge -> badge.isNotBlank() }?.let {
        stringBuilder.append(",  $it")
    }

    // Release year and classification are spoken only for square rows. The rating is skipped in
    // the CTV app.
    if (isSquareRow) {
        itemSummary.releaseYear?.let {
            stringBuilder.append(",  $it")
        }

        val separator = ", "
        appScope {
            apps(*allAppsExcept(Application.CTV)) {
                itemSummary.classification?.name?.also { rating ->
                    if (rating.isNotBlank()) {
                        stringBuilder.append("$separator $rating")
                    }
                }
            }
        }
    }

    // The episode count is spoken only for LINK items with two or more episodes. Noovo uses a
    // fixed string; other apps use a plural resource.
    itemSummary.availableEpisodeCount?.let {
        if (itemSummary.type == ItemSummary.TypeEnum.LINK && it >= 2) {
            stringBuilder.append(", ")
            stringBuilder.append(if (ConfigUtil.isNoovo()) {
                itemView.resources.getString(R.string.row_all_item_count_title, it)
            } else {
                itemView.resources.getQuantityString(R.plurals.all_item_count_title, it, it)
            })
        }
    }

    // Bookmark lists speak the time left only when shown as a grid. Square rows and items without
    // both a duration and a watched record skip it.
    if ((!listParams.isListItemType(ListItemType.BOOKMARKS) || columnCount != null)
            && !isSquareRow && listItemRowElement.duration != null && listItemRowElement.watched != null) {
        // The time left is duration minus watchPosition, e.g. 3600 − 1200 = 2400 seconds. Zero or
        // negative results are not spoken.
        listItemRowElement.duration?.minus(listItemRowElement.watchPosition!!)?.takeIf { it > 0 }?.let {
            val timeRemaining = TimeUtils.covertSecToHoursAndMinAndSecFull(itemView.resources, it.toLong(), Locale.getDefault())
            stringBuilder.append(", ")
            stringBuilder.append(timeRemaining)
            stringBuilder.append(" ")
            stringBuilder.append(itemView.resources.getString(R.string.remaining))
        }
    }

    // Only Crave watch history lists add the last-watched date and time.
    if (listParams.isListItemType(ListItemType.WATCHED) && ConfigUtil.isCrave()) {
        listItemRowElement.watched?.lastWatchedDate?.let { date ->
            date.getStringForPattern(resources, DATE_TIME_FORMAT)?.let {
                stringBuilder.append(", " + it)
            }
        }
    }

    // A trailer's full length is spoken only when it has no watched record.
    if (listItemRowElement.duration != null && listItemRowElement.watched == null &&
            itemSummary.type == ItemSummary.TypeEnum.TRAILER) {
        stringBuilder.append(",  ${getDurationFormattedInMinutesSeconds(context, listItemRowElement.duration!!)}")
    }

    val itemAdapterPosition = absoluteAdapterPosition + 1
    // Falls back to the holder's own itemCount when no adapter is bound.
    val itemCount = bindingAdapter?.itemCount ?: this.itemCount

    // Grid adapters announce row and column, other lists the position in the list
    when (columnCount) {
        null -> {
            stringBuilder.append(", ")
            stringBuilder.append(getString(R.string.nav_bar_ordering, itemAdapterPosition, itemCount))
        }
        else -> {
            // Example with 4 columns, 10 items and position 6: row = 5/4+1 = 2, rows = 13/4 = 3,
            // and 6 mod 4 = 2 gives column 2. Position 8 gives mod 0, which maps to column 4.
            val rowPosition = ((itemAdapterPosition - 1) / columnCount) + 1
            val rowSize = (itemCount + columnCount - 1) / columnCount
            val columnMod = itemAdapterPosition.mod(columnCount)
            val columnPosition = if (columnMod == 0) columnCount else columnMod
            stringBuilder.append(", ")
            stringBuilder.append(getString(R.string.nav_bar_ordering_row, rowPosition, rowSize))
            stringBuilder.append(", ")
            stringBuilder.append(getString(R.string.nav_bar_ordering_column, columnPosition, columnCount))
        }
    }

    // On Fire TV the collection item info is removed along with setting the plain description.
    // Elsewhere the text goes only through the delegate.
    val isFireTv = ConfigUtil.isFireTv()
    if (isFireTv) {
        itemView.contentDescription = stringBuilder.toString()
        itemView.removeCollectionItemInfoViaAccessibilityDelegate()
    }

    if (!isFireTv) {
        itemView.setContentDescriptionViaAccessibilityDelegate(stringBuilder.toString())
    }
}

/**
 * Turns the tile into a "view all" button. It sets the button background on the image, centres the
 * label over the image area, and hides the badge.
 */
fun ListItemSummaryViewHolder.setupLinkImage(imageContainer: ImageContainer) {
    imageContainer.imageView?.background = ContextCompat.getDrawable(context, R.drawable.cta_view_all_btn_bg)
    txtAssetTitle?.let {
        // setTextAppearance(int) exists from API 23. Older versions need the overload that takes a
        // Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            it.setTextAppearance(R.style.ViewAllButtonStyle)
        } else {
            @Suppress("DEPRECATION")
            it.setTextAppearance(it.context, R.style.ViewAllButtonStyle)
        }

        (it.layoutParams as RelativeLayout.LayoutParams).apply {
            // Aligning the label's top and bottom to img_layout, together with centre gravity,
            // places the text in the middle of the image.
            addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_layout)
            addRule(RelativeLayout.ALIGN_TOP, R.id.img_layout)
        }.let { layoutParams ->
            it.layoutParams = layoutParams
        }
        it.textAlignment = View.TEXT_ALIGNMENT_CENTER
        it.gravity = Gravity.CENTER
        it.text = getString(R.string.view_all)
        it.show()
    }
    var contentDesc = getString(R.string.view_all_talkback)

    // Only off Fire TV does the nav_bar_ordering pattern, filled with the 1-based position, get
    // appended.
    if (!ConfigUtil.isFireTv()) {
        val nthOfNum = getString(R.string.nav_bar_ordering)
        contentDesc += ", " + String.format(nthOfNum, (absoluteAdapterPosition + 1), (absoluteAdapterPosition + 1))
    }

    // Unlike setupTalkback, this sets the description directly on every platform.
    itemView.contentDescription = contentDesc

    txtAssetBadge?.gone()
}
