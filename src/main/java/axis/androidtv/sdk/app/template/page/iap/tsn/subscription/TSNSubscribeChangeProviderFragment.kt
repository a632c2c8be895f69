/*
 * Shows the change-provider subscribe dialog from one fixed page path and wires its three buttons.
 * Subscribe runs onSubscribe, sign-in opens the short code page, and skip records the skip in the
 * session and then closes the dialog. bindPage maps page entries to images, text and buttons as
 * the TSN Plus dialog does. The difference is that the sign-in button is shown for the
 * change-provider link, so its label comes from that entry while its click still opens the short
 * code page.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.OpenPageUtils

class TSNSubscribeChangeProviderFragment : BaseTSNDialogTypeFragment() {

    companion object {
        private const val SUBSCRIBE_CHANGE_PROVIDER_PATH = "/android_tsn_subscribe_change_provider"
        private const val LINK_URL_CHANGE_PROVIDER = "/change_provider"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No account check is made, so every user gets the same path, and the new bundle replaces
        // any arguments passed in.
        arguments = Bundle().also {
            it.putParcelable(
                "page_route", PageRoute(
                    PageSummary().path(SUBSCRIBE_CHANGE_PROVIDER_PATH),
                    SUBSCRIBE_CHANGE_PROVIDER_PATH
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Listeners are attached to all three buttons here, whether or not
            // bindCustomFieldButton later shows them.
            btnSubscribeNow.setOnClickListener { onSubscribe() }
            btnSignIn.setOnClickListener {
                OpenPageUtils.openShortCodePage(
                    requireActivity(),
                    true,
                    false
                )
            }
            btnSkip.setOnClickListener {
                // Of the three buttons, only skip changes session state, marking the marketing
                // landing page as skipped before the dialog closes.
                pageViewModel.sessionManager.setMarketingLandingPageHasBeenSkipped()
                dismiss()
            }
        }
    }

    override fun bindPage() {
        pageViewModel.page?.entries?.let { pageEntries ->
            for (pageEntry in pageEntries) {
                binding?.let {
                    // Only ED1, ED2 and ED5 entries are bound, and if binding is null nothing is
                    // bound.
                    when (pageEntry.template) {
                        PageEntryTemplate.ED1.templateValue -> {
                            // An ED1 entry titled anything other than Background or Logo is
                            // ignored.
                            when (pageEntry.title) {
                                "Background" -> {
                                    loadImage(it.backgroundImage, pageEntry.images["wallpaper"])
                                }
                                "Logo" -> {
                                    loadImage(it.logo, pageEntry.images["custom"])
                                }
                            }
                        }
                        PageEntryTemplate.ED2.templateValue -> pageEntry.bindCustomFieldText()
                        PageEntryTemplate.ED5.templateValue -> bindCustomFieldButton(pageEntry)
                    }
                }
            }
        }
    }

    private fun bindCustomFieldButton(pageEntry: PageEntry) {
        binding!!.apply {
            val customFields = pageEntry.customFields
            val button = getCustomFieldButton(customFields)

            // Links outside these three cases leave the buttons untouched and are not logged.
            when (button) {
                "/subscribe" -> btnSubscribeNow.showWithTitle(customFields)
                LINK_URL_CHANGE_PROVIDER -> btnSignIn.showWithTitle(customFields)
                "/cancel" -> btnSkip.showWithTitle(customFields)
            }
        }
    }
}
