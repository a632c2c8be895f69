/*
 * Builds a selector dialog whose entry buttons are inflated from a dedicated layout. The companion
 * factory stores the UI model in the arguments, and the base class exposes it as dialogUiModel.
 * Each created button reports clicks through onItemClick.
 */
package axis.androidtv.sdk.app.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.ui.SelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.model.SelectorDialogUiModel
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement

class CraveAfterSignInSelectorDialogFragment : SelectorDialogFragment() {

    companion object {
        fun newInstance(uiModel: SelectorDialogUiModel) =
                CraveAfterSignInSelectorDialogFragment().apply {
                    arguments = getBundleWithUiModel(Bundle(), uiModel)
                }
    }

    override fun createSelectorButton(buttonTitle: String?, position: Int): View {
        val selectorButton = fragmentLayoutInflater
                .inflate(R.layout.crave_after_sign_in_dialog_button, null)
        val categoryBtn = selectorButton.findViewById<TextView>(R.id.category_btn)
        // With a null title the button stays blank and gets no click listener, so it cannot select
        // anything.
        buttonTitle?.let {
            categoryBtn.text = it
            categoryBtn.setOnClickListener { onItemClick(position, buttonTitle) }
        }
        // This runs inside createSelectorButton, so the title and summary are announced again for
        // every button built.
        requireContext().sendAccessibilityAnnouncement(javaClass.simpleName,
            "${dialogUiModel.title} ${getString(R.string.comma)} ${dialogUiModel.summary}")
        return selectorButton
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_crave_after_sign_in_layout
    }
}
