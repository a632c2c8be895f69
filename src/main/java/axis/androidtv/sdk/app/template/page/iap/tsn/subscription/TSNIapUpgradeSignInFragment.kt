/*
 * Builds a dialog-style screen for subscribing, signing in or skipping, driven by page data for
 * one fixed path. onCreate stores a PageRoute for that path in the fragment arguments, and
 * onViewCreated wires the three buttons to managing subscriptions, starting sign-in or dismissing.
 * bindPage then walks the loaded page's entries and, by template, fills in the wallpaper, logo and
 * text, and reveals the buttons named by ED5 entries.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

class TSNIapUpgradeSignInFragment : BaseTSNDialogTypeFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageSummary = PageSummary().path(TSN_UPGRADE_SIGN_IN_SUBSCRIBE_PATH)
        // Replaces any arguments the caller passed with a bundle holding only the route under
        // "page_route", set after super.onCreate has run.
        arguments = Bundle().apply {
            putParcelable("page_route",
                    PageRoute(pageSummary, TSN_UPGRADE_SIGN_IN_SUBSCRIBE_PATH))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnSubscribeNow.setOnClickListener { onIapManageAccountSubscriptions(it) }
            btnSignIn.setOnClickListener { startSignIn() }
            btnSkip.setOnClickListener { dismiss() }
        }
    }

    override fun bindPage() {
        // A null page or null entries binds nothing; entries are handled in list order and
        // templates not listed here are ignored.
        pageViewModel.page?.run {
            entries?.forEach {
                binding?.run {
                    when (it.template) {
                        PageEntryTemplate.H9.templateValue -> {
                            loadImage(backgroundImage, it.images["wallpaper"])
                        }
                        PageEntryTemplate.ED1.templateValue -> {
                            loadImage(logo, it.images["custom"])
                        }
                        PageEntryTemplate.ED2.templateValue -> {
                            it.bindCustomFieldText()
                        }
                        PageEntryTemplate.ED5.templateValue -> {
                            bindCustomFieldButton(it)
                        }
                    }
                }
            }
        }
    }

    // Shows the button whose link path matches the entry's custom field
    private fun bindCustomFieldButton(pageEntry: PageEntry) {
        // The only caller runs this inside binding?.run, so the binding is already non-null here.
        binding!!.run {
            // A link path matching none of the three cases shows no button; of the three, only the
            // upgrade button also takes focus.
            when (getCustomFieldButton(pageEntry.customFields)) {
                LINK_URL_UPGRADE -> {
                    btnSubscribeNow.showWithTitle(pageEntry.customFields)
                    btnSubscribeNow.requestFocus()
                }
                "/signin" -> btnSignIn.showWithTitle(pageEntry.customFields)
                "/cancel" -> btnSkip.showWithTitle(pageEntry.customFields)
            }
        }
    }

    companion object {
        private const val LINK_URL_UPGRADE = "/upgrade"
        private const val TSN_UPGRADE_SIGN_IN_SUBSCRIBE_PATH = "/android_tsn_upgrade-sign_in_page"
    }
}
