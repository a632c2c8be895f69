/*
 * Builds a selector dialog out of SelectorButton widgets, each showing an entry title, an optional
 * subtitle and a selected state, with an extra bottom subtitle under the titles. The companion
 * factory stores the UI model in the arguments, and the overridden hooks read it back as
 * dialogUiModel. A click moves the selection mark to the clicked button and then reports through
 * onItemClick.
 */
package axis.androidtv.sdk.app.ui.dialogs

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.ui.SelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.model.SelectorDialogUiModel
import axis.androidtv.sdk.app.ui.widget.SelectorButton
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

class CraveSelectorDialogFragment : SelectorDialogFragment() {

    companion object {
        fun newInstance(uiModel: SelectorDialogUiModel) =
            CraveSelectorDialogFragment().apply {
                arguments = getBundleWithUiModel(Bundle(), uiModel)
            }
    }

    override fun setupTitles() {
        super.setupTitles()
        // view!! requires the view to exist already; the null check only covers a layout that has
        // no tv_bottom_subtitle.
        val bottomSubtitle = view!!.findViewById<AppCompatTextView>(R.id.tv_bottom_subtitle)
        if (bottomSubtitle != null) {
            bottomSubtitle.setTextWithVisibility(dialogUiModel.additionalSummary)
        }
    }

    override fun createSelectorButton(buttonTitle: String?, position: Int): View {
        val selectorButton = SelectorButton(fragmentContext)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_selector_dialog_button)
        selectorButton.setPadding(margin, 0, margin, 0)
        selectorButton.setTitle(buttonTitle)
        val subtitle = getSubtitle(position)
        selectorButton.setSubtitle(subtitle)
        // selectedItem is an entry position: only the button at that position starts selected, and
        // a null value leaves every button unselected.
        dialogUiModel.selectedItem?.let {
            if (position == it) {
                selectorButton.setSelectedState(true)
            }
        }
        // If binding is null when the button is created, no listener is attached, so the button
        // neither moves the selection nor reports clicks.
        binding?.menuLayout?.let { menuLayout ->
            selectorButton.setOnClickListener {
                // On click, every SelectorButton child is re-marked so only the clicked one is
                // selected. Children of other types are skipped by the safe cast.
                for (index in 0..menuLayout.childCount) {
                    (menuLayout.getChildAt(index) as? SelectorButton)
                        ?.let { it.setSelectedState(it === selectorButton) }
                }
                // A null title still moves the selection mark but reports no click.
                buttonTitle?.let { onItemClick(position, buttonTitle) }
            }
        }
        selectorButton.mainLayout.setAccessibilityTextDelegate(
            getButtonAnnouncement(listOf(buttonTitle, subtitle), position)
        )
        return selectorButton
    }

    /**
     * Keeps only the non-empty title and subtitle, joins them with ", ", and fills the pattern
     * with a one-based position and the entry count; e.g. title "HD", null subtitle, position 1,
     * three entries gives "HD", 2, 3.
     */
    private fun getButtonAnnouncement(strings: List<String?>, position: Int) =
        String.format(
            getString(R.string.button_list_pattern),
            strings.filter {
                !it.isNullOrEmpty()
            }.joinToString(", "),
            position + 1,
            dialogUiModel.entryList.count()
        )

    private fun getSubtitle(position: Int): String? {
        return when {
            // The subtitle list may be shorter than the entry list; positions past its end get no
            // subtitle.
            position < dialogUiModel.entrySubtitleList.size ->
                dialogUiModel.entrySubtitleList[position]
            else -> null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.crave_selector_dialog_fragment_layout
    }
}
