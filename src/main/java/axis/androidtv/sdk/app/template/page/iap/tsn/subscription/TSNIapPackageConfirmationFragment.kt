/*
 * Shows the confirmation screen for the package chosen earlier in the TSN in-app purchase flow. In
 * onCreate it builds a page route from the selected purchase's path, which is held in the shared
 * tsnIapViewModel, and stores it as the fragment's arguments under "page_route". In bindPage it
 * fills the layout from the loaded page's entries and from string resources chosen by the flow
 * language. The back and add-subscription buttons hand control to goBack and goNext, and analytics
 * events are sent once the view exists.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentTsnIapPackageConfirmationBinding
import axis.androidtv.sdk.app.databinding.TsnConfirmationPageTextviewLayoutBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.viewBinding

class TSNIapPackageConfirmationFragment : BaseTSNMultiLanguagePageFragment() {

    override fun getIapPageType(): IapPage = IapPage.PACKAGE_CONFIRMATION

    private val binding by viewBinding(FragmentTsnIapPackageConfirmationBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_tsn_iap_package_confirmation

    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This replaces any arguments the fragment was given with a new Bundle. If no purchase is
        // selected, or its path is null, the "page_route" value is stored as null.
        arguments = Bundle().apply {
            putParcelable(
                "page_route",
                tsnIapViewModel.selectedIapPurchase?.path?.let { createPageRoute(it) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUiComponents()
        // onViewCreated runs every time the view is created, so these events are sent again
        // whenever the view is rebuilt, not once per fragment.
        trackAnalyticsEvents()
    }

    private fun setUiComponents() {
        binding.apply {
            btnBack.apply {
                setOnClickListener {
                    goBack()
                    // The abandoned event uses the PACKAGE_SELECTION step, the same step reported
                    // by the checkout event sent when this screen opens.
                    trackIAPCheckoutAbandonedEvent(MParticleIAPEventsTracker.CheckoutStep.PACKAGE_SELECTION)
                }
            }
            btnAddSubscription.apply {
                setOnClickListener {
                    goNext()
                }
            }
        }
    }

    private fun trackAnalyticsEvents() {
        // The registration-completed event is sent only for the anonymous navigation flow, while
        // the checkout event below is sent in every case.
        if (isAnonymousNavigationFlow) {
            trackIAPRegistrationCompletedEvent()
        }
        trackIAPCheckoutEvent(stepType = MParticleIAPEventsTracker.CheckoutStep.PACKAGE_SELECTION)
    }


    /**
     * Local texts are set first. Each page entry is then matched by its template: H9 supplies the
     * wallpaper, ED1 the logo, and ED2 a text. Entries with any other template are ignored, so
     * their views keep their layout defaults.
     */
    override fun bindPage() {
        bindLocalFields()
        binding.apply {
            pageViewModel.page?.entries?.forEach {
                when (it.template) {
                    PageEntryTemplate.H9.templateValue -> {
                        loadImage(fragmentContext, it.images["wallpaper"], backgroundImage)
                    }
                    PageEntryTemplate.ED1.templateValue -> {
                        loadLogo(fragmentContext, it.images["custom"], logo)
                    }
                    PageEntryTemplate.ED2.templateValue -> {
                        // The entry's tag line decides which view shows its text
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            it.customFields,
                            PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )) {
                            "subscription_conditions" -> {
                                txtSubscriptionCondition.setTextWithVisibility(it.text)
                            }
                            "txt_tsnp_specific" -> {
                                txtTsnpSpecific.setTextWithVisibility(it.text)
                            }
                            "price_condition" -> {
                                txtPriceCondition.setTextWithVisibility(it.text)
                            }
                            "price" -> {
                                txtPrice.setTextWithVisibility(it.text)
                            }
                            "12_months_text" -> {
                                // The "12_months_text" tag fills the seventh bulleted row, not a
                                // plain text view like the price entries do.
                                txtPackageDetail7.setBulletedText(it.text)
                            }
                            "subscription_plan" -> {
                                txtSubscriptionPlan.setTextWithVisibility(it.text)
                            }
                            "tsn_plus_included_text" -> {
                                txtTsnpAccess.setTextWithVisibility(it.text)
                            }
                            "package_details_1" -> {
                                // Each package_details_N tag fills the matching bulleted row. A
                                // row whose tag never arrives is left as the layout defines it,
                                // because setBulletedText is the only code here that shows a row.
                                txtPackageDetail1.setBulletedText(it.text)
                            }
                            "package_details_2" -> {
                                txtPackageDetail2.setBulletedText(it.text)
                            }
                            "package_details_3" -> {
                                txtPackageDetail3.setBulletedText(it.text)
                            }
                            "package_details_4" -> {
                                txtPackageDetail4.setBulletedText(it.text)
                            }
                            "package_details_5" -> {
                                txtPackageDetail5.setBulletedText(it.text)
                            }
                            "package_details_6" -> {
                                txtPackageDetail6.setBulletedText(it.text)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindLocalFields() {
        binding.apply {
            // For any language other than ENGLISH_CA or FRENCH_CA, none of these four texts are
            // set, and the views keep their layout values.
            when (tsnIapViewModel.flowLanguage) {
                AppLanguages.ENGLISH_CA -> {
                    txtMainTitle.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_title)
                    )
                    btnLanguage.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_selection_lang)
                    )
                    btnBack.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_btn_back)
                    )
                    btnAddSubscription.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_btn_add_subs)
                    )
                }
                AppLanguages.FRENCH_CA -> {
                    txtMainTitle.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_title_fr)
                    )
                    btnLanguage.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_selection_lang_fr)
                    )
                    btnBack.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_btn_back_fr)
                    )
                    btnAddSubscription.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_btn_add_subs_fr)
                    )
                }
                else -> {
                }
            }

            // This runs on every bind, whatever the language, so the add-subscription button gets
            // focus after each bind.
            btnAddSubscription.requestFocus()
        }
    }

    /**
     * The row's root is made visible even when the text is empty, and only then is the detail text
     * set.
     */
    private fun TsnConfirmationPageTextviewLayoutBinding.setBulletedText(text: String) {
        root.show()
        txtDetail.text = text
    }
}
