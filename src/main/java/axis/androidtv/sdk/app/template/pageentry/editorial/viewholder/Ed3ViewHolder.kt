/*
 * Renders an Ed3 editorial row: a title and the markdown text inside a scroll view, backed by an
 * Ed2ViewModel. Construction calls addView with the row resource and binds the views. populate()
 * sets the text, then color and alignment, and marks the view model loaded so bindPageEntry fills
 * the row once. Back-to-top scrolls to the start and moves focus to a holder view.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder

import android.text.Spanned
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.markdown.MarkwonProvider
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed2ViewModel
import axis.androidtv.sdk.app.ui.widget.CustomMarkdownView

import butterknife.BindView
import butterknife.ButterKnife

class Ed3ViewHolder(
    itemView: View, private val ed2ViewModel: Ed2ViewModel,
    private val rowResourceId: Int
) : BasePageEntryViewHolder(itemView), PageEntrySetup<Ed2ViewModel> {

    @BindView(R.id.focus_holder)
    lateinit var focusHolder: TextView

    @BindView(R.id.txt_markdown_view)
    lateinit var markdownView: CustomMarkdownView

    @BindView(R.id.scrollview_expanded_description)
    lateinit var scrollView: ScrollView

    @BindView(R.id.txt_list_title)
    lateinit var txtRowTitle: TextView

    private val markwon = MarkwonProvider.provide(context)

    init {
        registerViewItems()
    }

    override fun initialise(data: Ed2ViewModel) {
    }

    /**
     * Unlike Ed2, no properties are applied here, because color and alignment are set in populate
     * after the text.
     */
    override fun registerViewItems() {
        addView(rowResourceId)
        setupLayout()
    }

    override fun populate() {
        UiUtils.setTextWithVisibility(txtRowTitle, ed2ViewModel.rowTitle)
        // markdown parsing
        val editorial = markwon.toMarkdown(ed2ViewModel.text)
        setupMarkdown(editorial)
        ed2ViewModel.isLoaded = true
    }

    private fun setupMarkdown(markdown: Spanned) {
        markdownView.setText(markdown)
        updateTextColor()
        markdownView.setTextAlignment(PageUiUtils.convertTextAlignment(ed2ViewModel.textHorizontalAlignment))
    }

    private fun updateTextColor() {
        val colorProperty = ed2ViewModel.getTextColorProperty(context, R.color.white)
        // Unlike Ed2, this applies the color property without first checking for an empty color.
        PageUiUtils.setTextColorProperty(markdownView, colorProperty)
    }

    override fun bindPageEntry(pageFragment: Fragment) {
        super.bindPageEntry(pageFragment)
        if (!ed2ViewModel.isLoaded) {
            populate()
        }
    }

    override fun unbind() {
    }

    override fun handleBackToTop() {
        // Scrolls to x=0, y=0, then hands focus to focusHolder.
        scrollView.smoothScrollTo(0, 0)
        focusHolder.requestFocus()
    }

    private fun setupLayout() {
        ButterKnife.bind(this, itemView)
        // Both views are tagged with key_no_scroll_tag, using the same id as key and value, so
        // code that checks for that tag can single them out.
        focusHolder.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag)
        scrollView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag)
    }
}
