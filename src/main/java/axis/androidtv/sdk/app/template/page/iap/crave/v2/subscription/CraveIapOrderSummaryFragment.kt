/*
 * Shows the order summary for an in-app purchase and starts billing from it. onCreate replaces the
 * fragment arguments with routes from the view model's order summary page list and loads them.
 * bindPage then walks the loaded pages, filling labels from ED2 text entries and button titles
 * from ED5 entries, and picks the monthly or annual variant by the current purchase's isAnnual
 * flag. Tax and price texts read from the pages are written back to the view model, so the binding
 * steps depend on the order bindPage runs them in.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapOrderSummaryBinding
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.iap.BaseCraveIapPurchaseFragment
import axis.androidtv.sdk.app.template.page.iap.IapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.viewBinding

class CraveIapOrderSummaryFragment : BaseCraveIapPurchaseFragment() {
    private val binding by viewBinding(FragmentCraveIapOrderSummaryBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_order_summary
    override fun getIapPageType(): IapPage = IapPage.ORDER_SUMMARY
    /**
     * These overrides give the base purchase fragment this layout's subscribe button and shutter.
     * This page has no language button, so that override returns null.
     */
    override val subscribeButton: AppCompatTextView
        get() = binding.btnSubscribe
    override val shutterView: View
        get() = binding.shutter
    override fun getChangeLanguageButton(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marked as a multi-page screen because bindPage reads several pages from pageList and
        // tells them apart by path.
        pageViewModel.setIsMultiplePage(true)
        craveIapViewModel.resetData()

        // Any arguments passed in are replaced on every creation; the routes go under
        // "page_routes_list" and are passed straight to getArgumentsAndLoadPage.
        arguments = Bundle().apply {
            putParcelableArrayList("page_routes_list", createListOfPageRoutes(craveIapViewModel.getOrderSummaryPageList()))
        }
        getArgumentsAndLoadPage(arguments)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSubscribe.setOnClickListener {
            startBillingFlow()
        }
        binding.btnTermsCondition.setOnClickListener { navigateToTermsAndConditionPage() }
        binding.btnPrivacyPolicy.setOnClickListener { navigateToPrivacyPolicyPage() }

        setUpPurchaseResultRelay()
    }

    /**
     * Fills the screen in three passes: the order summary page, then the package pages, then the
     * add-on page. If pageList is null, only the separators are shown and focus moves. Custom
     * field values pick the target view, and values not listed are ignored.
     */
    override fun bindPage() {
        pageViewModel.pageList?.let { pages ->

            val pageEntries =
                pages.filter { p -> p.path == "/android_iap_order_summary" }.flatMap { p ->
                    p.entries
                }

            // Entries with other templates are skipped. A later entry with the same key overwrites
            // the text set by an earlier one.
            for (pageEntry in pageEntries) {
                if (pageEntry.template == PageEntryTemplate.ED2.templateValue) {
                    when (getCustomFieldText(pageEntry.customFields)) {
                        "title" -> {
                            binding.title.text = pageEntry.text
                        }

                        "bottom_legal_text" -> {
                            binding.bottomLegalText.text = pageEntry.text
                        }

                        "type_monthly" -> {
                            // Comparing with false rather than negating means a null purchase
                            // matches neither type_monthly nor type_annual, so packageType keeps
                            // its layout text.
                            if (craveIapViewModel.getIAPPurchase()?.isAnnual == false)
                                binding.packageType.text = pageEntry.text
                        }

                        "type_annual" -> {
                            if (craveIapViewModel.getIAPPurchase()?.isAnnual == true)
                                binding.packageType.text = pageEntry.text
                        }

                        "sub_total" -> {
                            binding.subtotal.text = pageEntry.text
                        }

                        "plus_tax" -> {
                            // This text is not shown here; it is kept on the view model so
                            // getTaxString can append it in bindSelectedPackageData, which runs
                            // after this loop.
                            craveIapViewModel.taxText = pageEntry.text
                        }

                        "legal_text" -> {
                            binding.legalText.text = pageEntry.text
                        }

                    }
                } else if (pageEntry.template == PageEntryTemplate.ED5.templateValue) {
                    // The subscribe button is labelled from "/subscribe" for new purchases and from "/update" for plan changes
                    when (getCustomFieldButton(pageEntry.customFields)) {
                        "/subscribe" -> {
                            if (!IapPurchase.IS_UPGRADE_OR_DOWNGRADE) {
                                binding.btnSubscribe.text = getTitleFromCustomFields(pageEntry.customFields)
                            }
                        }

                        "/privacy_policy" -> {
                            binding.btnPrivacyPolicy.text = getTitleFromCustomFields(pageEntry.customFields)
                        }

                        "/terms_condition" -> {
                            binding.btnTermsCondition.text = getTitleFromCustomFields(pageEntry.customFields)
                        }

                        "/update" -> {
                            if (IapPurchase.IS_UPGRADE_OR_DOWNGRADE) {
                                binding.btnSubscribe.text = getTitleFromCustomFields(pageEntry.customFields)
                            }
                        }
                    }
                }
            }

            // Must follow the loop above, because that loop stores the taxText this step uses.
            bindSelectedPackageData(pages)

            bindAddOnData(pages)

            // Read only after both helpers have stored packagePrice and addOnPrice on the view
            // model for the selected period.
            binding.subtotalPrice.text = craveIapViewModel.getTotalPrice()

        }

        // This call sits outside the let, so the separators show even when pageList is null.
        visible(
            binding.packageNameSeparator,
            binding.packageTypeSeparator
        )

        // Gives initial focus to the subscribe button once the labels are set.
        binding.btnSubscribe.requestFocus()
    }

    private fun navigateToTermsAndConditionPage() {
        navController.navigate(R.id.action_iap_order_summary_page_to_iap_terms_and_conditions_page)
    }

    private fun navigateToPrivacyPolicyPage() {
        navController.navigate(R.id.action_iap_order_summary_page_to_iap_privacy_policy_page)
    }

    /**
     * Subscriptions in disposables are ended and the billing connection is closed each time the
     * view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        googleBillingViewModel.closeConnection()
    }


    /**
     * Every loaded page other than the order summary and add-on pages counts as package data. Each
     * price entry sets both the shown price and the view model's packagePrice, but only the entry
     * that matches isAnnual does so; a null purchase sets neither.
     */
    private fun bindSelectedPackageData(pages: ArrayList<Page>) {
        pages.filter { p ->
            p.path != "/android_iap_order_summary" && p.path !="/android_iap_add_on_selection"
        }.flatMap { p -> p.entries }.forEach { pageEntry ->
            if (pageEntry.template == PageEntryTemplate.ED2.templateValue) {
                when (getCustomFieldText(pageEntry.customFields)) {
                    "package_subtitle" -> {
                        binding.packageSubName.text = pageEntry.text
                    }

                    "package_title" -> {
                        binding.packageName.text = pageEntry.text
                    }

                    "price_monthly" -> {
                        if (craveIapViewModel.getIAPPurchase()?.isAnnual == false) {
                            binding.packagePrice.text = pageEntry.text
                            craveIapViewModel.packagePrice = pageEntry.text
                        }
                    }

                    "price_annual" -> {
                        if (craveIapViewModel.getIAPPurchase()?.isAnnual == true) {
                            binding.packagePrice.text = pageEntry.text
                            craveIapViewModel.packagePrice = pageEntry.text
                        }
                    }

                    "per_month" -> {
                        if (craveIapViewModel.getIAPPurchase()?.isAnnual == false) {
                            binding.taxText.text = getTaxString(pageEntry.text)
                        }
                    }

                    "per_annual" -> {
                        if (craveIapViewModel.getIAPPurchase()?.isAnnual == true) {
                            binding.taxText.text = getTaxString(pageEntry.text)
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the period text and the stored tax text with one space; for example, "/yr" and "+ tax"
     * give "/yr + tax".
     */
    private fun getTaxString(type: String): String {
        return "$type ${craveIapViewModel.taxText}"
    }

    /**
     * Reads only the add-on selection page. Add-on prices follow the same isAnnual rule as package
     * prices and are stored as addOnPrice.
     */
    private fun bindAddOnData(pages: ArrayList<Page>) {
        pages.filter { p ->
            p.path =="/android_iap_add_on_selection"
        }.flatMap { p -> p.entries }.forEach { pageEntry ->
            if (pageEntry.template == PageEntryTemplate.ED2.templateValue) {
                when (getCustomFieldText(pageEntry.customFields)) {
                    "add_on_name" -> {
                        binding.addOnName.text = pageEntry.text
                    }

                    "add_on_sub_name" -> {
                        binding.addOnSubName.text = pageEntry.text
                    }

                    "add_on_price_per_year" -> {
                        if (craveIapViewModel.getIAPPurchase()?.isAnnual == true) {
                            binding.addOnPrice.text = pageEntry.text
                            craveIapViewModel.addOnPrice = pageEntry.text
                        }
                    }

                    "add_on_price_per_month" -> {
                        if (craveIapViewModel.getIAPPurchase()?.isAnnual == false) {
                            binding.addOnPrice.text = pageEntry.text
                            craveIapViewModel.addOnPrice = pageEntry.text
                        }
                    }

                }

            }
            // This runs once for each entry of the add-on page, whatever its template. So the
            // three add-on views become visible only when that page has at least one entry.
            visible(
                view!!.findViewById<AppCompatTextView>(R.id.add_on_name),
                view!!.findViewById<AppCompatTextView>(R.id.add_on_sub_name),
                view!!.findViewById<AppCompatTextView>(R.id.add_on_price)
            )
        }
    }

}
