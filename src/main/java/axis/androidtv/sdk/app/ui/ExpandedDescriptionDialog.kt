/*
 * Shows a full-screen description dialog in one of three forms, chosen from the arguments that
 * onCreate reads. A serialized ExpandedDescriptionViewModel selects the form with title,
 * description, genres, an item list and metadata. Without one, a null or empty markdown alignment
 * selects a markdown-rendered description, and any other value selects a plain title and
 * description. onCreateView and onViewCreated test the same conditions in the same order, so each
 * bind method can cast binding to the type inflated for it. The two newInstance factories fill the
 * bundle that onCreate reads.
 */
package axis.androidtv.sdk.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.uicomponents.markdown.MarkwonProvider
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.Ed2ExpandedTextBinding
import axis.androidtv.sdk.app.databinding.ExpandedDescriptionBinding
import axis.androidtv.sdk.app.databinding.ExpandedDescriptionTsnBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

import bell.util.ConfigUtil

import kotlin.jvm.JvmStatic

class ExpandedDescriptionDialog : BaseApptvDialogFragment() {

    /**
     * Holds whichever of the three generated bindings was inflated. It is cleared in onDestroyView
     * so the view is not retained after teardown.
     */
    private var binding: ViewBinding? = null

    private var title: String? = null

    private var description: String? = null

    /**
     * Only tested for null or empty; its text is never read here.
     */
    private var markdownAlignment: String? = null

    private var viewModel: ExpandedDescriptionViewModel? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        title = FragmentUtils.getStringArg(this, ARG_EXPANDED_TITLE)
        description = FragmentUtils.getStringArg(this, ARG_EXPANDED_DESCRIPTION)
        markdownAlignment = FragmentUtils.getStringArg(this, ARG_MARKDOWN_ALIGNMENT)
        // Null when the dialog was built by the title and description factory, because that bundle
        // has no view model key.
        viewModel = FragmentUtils.getSerializableArg(this, ARG_EXPANDED_DESCRIPTION_VIEW_MODEL) as ExpandedDescriptionViewModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is checked first. For example, newInstance(title, description, null) has
        // no view model and a null alignment, so it inflates Ed2ExpandedTextBinding.
        binding = when {
            viewModel != null -> {
                ExpandedDescriptionTsnBinding.inflate(inflater, container, false)
            }
            markdownAlignment.isNullOrEmpty() -> {
                Ed2ExpandedTextBinding.inflate(inflater, container, false)
            }
            else -> {
                ExpandedDescriptionBinding.inflate(inflater, container, false)
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when {
            viewModel != null -> {
                bindFromViewModel()
            }
            markdownAlignment.isNullOrEmpty() -> {
                bindFromMarkdown()
            }
            else -> {
                bindBasicView()
            }
        }
    }

    private fun bindFromViewModel() {
        // The cast holds because onCreateView inflated this binding under the same condition.
        val binding = binding as ExpandedDescriptionTsnBinding
        binding.expandedTitle.setTextWithVisibility(viewModel?.title)
        binding.txtExpandedDescription.setTextWithVisibility(viewModel?.description)

        // Made visible even when genres is null; the text is then null and the view shows nothing.
        binding.expandedDescriptionGenre.apply {
            visible()
            text = viewModel?.genres?.joinToString(", ")
        }

        binding.rvExpandedDescriptionItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ExpandedDescriptionItemAdapter(viewModel?.itemViewModels)
        }

        binding.expandedDescriptionMetadata.apply {
            txtDurationYears.setTextWithVisibility(viewModel?.durationYears)
            txtNumOfSeasons.setTextWithVisibility(viewModel?.numberOfSeasons)
            // The !! holds because this method runs only when viewModel is set.
            txtClassificationRatingEn.setTextWithVisibility(viewModel!!.classificationEn)
            txtDuration.setTextWithVisibility(viewModel?.duration)
        }
    }

    private fun bindFromMarkdown() {
        // Only the description is shown in this form, rendered as markdown by the Markwon
        // instance; the title is not used. The description must be non-null, or the !! below
        // throws.
        val context = requireContext()
        val binding = binding as Ed2ExpandedTextBinding
        binding.txtMarkdownView.apply {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
            visible()
        }

        val markwon = MarkwonProvider.provide(context)
        binding.txtMarkdownView.text = markwon.toMarkdown(description!!)
        // Gives the rendered text focus when the dialog opens.
        binding.txtMarkdownView.requestFocus()
    }

    private fun bindBasicView() {
        val binding = binding as ExpandedDescriptionBinding

        binding.expandedTitle.setTextWithVisibility(title)
        binding.txtExpandedDescription.setTextWithVisibility(description)
        // When ConfigUtil.isNoovo() is true, the gradient view is hidden.
        if (ConfigUtil.isNoovo()) {
            binding.gradientView.gone()
        }
    }

    companion object {

        const val TAG = "DescriptionDialog"

        const val ARG_EXPANDED_TITLE = "expanded_title"

        const val ARG_EXPANDED_DESCRIPTION = "expanded_description"

        const val ARG_MARKDOWN_ALIGNMENT = "markdown_view"

        const val ARG_EXPANDED_DESCRIPTION_VIEW_MODEL = "expanded_description_view_model"

        @JvmStatic
        fun newInstance(title: String?, description: String?, markdownAlignment: String?): ExpandedDescriptionDialog {
            val fragment = ExpandedDescriptionDialog()
            val bundle = Bundle()
            // The title key is written only for a non-null title, but description and alignment
            // are put even when null.
            title?.let { bundle.putString(ARG_EXPANDED_TITLE, title) }
            bundle.putString(ARG_EXPANDED_DESCRIPTION, description)
            bundle.putString(ARG_MARKDOWN_ALIGNMENT, markdownAlignment)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(viewModel: ExpandedDescriptionViewModel?): ExpandedDescriptionDialog {
            val fragment = ExpandedDescriptionDialog()
            val bundle = Bundle()
            // putSerializable requires ExpandedDescriptionViewModel to be Serializable; a null
            // view model is stored as null, and onCreate reads it back as null.
            bundle.putSerializable(ARG_EXPANDED_DESCRIPTION_VIEW_MODEL, viewModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
