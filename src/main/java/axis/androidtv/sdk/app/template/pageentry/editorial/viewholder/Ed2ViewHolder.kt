/*
 * Renders an Ed2 editorial row with a title, a tag line and markdown text held to a maximum
 * height, plus a More action that opens a dialog. Construction binds the views and applies color
 * and alignment. populate() fills the views once, tracked by the view model's isLoaded flag. Focus
 * and clicks are handled on the markdown layout.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.util.show
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.markdown.MarkwonProvider
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed2ViewModel
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog
import axis.androidtv.sdk.app.ui.widget.CustomMarkdownView

import butterknife.BindView
import butterknife.ButterKnife

class Ed2ViewHolder(
    itemView: View, private val ed2ViewModel: Ed2ViewModel,
    private val rowResourceId: Int
) : BasePageEntryViewHolder(itemView), PageEntrySetup<Ed2ViewModel> {

    @BindView(R.id.ed2_bottom_line)
    lateinit var bottomLine: View

    @BindView(R.id.markdown_view_layout)
    lateinit var markDownLayout: RelativeLayout

    @BindView(R.id.markdown_view)
    lateinit var markdownView: CustomMarkdownView

    @BindView(R.id.synopsis_more)
    lateinit var moreBtn: TextView

    @BindView(R.id.txt_list_custom_tag_line)
    lateinit var txtRowTagLine: TextView

    @BindView(R.id.txt_list_title)
    lateinit var txtRowTitle: TextView

    private val markwon = MarkwonProvider.provide(context)
    init {
        registerViewItems()
    }

    override fun initialise(data: Ed2ViewModel) {
    }

    /**
     * Order matters here: setupLayout binds the lateinit views, and setupCustomProperties touches
     * markdownView, which would throw if it ran before binding.
     */
    override fun registerViewItems() {
        addView(rowResourceId)
        setupLayout()
        setupCustomProperties()
    }

    override fun populate() {
        UiUtils.setTextWithVisibility(txtRowTitle, ed2ViewModel.rowTitle)
        UiUtils.setTextWithVisibility(txtRowTagLine, ed2ViewModel.customTagLine)
        val maxHeightOfText = itemView.resources.getDimensionPixelOffset(R.dimen.max_height_ed2_txt)
        markdownView.setMaxHeight(maxHeightOfText)

        // Re-evaluates the More button whenever the text view reports exceeding its max height,
        // using the layout's current focus.
        markdownView.setExceedMaxHeightListener {
            resetMoreButton(markDownLayout.hasFocus())
        }

        markDownLayout.setOnFocusChangeListener { _, hasFocus -> resetMoreButton(hasFocus) }
        markDownLayout.setOnClickListener { showMoreSynopsis() }

        // markdown parsing
        val editorial = markwon.toMarkdown(ed2ViewModel.text)
        markdownView.setText(editorial)

        // Marking the view model loaded makes later bindPageEntry calls skip populate. Because the
        // flag lives on the view model, any holder given an already loaded Ed2ViewModel skips it
        // too.
        ed2ViewModel.isLoaded = true
    }

    override fun bindPageEntry(pageFragment: Fragment) {
        super.bindPageEntry(pageFragment)
        if (!ed2ViewModel.isLoaded) {
            populate()
        }
    }

    override fun unbind() {
    }

    private fun setupCustomProperties() {
        updateTextColor()
        markdownView.setTextAlignment(convertTextAlignment(ed2ViewModel.textHorizontalAlignment))
        // The markdown view stays unfocusable so that focus and clicks land on markDownLayout,
        // where the listeners are attached.
        markdownView.isFocusable = false
    }

    private fun updateTextColor() {
        val colorProperty = ed2ViewModel.getTextColorProperty(context, R.color.white)
        // With no configured color, the view keeps its layout default instead of being set.
        if (!colorProperty.color.isNullOrEmpty()) {
            PageUiUtils.setTextColorProperty(markdownView, colorProperty)
        }
    }

    private fun convertTextAlignment(alignment: PropertyValue): Int {
        // Anything besides CENTER and RIGHT falls back to view start, and RIGHT maps to view end,
        // which follows the layout direction.
        return when (alignment) {
            PropertyValue.CENTER -> View.TEXT_ALIGNMENT_CENTER
            PropertyValue.RIGHT -> View.TEXT_ALIGNMENT_VIEW_END
            else -> View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun setupLayout() {
        ButterKnife.bind(this, itemView)
        markdownView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    private fun resetMoreButton(hasFocus: Boolean) {
        bottomLine.show(hasFocus)
        // More shows only while the layout is focused and markdownView.isMoreEnable holds, so
        // losing focus hides both views.
        moreBtn.show(hasFocus && markdownView.isMoreEnable)
    }

    private fun showMoreSynopsis() {
        // The dialog receives the raw text rather than the parsed markdown, along with the
        // alignment as a string.
        if (markdownView.isMoreEnable) {
            ExpandedDescriptionDialog.newInstance(
                ed2ViewModel.rowTitle,
                ed2ViewModel.text,
                ed2ViewModel.textHorizontalAlignment.toString()
            ).show(pageFragment.requireFragmentManager(), "DescriptionDialog")
        }
    }
}
