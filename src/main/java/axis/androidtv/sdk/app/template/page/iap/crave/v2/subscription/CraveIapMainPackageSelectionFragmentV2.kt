/*
 * Drives the main package-selection screen of the in-app purchase flow. onCreate asks the base
 * class to fetch the selection page and three package pages, and bindPage later fills the view
 * from the loaded pageList. All pages go to the base setPackageListData. ED2 text entries on the
 * selection page set the titles, package-type labels and legal text, and ED5 entries label the
 * language button. Focus goes to the first or second package type depending on whether the saved
 * selection state is annual.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription

import android.os.Bundle
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.crave.v2.base.BaseCravePackageListFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

class CraveIapMainPackageSelectionFragmentV2 : BaseCravePackageListFragment() {

    override fun getIapPageType(): IapPage = IapPage.MAIN_PACKAGE_SELECTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first path is the selection page; bindPage filters on the same string, so the two
        // must stay in sync.
        fetchData(
            "/android_iap_main_package_selection", "/android_iap_premium_package",
            "/android_iap_standard_package", "/android_iap_basic_package"
        )
    }

    override fun bindPage() {
        pageViewModel.pageList?.apply {
            // Passes every loaded page, not only the selection page.
            setPackageListData(this, false)

            filter {
                it.path.equals("/android_iap_main_package_selection")
            }.flatMap {
                it.entries
            }.forEach { entry ->
                when (entry.template) {
                    PageEntryTemplate.ED2.templateValue -> {
                        with(binding) {
                            // The custom-field value decides which view an entry fills; any other
                            // value is ignored.
                            when (getCustomFieldText(entry.customFields)) {
                                "title" -> txtMainTitle.text = entry.text
                                "sub_title" -> txtSubTitle.text = entry.text
                                "type_1" -> {
                                    txtPackageType1.setTextWithVisibility(entry.text)
                                    // Type 1 takes focus unless an annual package is selected
                                    if (craveIapViewModel.craveIapPackageSelectionState?.isAnnual != true) {
                                        txtPackageType1.requestFocus()
                                    }
                                }
                                "type_2" -> {
                                    txtPackageType2.setTextWithVisibility(entry.text)
                                    // This check complements the type_1 check, so a null selection
                                    // state focuses type 1 and never type 2.
                                    if (craveIapViewModel.craveIapPackageSelectionState?.isAnnual == true) {
                                        txtPackageType2.requestFocus()
                                    }
                                }
                                "type_2_tag" -> {
                                    txtPackageType2Tag.setTextWithVisibility(entry.text)
                                }
                                "page_legal_text" -> {
                                    txtLegalText.text = entry.text
                                }
                            }
                        }
                    }
                    PageEntryTemplate.ED5.templateValue -> {
                        when (getCustomFieldButton(entry.customFields)) {
                            "/translate_into_french", "/translate_into_english" -> {
                                binding.btnLanguage.text = getTitleFromCustomFields(entry.customFields)
                            }
                        }
                    }
                }
            }
        }
    }
}
