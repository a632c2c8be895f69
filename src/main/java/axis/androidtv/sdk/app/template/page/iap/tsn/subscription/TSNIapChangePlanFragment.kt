/*
 * Lists the packages the user can switch to in the change-plan flow. bindPage sorts the fetched
 * pages through the shared IAP view model and uses the first sorted page for the background. It
 * then hands the sorted list to the base package-list binding and sets localized titles. Choosing
 * a package stores its path as the updated package, which the confirmation fragment later reads as
 * updatedIapPurchase, and then moves forward.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNPackageListPageFragment

class TSNIapChangePlanFragment : BaseTSNPackageListPageFragment() {

    override fun getIapPageType(): IapPage = IapPage.CHANGE_PLAN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnBack.setOnClickListener {
                goBack()
            }
            // The cancel button is removed on this screen, and back is wired to goBack.
            btnCancel.gone()
        }
    }

    override fun bindPage() {
        val pageList = pageViewModel.pageList
        pageList?.let {
            // Indexing [0] below needs at least one page; an empty list would throw
            // IndexOutOfBoundsException.
            val sortedFetchedPages = tsnIapViewModel.sortByPackage(it)

            val mainEntries = sortedFetchedPages[0].entries
            setBackgroundImage(mainEntries)

            setPackageListData(sortedFetchedPages, true)
            binding.apply {
                // For languages other than these two, the layout texts are left unchanged.
                when (tsnIapViewModel.flowLanguage) {
                    AppLanguages.ENGLISH_CA -> {
                        txtMainTitle.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_title))
                        btnLanguage.setTextWithVisibility(getString(R.string.tsn_iap_package_selection_lang))
                        btnBack.setTextWithVisibility(getString(R.string.tsn_iap_package_confirmation_btn_back))
                    }
                    AppLanguages.FRENCH_CA -> {
                        txtMainTitle.setTextWithVisibility(getString(R.string.tsn_iap_manage_account_title_fr))
                        btnLanguage.setTextWithVisibility(getString(R.string.tsn_iap_package_selection_lang_fr))
                        btnBack.setTextWithVisibility(getString(R.string.tsn_iap_package_confirmation_btn_back_fr))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPackageSelected(path: String?) {
        // The path must be stored before goNext, because the confirmation fragment builds its
        // route list from updatedIapPurchase in its onCreate.
        tsnIapViewModel.setUpdatedIAPPackage(path)
        goNext()
    }
}
