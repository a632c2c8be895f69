/*
 * Shows the sign-in-and-subscribe dialog. It chooses a BDU or DTC page path from the account type
 * in the token and stores it as the page route in onCreate. bindPage then maps each page entry by
 * template alone: H9 supplies the wallpaper background, ED1 the custom logo, ED2 the text, and ED5
 * a button chosen by its link.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

class TSNSignSubscribeFragment : BaseTSNDialogTypeFragment() {

    companion object {
        private const val SIGN_IN_SUBSCRIBE_PATH_BDU = "/android_bdu_sign_in_subscribe"
        private const val SIGN_IN_SUBSCRIBE_PATH_DTC = "/android_dtc_sign_in_subscribe"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only an account type of exactly "bdu" selects the BDU page; every other value selects
        // the DTC page.
        val path = if (tsnAccountHelper.getAccountTypeFromToken() == "bdu") {
            SIGN_IN_SUBSCRIBE_PATH_BDU
        } else {
            SIGN_IN_SUBSCRIBE_PATH_DTC
        }

        // The new bundle replaces whatever arguments the fragment was created with.
        arguments = Bundle().also {
            it.putParcelable(
                "page_route", PageRoute(
                    PageSummary().path(path),
                    path
                )
            )
        }
    }

    override fun bindPage() {
        pageViewModel.page?.entries?.let { pageEntries ->
            for (pageEntry in pageEntries) {
                binding?.let {
                    // Images here are picked by template rather than by entry title, so every ED1
                    // entry is treated as a logo, whatever its title.
                    when (pageEntry.template) {
                        PageEntryTemplate.H9.templateValue -> {
                            loadImage(it.backgroundImage, pageEntry.images["wallpaper"])
                        }
                        PageEntryTemplate.ED1.templateValue -> {
                            loadImage(it.logo, pageEntry.images["custom"])
                        }
                        PageEntryTemplate.ED2.templateValue -> {
                            pageEntry.bindCustomFieldText()
                        }
                        PageEntryTemplate.ED5.templateValue -> {
                            bindCustomFieldButton(pageEntry)
                        }
                    }
                }
            }
        }
    }

    private fun bindCustomFieldButton(pageEntry: PageEntry) {
        binding!!.apply {
            val customFields = pageEntry.customFields
            val button = getCustomFieldButton(customFields)

            // The sign-in button is shown for any account type, only "/cancel" reaches the skip
            // button, and links that match no case are dropped without logging.
            when (button) {
                "/subscribe" -> {
                    btnSubscribeNow.showWithTitle(customFields)
                    btnSubscribeNow.requestFocus()
                }
                "/signin" -> btnSignIn.showWithTitle(customFields)
                "/cancel" -> btnSkip.showWithTitle(customFields)
            }
        }
    }
}
