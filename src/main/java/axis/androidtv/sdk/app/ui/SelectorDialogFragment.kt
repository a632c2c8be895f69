/*
 * Shows a full-screen dialog with a title, a summary and one focusable button per non-empty entry
 * of a SelectorDialogUiModel passed in through the fragment arguments. onCreate reads the model,
 * onCreateView builds the buttons from it and onViewCreated fills the titles and focuses the first
 * button, so the model must be set before the view is built. A click reports the entry's index and
 * text to the two optional listeners and may close the dialog. addBtn changes the model and the
 * layout together, so the model's indices and the buttons stay matched.
 */
package axis.androidtv.sdk.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.common.util.StringUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.CustomDialogFragmentLayoutBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.model.SelectorDialogUiModel
import axis.androidtv.sdk.app.utils.clearAccessibilityTextDelegateForTextView
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

import bell.util.ConfigUtil

open class SelectorDialogFragment : BaseApptvDialogFragment() {

    private var clickListener: Action1<Int>? = null
    private var contextMenuListener: Action1<String>? = null
    protected lateinit var dialogUiModel: SelectorDialogUiModel

    var binding: CustomDialogFragmentLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)

        // Reads the model stored by getBundleWithUiModel under the same key; every later method
        // uses this lateinit field.
        dialogUiModel =
            FragmentUtils.getParcelableArg(this, ARG_DIALOG_UI_MODEL) as SelectorDialogUiModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTitles()
        // A single space gives the pane a title without a readable name, because setupTitles
        // handles what is spoken.
        ViewCompat.setAccessibilityPaneTitle(view, " ")

        binding?.run {
            // Focus goes to the first button only if none has focus yet, so a focus already
            // restored is kept.
            if (menuLayout != null && menuLayout!!.focusedChild == null && menuLayout!!.childCount > 0) {
                menuLayout!!.getChildAt(0).requestFocus()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layout inflater rather than the inflater parameter.
        binding = CustomDialogFragmentLayoutBinding.inflate(fragmentLayoutInflater, container, false);

        val buttons = dialogUiModel.entryList
        var position = 0

        if (buttons != null) {
            for (i in 0 until buttons.size) {
                // Empty entries get no button, but position still advances, so each button's
                // position equals its index in entryList. For example, ["A", "", "B"] gives
                // buttons A at 0 and B at 2.
                if (!StringUtils.isNullOrEmpty(buttons[i])) {
                    binding?.menuLayout?.addView(createSelectorButton(buttons[i], position))
                }
                position++
            }
        }


        return binding?.root
    }

    fun setClickListener(clickListener: Action1<Int>?) {
        this.clickListener = clickListener
    }

    fun setContextMenuListener(clickListener: Action1<String>?) {
        this.contextMenuListener = clickListener
    }

    /**
     * A position inside the list inserts at that index in the model, and in the layout before the
     * button of the entry it moves up; a position equal to or past the size appends.
     */
    fun addBtn(btn: String, position: Int) {
        if (dialogUiModel.entryList != null) {
            // In the inner branch the view index counts only non-empty entries before the
            // position, because empty entries have no view. For example, with ["A", "", "B"],
            // addBtn("X", 2) makes the model ["A", "", "X", "B"] and puts X at view index 1, just
            // before B. The subList is taken after the insert, but it ends at the position, so the
            // insert does not change it. If the view is gone, only the model changes.
            if (dialogUiModel.entryList.size > position) {
                dialogUiModel.entryList.add(position, btn)
                binding?.menuLayout?.addView(createSelectorButton(btn, position),
                        dialogUiModel.entryList.subList(0, position).count { !StringUtils.isNullOrEmpty(it) })

            } else {
                dialogUiModel.entryList.add(btn)
                binding?.menuLayout?.addView(
                        createSelectorButton(
                                btn,
                                dialogUiModel.entryList.size - 1
                        )
                )
            }

        }
    }


    protected open fun setupTitles() {
        binding?.run {
            subCategoryTitle.setTextWithVisibility(dialogUiModel.title)
            subCategoryText.setTextWithVisibility(dialogUiModel.summary, View.INVISIBLE)
            // On Fire TV the title and summary stay readable by accessibility. Elsewhere they are
            // hidden from it, and one announcement with the title, a comma and the summary is sent
            // instead.
            if (ConfigUtil.isFireTv()) {
                subCategoryTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                subCategoryText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                subCategoryTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                subCategoryText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                subCategoryTitle.clearAccessibilityTextDelegateForTextView()
                subCategoryText.clearAccessibilityTextDelegateForTextView()
                this@SelectorDialogFragment.requireContext().sendAccessibilityAnnouncement(
                        this.javaClass.simpleName,
                        dialogUiModel.title + " " + getString(R.string.comma) + " " + dialogUiModel.summary
                )

            }
        }
    }

    protected open fun createSelectorButton(buttonTitle: String?, position: Int): View {
        // Inflated with no parent; the caller adds the view to menuLayout.
        val dialogFragmentLayoutView =
                layoutInflater.inflate(R.layout.custom_dialog_fragment_item_layout, null)
        val selectorButton = dialogFragmentLayoutView.findViewById<TextView>(R.id.category_btn)
        if (buttonTitle != null) {
            selectorButton.run {
                text = buttonTitle
                // The index is looked up when the button is clicked, so it reflects entries
                // inserted later by addBtn. If a title appears twice, both buttons report the
                // first index.
                setOnClickListener { onItemClick(dialogUiModel.entryList.indexOf(buttonTitle), buttonTitle) }
                clearAccessibilityTextDelegateForTextView()
                setAccessibilityTextDelegate(
                        getButtonAnnouncement(buttonTitle, position, dialogUiModel.entryList.size),
                )
            }
        }
        return dialogFragmentLayoutView
    }

    /**
     * Calls the index listener before the text listener, then dismisses only if the model asks for
     * it.
     */
    protected fun onItemClick(position: Int, btn: String) {
        clickListener?.call(position)
        contextMenuListener?.call(btn)
        if (dialogUiModel.dismissOnClick()) {
            dismiss()
        }
    }

    private fun getButtonAnnouncement(buttonTitle: String,position: Int, size: Int):String {
        // The announcement uses 1-based numbering. For example, position 0 of 3 entries formats
        // the list pattern with the title, 1 and 3. A single entry instead gets the title followed
        // by the button-name string.
        return if(size > 1){
            String.format(getString(R.string.button_list_pattern),buttonTitle,position + 1,size)
        } else{
            "$buttonTitle ${getString(R.string.button_name)}"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding cleared, the ?. calls in addBtn and setupTitles skip the layout until a new
        // view is created.
        binding = null
    }

    open fun getLayoutId() = R.layout.custom_dialog_fragment_layout

    companion object {

        private const val ARG_DIALOG_UI_MODEL = "ARG_DIALOG_UI_MODEL"

        @JvmStatic
        fun newInstance(dialogUiModel: SelectorDialogUiModel?) =
                SelectorDialogFragment().apply {
                    arguments = getBundleWithUiModel(Bundle(), dialogUiModel)
                }

        @JvmStatic
        protected fun getBundleWithUiModel(
                args: Bundle,
                dialogUiModel: SelectorDialogUiModel?
        ): Bundle {
            return args.apply { putParcelable(ARG_DIALOG_UI_MODEL, dialogUiModel) }
        }
    }

}
