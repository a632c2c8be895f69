/*
 * Shows the TSN Plus subscribe dialog. In onCreate it picks a page path from the account type read
 * from the token and stores it as the page route. When the page is bound, it walks the page
 * entries, loading the background and logo images and showing text and buttons from each entry's
 * custom fields. A "bdu" account gets the BDU sign-in-and-subscribe page and a visible sign-in
 * button. Any other account type gets the plain subscribe page, and its sign-in button is hidden.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

class TSNPlusSubscribeFragment : BaseTSNDialogTypeFragment() {

    companion object {
        private const val SUBSCRIBE_TSN_PLUS_PATH = "/android_tsnplus_subscribe"
        private const val TSN_PLUS_SIGN_IN_SUBSCRIBE_PATH_BDU = "/android_tsn_plus_bdu_sign_in_subscribe"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val path = if (tsnAccountHelper.getAccountTypeFromToken() == "bdu") {
            TSN_PLUS_SIGN_IN_SUBSCRIBE_PATH_BDU
        } else {
            SUBSCRIBE_TSN_PLUS_PATH
        }

        // A new bundle is assigned, so any arguments the fragment was created with are replaced;
        // both the summary path and the route's second argument carry the chosen path.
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
                    // Entries whose template is not ED1, ED2 or ED5 are skipped, and if binding is
                    // null no entry is bound at all.
                    when (pageEntry.template) {
                        PageEntryTemplate.ED1.templateValue -> {
                            // ED1 entries are told apart by title alone, so an ED1 entry titled
                            // anything other than Background or Logo binds nothing.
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

    /**
     * binding!! is reached only from inside bindPage's binding?.let, so binding is non-null here;
     * the link read from the custom fields decides which button is shown with the entry's title.
     */
    private fun bindCustomFieldButton(pageEntry: PageEntry) = binding!!.run {
        val customFields = pageEntry.customFields
        val button = getCustomFieldButton(customFields)

        when (button) {
            "/subscribe" -> {
                btnSubscribeNow.showWithTitle(customFields)
                // Focus moves to the subscribe button each time a /subscribe entry is bound.
                btnSubscribeNow.requestFocus()
            }
            "/signin" -> {
                // The account type is checked again here, so the sign-in button's visibility
                // follows the same rule that chose the page path.
                if (tsnAccountHelper.getAccountTypeFromToken() == "bdu") {
                    btnSignIn.showWithTitle(customFields)
                } else {
                    btnSignIn.hide()
                }
            }
            "/skip", "/cancel" -> {
                btnSkip.showWithTitle(customFields)
            }
            else -> AxisLogger.instance().d("invalid link url.")
        }
    }
}
