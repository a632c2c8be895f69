/*
 * Lists the main TSN packages for the user to choose from. In bindPage it reads the page list
 * loaded in pageViewModel: the first page's entries supply the background, all pages feed the
 * package list, and the subtitle and button texts come from string resources chosen by the flow
 * language. When a package is picked, its path is passed to tsnIapViewModel.setSelectedIAPPackage
 * before goNext moves the flow on.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNPackageListPageFragment

class TSNIapPackageSelectionFragment : BaseTSNPackageListPageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            goBack()
        }
    }

    override fun getIapPageType(): IapPage = IapPage.MAIN_PACKAGE_SELECTION

    override fun bindPage() {
        // If pageList is null, nothing is bound. pages[0] expects at least one page and throws on
        // an empty list.
        pageViewModel.pageList?.let { pages ->
            setBackgroundImage(pages[0].entries)
            setPackageListData(pages)
            binding.apply {
                // For any language other than ENGLISH_CA or FRENCH_CA, the subtitle and both
                // buttons keep their layout text.
                when (tsnIapViewModel.flowLanguage) {
                    AppLanguages.ENGLISH_CA -> {
                        txtSubtitle.setTextWithVisibility(
                            getString(R.string.tsn_iap_package_selection_title)
                        )
                        btnLanguage.setTextWithVisibility(
                            getString(R.string.tsn_iap_package_selection_lang)
                        )
                        btnCancel.setTextWithVisibility(
                            getString(R.string.tsn_iap_package_selection_btn)
                        )
                    }
                    AppLanguages.FRENCH_CA -> {
                        txtSubtitle.setTextWithVisibility(
                            getString(R.string.tsn_iap_package_selection_title_fr)
                        )
                        btnLanguage.setTextWithVisibility(
                            getString(R.string.tsn_iap_package_selection_lang_fr)
                        )
                        btnCancel.setTextWithVisibility(
                            getString(R.string.tsn_iap_package_selection_btn_fr)
                        )
                    }
                    else -> {
                    }
                }

            }
        }
    }

    override fun onPackageSelected(path: String?) {
        // The path, which may be null, is recorded before goNext, so it is already stored when the
        // flow moves to the next step.
        tsnIapViewModel.setSelectedIAPPackage(path)
        goNext()
    }
}
