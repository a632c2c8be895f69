/*
 * Runs the add-on step of the in-app purchase flow: it lets the user either take the add-on or
 * skip it, then moves to the next step. onCreate swaps the fragment arguments for a page route,
 * and bindPage fills the logo, texts and buttons from the entries of pageViewModel.page. Each
 * click handler rebuilds the pending purchase held in the shared craveIapViewModel, then logs a
 * checkout step and calls goNext. The view model's isUpgradeOrDowngrade flag picks which purchase
 * is rebuilt: updatedIapPurchase or selectedIapPurchase.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentCraveIapAdOnSelectionV2Binding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class CraveIapAddOnSelectionFragmentV2 : BaseCraveMultiLanguagePageFragment() {

    /**
     * Read only inside onViewCreated listeners and bindPage, where the fragment's view is expected
     * to exist.
     */
    val binding by FragmentViewBindingDelegate(FragmentCraveIapAdOnSelectionV2Binding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any arguments from the caller are dropped, and the new bundle holds only the route under
        // "page_route".
        arguments = Bundle().apply {
            putParcelable("page_route", createPageRoute("/android_iap_add_on_selection"))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Choosing the add-on marks the purchase with it; skipping clears the add-on flag
        binding.mainContainer.mainContainer.setOnClickListener {
            // A purchase that is null stays null, because the rebuild runs inside ?.let.
            if (craveIapViewModel.isUpgradeOrDowngrade) {
                craveIapViewModel.updatedIapPurchase = (craveIapViewModel.updatedIapPurchase?.let {
                    // The rebuilt purchase keeps its annual flag and path and passes true as the
                    // add-on argument.
                    CraveIapPurchase.getCraveIapPurchase(
                        it.isAnnual, it.path, true
                    )
                })
            } else {
                craveIapViewModel.selectedIapPurchase = (craveIapViewModel.selectedIapPurchase?.let {
                    CraveIapPurchase.getCraveIapPurchase(
                        it.isAnnual, it.path, true
                    )
                })
            }
            // The purchase is rebuilt before tracking and navigation, so the next step sees the
            // add-on choice.
            doOnNext()
        }
        binding.btnSkip.setOnClickListener {
            if (craveIapViewModel.isUpgradeOrDowngrade) {
                craveIapViewModel.updatedIapPurchase = (craveIapViewModel.updatedIapPurchase?.let {
                    // Same rebuild, but passing null as the add-on argument, so the purchase
                    // carries no add-on.
                    CraveIapPurchase.getCraveIapPurchase(
                        it.isAnnual, it.path, null
                    )
                })
            } else {
                craveIapViewModel.selectedIapPurchase = (craveIapViewModel.selectedIapPurchase?.let {
                    CraveIapPurchase.getCraveIapPurchase(
                        it.isAnnual, it.path, null
                    )
                })
            }
            doOnNext()
        }
    }

    /**
     * Both buttons end here, and the step is logged as PACKAGE_SELECTION before goNext advances
     * the flow.
     */
    private fun doOnNext() {
        trackIAPCheckoutEvent(
            stepType = MParticleIAPEventsTracker.CheckoutStep.PACKAGE_SELECTION
        )
        goNext()
    }

    override fun bindPage() {
        with(binding) {
            // If there is no page or it has no entries, nothing is bound, but the card is still
            // shown and focused below.
            val pageEntries: List<PageEntry>? = pageViewModel.page?.entries
            if (pageEntries != null) {
                for (item in pageEntries) {
                    val template = item.template
                    // For ED1 entries, the logo comes from the image under the "custom" key, cast
                    // to a nullable String.
                    if (template == PageEntryTemplate.ED1.templateValue) {
                        loadLogo(
                            context = fragmentContext,
                            url = item.images["custom"] as String?,
                            imageView = mainContainer.logo
                        )
                        mainContainer.logo.visible()
                    } else if (template == PageEntryTemplate.ED2.templateValue) {
                        // ED2 entries go to a text view chosen by their tag-line custom field, and
                        // tags not listed are ignored. Price texts must match the billing period:
                        // with isAnnual false, "add_on_price_per_month" fills txtPrice and
                        // "add_on_price_per_year" is skipped. With no purchase, both are skipped.
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            item.customFields,
                            PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )) {
                            "title" -> txtMainTitle.setTextWithVisibility(item.text)
                            "sub_title" -> txtSubTitle.setTextWithVisibility(item.text)
                            "add_on_legal_text_1" -> packageLegalText.setTextWithVisibility(item.text)
                            "add_on_legal_text_2" -> txtLegalText.setTextWithVisibility(item.text)
                            "add_on_details" -> mainContainer.txtPackageDetail1.setTextWithVisibility(
                                item.text
                            )
                            "add_on_price_per_month" -> if (craveIapViewModel.getIAPPurchase()?.isAnnual == false) {
                                mainContainer.txtPrice.setTextWithVisibility(item.text)
                            }
                            "add_on_price_per_year" -> if (craveIapViewModel.getIAPPurchase()?.isAnnual == true) {
                                mainContainer.txtPrice.setTextWithVisibility(item.text)
                            }
                            "/add_starz" -> mainContainer.txtAddStarz.setTextWithVisibility(item.text)
                            "per_month" -> if (craveIapViewModel.getIAPPurchase()?.isAnnual == false) {
                                mainContainer.txtPriceCondition.setTextWithVisibility(item.text)
                            }
                            "per_annual" -> if (craveIapViewModel.getIAPPurchase()?.isAnnual == true) {
                                mainContainer.txtPriceCondition.setTextWithVisibility(item.text)
                            }
                        }
                    } else if (template == PageEntryTemplate.ED5.templateValue) {
                        // ED5 entries set up buttons chosen by their more-link URL, and other URLs
                        // are ignored.
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            item.customFields,
                            PropertyKey.MORE_LINK_URL.propertyKey
                        )) {
                            "/skip" -> {
                                // When PURCHASE_ADD_ON_ONLY is true, show() is not called, so the
                                // skip button keeps its layout visibility. Its label is set either
                                // way.
                                if (!CraveIapPurchase.PURCHASE_ADD_ON_ONLY) {
                                    btnSkip.show()
                                }
                                btnSkip.setText(getTitleFromCustomFields(item.customFields))
                            }
                            "/translate_into_english", "/translate_into_french" -> {
                                // Both translate URLs label the same button, the one
                                // getChangeLanguageButton returns.
                                btnLanguage.setText(getTitleFromCustomFields(item.customFields))
                            }
                        }
                    }
                }
            }

            // Focus goes to the add-on card, so the remote's select press reaches the add-on click
            // handler first.
            mainContainer.mainContainer.visible()
            mainContainer.mainContainer.requestFocus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crave_iap_ad_on_selection_v2
    }

    /**
     * Reports this step to the base fragment as ADD_ON_SELECTION.
     */
    override fun getIapPageType(): IapPage {
        return IapPage.ADD_ON_SELECTION
    }

    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage
}
