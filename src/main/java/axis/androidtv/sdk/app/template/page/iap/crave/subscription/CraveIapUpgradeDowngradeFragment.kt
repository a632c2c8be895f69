/*
 * Shows the change-plan screen, where an existing subscriber picks a different Crave package or
 * skips to the add-on step. It loads the main selection page together with the three tier pages.
 * It then fills fixed labels from string resources in the flow's language and fills the remaining
 * labels from the main page's entries, chosen by template and custom field. Pressing the skip
 * button clears the upgrade flag, sets the global add-on-only flag and advances the flow.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.subscription

import android.os.Bundle

import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapMainPackageSelectionV2Binding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v2.base.BaseCravePackageListFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

class CraveIapUpgradeDowngradeFragment : BaseCravePackageListFragment() {

    override fun getIapPageType(): IapPage {
        return IapPage.CHANGE_PLAN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first path must stay identical to the filter in bindPage, or no main-page entries
        // will be bound.
        fetchData("/android_iap_main_package_selection",
                "/android_iap_premium_package",
                "/android_iap_standard_package",
                "/android_iap_basic_package")
    }

    /**
     * Local labels and the skip listener are set up even when pageList is null. Only entries from
     * the main selection page drive the text fields below.
     */
    override fun bindPage() {
        bindLocalFields()

        val binding = binding as FragmentCraveIapMainPackageSelectionV2Binding

        val pages = pageViewModel.pageList

        if (pages != null) {

            setPackageListData(pages, true)

            // If the page list contains more than one page with this path, the entries of all of
            // them are merged.
            val mainPage = pages.filter { p -> p.path == "/android_iap_main_package_selection" }

            val mainEntries = mainPage.flatMap { p -> p.entries }.toMutableList()

            mainEntries.forEach { pe ->

                if (pe.template == PageEntryTemplate.ED2.templateValue) {

                    val sourcePropertiesJson = pe.customFields
                    // The custom-field value decides which view receives the entry text. Keys not
                    // listed here are ignored, and a later entry with the same key overwrites an
                    // earlier one.
                    when (getCustomFieldText(sourcePropertiesJson)) {
                        "sub_title" -> binding.txtSubTitle.text = pe.text
                        "page_legal_text" -> binding.txtLegalText.text = pe.text
                        "type_1" -> {
                            binding.txtPackageType1.setTextWithVisibility(pe.text)
                            // Gives the first package type initial focus, so D-pad navigation
                            // starts on it.
                            binding.txtPackageType1.requestFocus()
                        }
                        "type_2" -> binding.txtPackageType2.setTextWithVisibility(pe.text)
                        "type_2_tag" -> binding.txtPackageType2Tag.setTextWithVisibility(pe.text)
                    }

                } else if (pe.template == PageEntryTemplate.ED5.templateValue) {

                    val sourcePropertiesJson = pe.customFields
                    val pagePath = getCustomFieldButton(sourcePropertiesJson)

                    // Only the two language-toggle paths retitle the language button. Other ED5
                    // buttons on the page leave it unchanged.
                    if (pagePath == "/translate_into_french" || pagePath == "/translate_into_english") {
                        binding.btnLanguage.text = getTitleFromCustomFields(pe.customFields)
                    }
                }
            }

        }
    }

    private fun bindLocalFields() {
        val binding = binding as FragmentCraveIapMainPackageSelectionV2Binding

        // For any other language, the skip button and main title keep whatever text the layout
        // already has.
        when (craveIapViewModel.flowLanguage) {
            AppLanguages.ENGLISH_CA -> {
                binding.btnSkip.setTextWithVisibility(getString(R.string.crave_iap_upgrade_downgrade_page_skip))
                binding.txtMainTitle.setTextWithVisibility(getString(R.string.crave_iap_manage_account_plan_button))
            }
            AppLanguages.FRENCH_CA -> {
                binding.btnSkip.setTextWithVisibility(getString(R.string.crave_iap_upgrade_downgrade_page_skip_fr))
                binding.txtMainTitle.setTextWithVisibility(getString(R.string.crave_iap_manage_account_plan_button_fr))
            }
            else -> {}
        }

        with(binding) {
            // Both flags must be set before goNext(), so that the next step sees an add-on-only
            // purchase rather than a plan change.
            btnSkip.setOnClickListener {
                craveIapViewModel.isUpgradeOrDowngrade = false
                CraveIapPurchase.PURCHASE_ADD_ON_ONLY = true
                goNext()
            }
        }

    }
}
