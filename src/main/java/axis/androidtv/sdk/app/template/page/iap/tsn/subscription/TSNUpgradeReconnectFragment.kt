/*
 * Shows an upgrade or reconnect page whose content comes from the page at a fixed path, not from
 * caller arguments. bindPage walks the page entries by template: ED1 entries supply images, ED2
 * entries supply text and price, and ED5 entries decide which buttons appear and what they are
 * titled. Each button's click action is set in onViewCreated, but a button appears only if an ED5
 * entry with a matching link is present. Skip records the skip in the session manager before the
 * dialog closes.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View

import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.common.util.hide
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.OpenPageUtils

import bell.util.ConfigUtil

class TSNUpgradeReconnectFragment(private val providerName: String) : BaseTSNDialogTypeFragment() {

    companion object {
        private const val LINK_URL_RECONNECT = "/reconnect"
        private const val LINK_URL_UPGRADE = "/upgrade"
        private const val UPGRADE_RECONNECT_PATH = "/android_tsn_upgrade_reconnect"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any arguments the caller set are replaced by a bundle holding only this route under
        // "page_route".
        val route = PageRoute(PageSummary().path(UPGRADE_RECONNECT_PATH), UPGRADE_RECONNECT_PATH)
        arguments = Bundle().apply {
            putParcelable("page_route", route)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnSubscribeNow.setOnClickListener {
                OpenPageUtils.openShortCodePage(requireActivity(), false, true)
            }

            btnSignIn.setOnClickListener {
                // On Fire TV this button goes through onSubscribe; on other devices it opens
                // account subscription management, passing the clicked view.
                if (ConfigUtil.isFireTv())
                    onSubscribe()
                else onIapManageAccountSubscriptions(it)
            }
            btnSkip.setOnClickListener {
                pageViewModel.sessionManager.setMarketingLandingPageHasBeenSkipped()
                dismiss()
            }
        }
    }

    override fun bindPage() {
        pageViewModel.page?.let { page ->
            binding?.txtPrice1?.hide()
            page.entries?.forEach { entry ->
                if (binding == null) return@forEach
                when (entry.template) {
                    PageEntryTemplate.ED1.templateValue -> {
                        // ED1 entries are matched by exact title; any other title binds nothing.
                        when (entry.title) {
                            "Background" -> binding?.backgroundImage?.let { loadImage(it, entry.images["wallpaper"]) }
                            "Logo" -> binding?.logo?.let { loadImage(it, entry.images["custom"]) }
                        }
                    }
                    PageEntryTemplate.ED2.templateValue -> entry.bindCustomFieldText()
                    PageEntryTemplate.ED5.templateValue -> entry.bindCustomFieldButton()
                }
            }
        }
    }

    override fun PageEntry.bindCustomFieldText() {
        // The non-null assertion depends on bindPage having checked the binding before calling
        // this.
        val binding = binding!!
        // This runs for every ED2 entry. The price is hidden once in bindPage; only a
        // "price_text_1" entry sets the price with visibility.
        when (getCustomFieldText(customFields)) {
            "description" -> setupDescriptionField(text)
            "price_text_2", "price" -> binding.txtPrice1.text = ""
            "price_text_1" -> binding.txtPrice1.setTextWithVisibility(text)
        }
    }

    // Fills the provider's name into the description placeholder
    private fun setupDescriptionField(text: String) {
        // Every exact "[Service provider]" is replaced; for example, with providerName "Acme",
        // "Call [Service provider]" becomes "Call Acme".
        binding?.txtDescription.setTextWithVisibility(text.replace("[Service provider]", providerName))
    }

    private fun PageEntry.bindCustomFieldButton() {
        val binding = binding!!
        val customFields = customFields
        // A link value with no match here leaves its button unshown.
        when (getCustomFieldButton(customFields)) {
            // The "/reconnect" link maps to btnSubscribeNow, which also takes focus; "/upgrade"
            // maps to btnSignIn and "/cancel" to btnSkip.
            LINK_URL_RECONNECT -> binding.btnSubscribeNow.apply {
                showWithTitle(customFields)
                requestFocus()
            }

            LINK_URL_UPGRADE -> binding.btnSignIn.showWithTitle(customFields)
            "/cancel" -> binding.btnSkip.showWithTitle(customFields)
        }
    }
}
