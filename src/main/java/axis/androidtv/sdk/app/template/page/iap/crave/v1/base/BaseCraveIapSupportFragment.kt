/*
 * Shows a support page: ED2 entries fill the main title, support link and content text according
 * to their tag line, and an ED5 entry whose link is "/back" labels the back button. onViewCreated
 * makes the back button call goBack before any page is bound. The page reports its IAP type as
 * PRIVACY_POLICY and returns null for the language button.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.base

import android.os.Bundle
import android.view.View

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapSupportBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

open class BaseCraveIapSupportFragment : BaseCraveMultiLanguagePageFragment() {
    companion object {
        /**
         * Public constants, so other classes can match the same tag-line and link values this page
         * uses.
         */
        const val TAG_LINE_MAIN_TITLE = "main_title"
        const val TAG_LINE_CONTENT = "content"
        const val TAG_LINE_LINK = "link"

        const val LINK_URL_BACK = "/back"
    }

    internal val binding: FragmentCraveIapSupportBinding by FragmentViewBindingDelegate(
        FragmentCraveIapSupportBinding::bind
    )

    override fun getIapPageType(): IapPage = IapPage.PRIVACY_POLICY

    /**
     * The click listener is set here rather than in bindPage, so the back button works even when
     * no "/back" entry exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { goBack() }
    }

    override fun bindPage() {
        pageViewModel.page?.let {
            it.entries?.forEach { pageEntry ->
                val itemTemplate = pageEntry.template
                when {
                    itemTemplate == PageEntryTemplate.ED2.templateValue -> {
                        // Tag lines that match none of the three constants are skipped, and a
                        // repeated tag line lets the later entry overwrite the earlier text.
                        when (getCustomFieldText(pageEntry.customFields)) {
                            TAG_LINE_MAIN_TITLE -> binding.txtMainTitle.text = pageEntry.text
                            TAG_LINE_LINK -> binding.txtSupportLink.text = pageEntry.text
                            TAG_LINE_CONTENT -> binding.txtSupportContent.text = pageEntry.text
                        }
                    }
                    itemTemplate == PageEntryTemplate.ED5.templateValue -> {
                        if (getCustomFieldButton(pageEntry.customFields) == LINK_URL_BACK) {
                            // Only an entry whose button link is exactly "/back" sets the label.
                            binding.btnBack.setTextWithVisibility(getTitleFromCustomFields(pageEntry.customFields))
                        }
                    }
                }
            }
        }
        // Focus goes to the back button whether or not a page was loaded.
        binding.btnBack.requestFocus()
    }

    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_support

    /**
     * Returning null tells the base class that this page has no language button.
     */
    override fun getChangeLanguageButton(): View? {
        return null
    }
}
