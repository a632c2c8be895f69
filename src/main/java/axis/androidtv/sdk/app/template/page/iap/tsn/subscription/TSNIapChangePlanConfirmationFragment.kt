/*
 * Shows a confirmation screen that sets the subscription plan the user holds beside the plan they
 * picked to switch to. onCreate puts both plan paths from the shared IAP view model into the
 * fragment arguments as a page-route list and marks the page view model as multi-page. bindPage
 * then expects exactly two fetched pages. It fills the localized static text, takes the background
 * from the first page, and routes each page's entries into the current-plan or new-plan card. Both
 * cards stay hidden until an entry is bound into them, and the two buttons hand off to goNext and
 * goBack.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentTsnIapChangePlanConfirmationPageBinding
import axis.androidtv.sdk.app.databinding.TsnChangePlanConfirmationItemBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class TSNIapChangePlanConfirmationFragment : BaseTSNMultiLanguagePageFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentTsnIapChangePlanConfirmationPageBinding::bind)
    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    override fun getIapPageType(): IapPage = IapPage.CHANGE_PLAN_CONFIRMATION

    override fun getLayoutId(): Int = R.layout.fragment_tsn_iap_change_plan_confirmation_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindPage depends on this multi-page mode, since it needs pageList to hold one page per
        // plan.
        pageViewModel.setIsMultiplePage(true)

        // The route order is the current plan's path, then the new plan's path. Either can be null
        // if the view model has no purchase set yet.
        val bundle = Bundle().apply {
            putParcelableArrayList(
                "page_routes_list",
                createListOfPageRoutes(
                    arrayOf(
                        tsnIapViewModel.selectedIapPurchase?.path,
                        tsnIapViewModel.updatedIapPurchase?.path
                    )
                )
            )
        }
        // This replaces any arguments the fragment was created with.
        arguments = bundle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cards start hidden and are shown only by setPlanDetails, so a page with no entries
        // leaves its card invisible.
        binding.layoutCurrentPlan.mainContainer.hide()
        binding.layoutNewPlan.mainContainer.hide()

        binding.btnChangeSubscription.setOnClickListener {
            goNext()
        }

        binding.btnBack.setOnClickListener {
            goBack()
        }
    }

    override fun bindPage() {
        bindLocalFields()

        val pageList = pageViewModel.pageList
        pageList?.let { pages ->
            if (pages.size != 2)
                // Any count other than two throws, so a one-sided comparison is never shown.
                throw InCorrectlyFetchedPages(getString(R.string.tsn_iap_change_plan_confimation_incorrect_fetched_packages))

            binding.apply {
                val mainEntries = pages[0].entries
                // The background always comes from pages[0], whichever plan that page turns out to
                // be.
                setBackgroundImage(mainEntries)

                // The fetched pages may come in either order; match the current plan by its path
                val selectedPath = pages[0].path
                // Example: if the pages arrive as [new, current], pages[0].path differs from the
                // selected path, so the else branch puts pages[1] in the current card. If
                // selectedIapPurchase is null, this branch is also taken.
                if (selectedPath == tsnIapViewModel.selectedIapPurchase?.path) {
                    setPlanDetails(binding.layoutCurrentPlan, pages[0].entries)
                    setPlanDetails(binding.layoutNewPlan, pages[1].entries)
                } else {
                    setPlanDetails(binding.layoutCurrentPlan, pages[1].entries)
                    setPlanDetails(binding.layoutNewPlan, pages[0].entries)
                }
            }
        }
    }

    private fun setPlanDetails(
        layout: TsnChangePlanConfirmationItemBinding,
        entries: MutableList<PageEntry>?
    ) {
        // A null or empty entry list binds nothing and never reaches show(), so the card stays
        // hidden.
        entries?.forEach { pageEntry ->

            when (pageEntry.template) {

                // ED1 entries carry the plan logo under the "custom" image key.
                PageEntryTemplate.ED1.templateValue -> {
                    loadLogo(
                        fragmentContext, pageEntry.images["custom"] as String?,
                        layout.logo
                    )
                }
                PageEntryTemplate.ED2.templateValue -> {
                    // ED2 entries are told apart by their tag-line custom field. Any other tag
                    // value is ignored.
                    when (
                        CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )
                    ) {
                        "subscription_plan" -> {
                            layout.txtSubscriptionPlan.setTextWithVisibility(pageEntry.text)
                        }
                        "price_condition" -> {
                            layout.txtPriceCondition.setTextWithVisibility(pageEntry.text)
                        }
                        "price" -> {
                            layout.txtPrice.setTextWithVisibility(pageEntry.text)
                        }
                    }
                }
            }
            // This runs once per entry, so the card appears as soon as the list is non-empty, even
            // if no entry matched ED1 or ED2.
            layout.mainContainer.show()
        }
    }

    private fun setBackgroundImage(entries: List<PageEntry>) {
        entries.forEach { pageEntry ->
            when (pageEntry.template) {
                // Only H9 entries supply the wallpaper, and other templates are skipped.
                PageEntryTemplate.H9.templateValue -> {
                    loadImage(
                        fragmentContext,
                        pageEntry.images["wallpaper"] as String?,
                        binding.backgroundImage
                    )
                }
            }
        }
    }

    private fun bindLocalFields() {
        binding.apply {
            // For any language other than these two, the texts keep whatever the layout set.
            when (tsnIapViewModel.flowLanguage) {
                AppLanguages.ENGLISH_CA -> {
                    txtMainTitle.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_title))
                    txtSubTitle.setTextWithVisibility(getString(R.string.tsn_iap_change_plan_confimation_subtitle))
                    btnLanguage.setTextWithVisibility(getString(R.string.tsn_iap_package_selection_lang))
                    btnBack.setTextWithVisibility(getString(R.string.tsn_iap_package_confirmation_btn_back))
                    btnChangeSubscription.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_sub_btn))
                    txtCurrentPlan.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_sub_title))
                    txtNewPlan.setTextWithVisibility(getString(R.string.tsn_iap_change_plan_confimation_new_plan))
                }
                AppLanguages.FRENCH_CA -> {
                    txtMainTitle.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_title_fr))
                    txtSubTitle.setTextWithVisibility(getString(R.string.tsn_iap_change_plan_confimation_subtitle_fr))
                    btnLanguage.setTextWithVisibility(getString(R.string.tsn_iap_package_selection_lang_fr))
                    btnBack.setTextWithVisibility(getString(R.string.tsn_iap_package_confirmation_btn_back_fr))
                    btnChangeSubscription.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_sub_btn_fr))
                    txtCurrentPlan.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_sub_title_fr))
                    txtNewPlan.setTextWithVisibility(getString(R.string.tsn_iap_change_plan_confimation_new_plan_fr))
                }
                else -> {}
            }
            // Focus is put on the change button on every bind, so directional navigation starts
            // there.
            btnChangeSubscription.requestFocus()
        }
    }

    /**
     * bindPage throws this when the fetched page count is not two.
     */
    inner class InCorrectlyFetchedPages(message: String? = null) : Exception(message)
}
