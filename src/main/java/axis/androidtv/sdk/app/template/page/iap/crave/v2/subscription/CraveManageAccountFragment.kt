/*
 * Shows the account-management screen of the Crave in-app purchase flow, with the current plan's
 * name, subtitle, annual or monthly type, next renewal date and any add-on, in English or French.
 * onCreate turns the package page list into page routes and loads those pages. bindPage then sets
 * the fixed labels and copies ED2 entry text from the loaded pages, taking add-on fields from the
 * add-on selection page and package fields from every other page. The renewal date comes
 * separately from Google Billing, is kept in date, and triggers another bindLocalFields once it
 * arrives. The manage-plan button hands off to goNext.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveManageAccountBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.getFormattedDate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import javax.inject.Inject

class CraveManageAccountFragment : BaseCraveMultiLanguagePageFragment() {

    val binding by FragmentViewBindingDelegate(FragmentCraveManageAccountBinding::bind)

    @Inject
    protected lateinit var googleBillingViewModel: GoogleBillingViewModel

    /**
     * Holds the formatted expiration date. It stays null until the billing call succeeds, so until
     * then the renewal line shows only its label and a trailing space.
     */
    private var date: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_crave_manage_account
    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel.setIsMultiplePage(true)
        craveIapViewModel.resetData()
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "page_routes_list",
            this.createListOfPageRoutes(craveIapViewModel.getPackagePageList())
        )
        // Any arguments passed to the fragment are replaced by a bundle holding only the route
        // list, which getArgumentsAndLoadPage reads next.
        this.arguments = bundle
        getArgumentsAndLoadPage(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnManagePlan.setOnClickListener {
            goNext()
        }
        // andThen makes the expiration-date request start only after the connection completes. The
        // empty error handler swallows failures and leaves date null. view.post queues the rebind
        // on the view's message queue rather than running it inside the subscription callback.
        disposables.add(
            googleBillingViewModel.startConnection().andThen(googleBillingViewModel.getExpirationDate())
                .map {
                    // The formatted value is stored here; the renewal line is rebound once it arrives.
                    date = getFormattedDate(it.toString())
                }
                .subscribe({ view.post { bindLocalFields() } }, { })
        )
    }

    override fun bindPage() {
        bindLocalFields()
        pageViewModel.pageList?.let {
            bindSelectedPackageData(it)
            bindAddOnData(it)
        }
    }

    /**
     * Each call rewrites every label from flowLanguage, and the language button shows the name of
     * the other language. For any other language no text is changed, but focus and separator
     * visibility are still applied.
     */
    private fun bindLocalFields() {
        val isAnnual = craveIapViewModel.selectedIapPurchase?.isAnnual
        when (craveIapViewModel.flowLanguage) {
            AppLanguages.ENGLISH_CA -> {
                binding.title.setTextWithVisibility(getString(R.string.crave_iap_manage_account_title))
                binding.btnLanguage.setTextWithVisibility(getString(R.string.crave_iap_package_selection_lang_fr))
                binding.btnManagePlan.setTextWithVisibility(getString(R.string.crave_iap_manage_account_plan_button))
                binding.packageRenewalDate.setTextWithVisibility(getString(
                        R.string.crave_iap_manage_account_plan_next_renewal
                    ) + " " + date.orEmpty())
                // The two checks split on isAnnual. Only true selects the annual label, while
                // false or a null selected purchase both fall through to the monthly label below.
                if (isAnnual == true) binding.packageType.setTextWithVisibility(getString(
                        R.string.crave_iap_manage_account_plan_annual
                    ))
                if (isAnnual != true) binding.packageType.setTextWithVisibility(getString(
                        R.string.crave_iap_manage_account_plan_monthly
                    ))
            }
            AppLanguages.FRENCH_CA -> {
                binding.title.setTextWithVisibility(getString(R.string.crave_iap_manage_account_title_fr))
                binding.btnLanguage.setTextWithVisibility(getString(R.string.crave_iap_package_selection_lang))
                binding.btnManagePlan.setTextWithVisibility(getString(R.string.crave_iap_manage_account_plan_button_fr))
                binding.packageRenewalDate.setTextWithVisibility(getString(
                        R.string.crave_iap_manage_account_plan_next_renewal_fr
                    ) + " " + date.orEmpty())
                if (isAnnual == true) binding.packageType.setTextWithVisibility(getString(
                        R.string.crave_iap_manage_account_plan_annual_fr
                    ))
                if (isAnnual != true) binding.packageType.setTextWithVisibility(getString(
                        R.string.crave_iap_manage_account_plan_monthly_fr
                    ))
            }
            else -> {}
        }
        // Focus is placed on the manage-plan button on every rebind, including the one that
        // follows the date's arrival.
        binding.btnManagePlan.requestFocus()
        binding.packageNameSeparator.show()
        binding.packageTypeSeparator.show()
    }

    // Package details come from every page except the add-on selection page
    private fun bindSelectedPackageData(pages: ArrayList<Page>) {
        // Entries are matched on their custom-field text. If several entries carry the same key,
        // the last one processed wins, because each setTextWithVisibility call overwrites the one
        // before.
        pages.filter { it.path != "/android_iap_add_on_selection" }.flatMap { it.entries }.forEach { pageEntry ->
            when (pageEntry.template) {
                PageEntryTemplate.ED2.templateValue -> {
                    when (getCustomFieldText(pageEntry.customFields)) {
                        "package_title" -> {
                            binding.packageName.setTextWithVisibility(pageEntry.text)
                        }
                        "package_subtitle" -> {
                            binding.packageSubName.setTextWithVisibility(pageEntry.text)
                        }
                    }
                }
            }
        }
    }

    private fun bindAddOnData(pages: ArrayList<Page>) {
        // This mirrors the package binding but reads only the add-on selection page. If that page
        // is missing from pageList, the add-on views are never set here.
        pages.filter { it.path == "/android_iap_add_on_selection" }.flatMap { it.entries }.forEach { pageEntry ->
            when (pageEntry.template) {
                PageEntryTemplate.ED2.templateValue -> {
                    when (getCustomFieldText(pageEntry.customFields)) {
                        "add_on_name" -> {
                            binding.addOnName.setTextWithVisibility(pageEntry.text)
                        }
                        "add_on_sub_name" -> {
                            binding.addOnSubName.setTextWithVisibility(pageEntry.text)
                        }
                    }
                }
            }
        }
    }

    override fun getIapPageType(): IapPage {
        return IapPage.MANAGE_ACCOUNT
    }
}
