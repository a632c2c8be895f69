/*
 * Shows a My Cravings list row when it has items, or otherwise a placeholder sized like one item
 * with a title and subtitle. populate chooses between the two from actualListSize. The private
 * getters map listType to string resources for bookmarks, continue watching and watch history, and
 * return an empty string for any other type. The placeholder's spoken text combines section name,
 * row word, placeholder title and an announcement. For bookmarks, that announcement replaces the
 * add symbol in the subtitle with words.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.UserEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel
import axis.androidtv.sdk.app.utils.clearAccessibilityTextDelegateForTextView
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegateForTextView

import bell.util.ConfigUtil

class MyCravingsEntryViewHolder(view: View, userEntryViewModel: UserEntryViewModel, rowResourceId: Int)
    : UserEntryViewHolder(view, userEntryViewModel, rowResourceId, false) {

    /**
     * The container is always made visible; the list size decides whether it holds the real row or
     * the placeholder.
     */
    override fun populate() {
        listEntryContainer.visibility = View.VISIBLE

        // With items, the focus baits and placeholder are removed from layout and the normal item
        // list is populated.
        if (userEntryViewModel.actualListSize > 0) {
            listEntryView.visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.focus_bait_left).visibility = View.GONE
            itemView.findViewById<View>(R.id.focus_bait_right).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.layout_placeholder).visibility = View.GONE

            itemListPopulate()
        } else {
            // The row title is still set in the empty state, so the placeholder sits under its
            // heading.
            UiUtils.setTextWithVisibility(txtRowTitle, listEntryViewModel.rowTitle, false)

            listEntryView.visibility = View.GONE

            // INVISIBLE, unlike GONE, keeps the baits' layout space in the empty state.
            itemView.findViewById<View>(R.id.focus_bait_left).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.focus_bait_right).visibility = View.INVISIBLE

            itemView.findViewById<LinearLayout>(R.id.layout_placeholder).apply {
                visibility = View.VISIBLE

                val layoutParams = this.layoutParams
                val listItemConfigHelper = listEntryViewModel.listItemConfigHelper
                // Height is the titles dimension plus the image height for calculatedItemWidth at
                // the configured imageType. This gives the placeholder the height of one item.
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.height_user_list_item_titles) +
                        ImageType.getAspectHeight(listItemConfigHelper.imageType,
                                listItemConfigHelper.calculatedItemWidth)

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams

                findViewById<AppCompatTextView>(R.id.placeholder_title)
                        .apply {
                            text = getPlaceholderTitle()
                            // The title's delegate is cleared because the subtitle's description
                            // already includes the title.
                            clearAccessibilityTextDelegateForTextView()
                        }

                findViewById<AppCompatTextView>(R.id.placeholder_subtitle)
                        .apply {
                            text = getPlaceholderSubtitle()

                            // Reads as "<section> row, <title>, <announcement>". For other list
                            // types the section is empty, so the text starts with a space.
                            val contentDesc: String = getSectionTitle() + " " + getString(R.string.row) + ", " + getPlaceholderTitle() + ", " + getAnnouncement(getPlaceholderSubtitle())

                            // Same split as in setupTalkback: a plain description on Fire TV, an
                            // accessibility delegate elsewhere.
                            if (ConfigUtil.isFireTv()) contentDescription = contentDesc else setAccessibilityTextDelegateForTextView(contentDesc)
                        }
            }
        }
    }

    /**
     * For bookmarks the argument is ignored. The subtitle resource is reloaded and the add-button
     * symbol replaced by a spoken phrase, so TalkBack reads words instead of the glyph.
     */
    private fun getAnnouncement(subtitleAnnouncement: String): String {
        return when (userEntryViewModel.listEntryViewModel.listType) {
            ListItemType.BOOKMARKS -> {
                val addToListString = getString(R.string.txt_my_cravings_empty_my_list_subtitle_ann)
                val addSymbolString = getString(R.string.add_list_button_symbol)
                getString(R.string.txt_my_cravings_empty_my_list_subtitle).replace(addSymbolString, addToListString)
            }
            else -> subtitleAnnouncement
        }
    }

    /**
     * The bookmarks list uses its own horizontal margin between items; every other list type uses
     * the general My Cravings margin.
     */
    override fun getSpaceBetweenItems() =
            resources.getDimensionPixelSize(if (listEntryViewModel.listType == ListItemType.BOOKMARKS) {
                R.dimen.horizontal_margin_my_cravings_bookmarked_item
            } else {
                R.dimen.horizontal_margin_my_cravings_item
            })

    /**
     * Section name spoken before the placeholder text, or an empty string for unlisted types.
     */
    private fun getSectionTitle(): String {
        return when (userEntryViewModel.listEntryViewModel.listType) {
            ListItemType.BOOKMARKS -> getString(R.string.txt_tab_my_library_my_list)
            ListItemType.CONTINUE_WATCHING -> getString(R.string.txt_tab_my_library_continue_watching)
            ListItemType.WATCHED -> getString(R.string.txt_tab_my_library_watch_history)
            else -> ""
        }
    }

    private fun getPlaceholderTitle(): String {
        return when (userEntryViewModel.listEntryViewModel.listType) {
            ListItemType.BOOKMARKS -> getString(R.string.txt_my_cravings_empty_my_list_title)
            ListItemType.CONTINUE_WATCHING -> getString(R.string.txt_my_cravings_empty_continue_watching_list_title)
            ListItemType.WATCHED -> getString(R.string.txt_my_cravings_empty_watch_history_list_title)
            else -> ""
        }
    }

    private fun getPlaceholderSubtitle(): String {
        return when (userEntryViewModel.listEntryViewModel.listType) {
            ListItemType.BOOKMARKS -> getString(R.string.txt_my_cravings_empty_my_list_subtitle)
            ListItemType.CONTINUE_WATCHING -> getString(R.string.txt_my_cravings_empty_continue_watching_list_subtitle)
            ListItemType.WATCHED -> getString(R.string.txt_my_cravings_empty_watch_history_list_subtitle)
            else -> ""
        }
    }
}
