/*
 * Builds the Crave in-app purchase screen where a viewer picks the main subscription package on
 * TV. onCreate stores a page route for a fixed path in the arguments, and bindPage later walks the
 * entries of pageViewModel.page to fill the layout. H9 entries supply the background wallpaper,
 * ED2 entries fill text views picked by their custom tag line, and ED5 entries label the language
 * and add-subscription buttons picked by their link URL. A click on the add-subscription button
 * logs a checkout step, stores MonthlyPremium in the shared craveIapViewModel and then calls
 * goNext.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentCraveIapMainPackageSelectionV1Binding
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class CraveIapMainPackageSelectionFragmentV1 : BaseCraveMultiLanguagePageFragment() {
    private val binding: FragmentCraveIapMainPackageSelectionV1Binding by FragmentViewBindingDelegate(
        FragmentCraveIapMainPackageSelectionV1Binding::bind,
    )

    /**
     * Tells the base class that this screen is the MAIN_PACKAGE_SELECTION step of the purchase
     * flow.
     */
    override fun getIapPageType(): IapPage = IapPage.MAIN_PACKAGE_SELECTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This replaces whatever arguments the fragment was created with, so any keys a caller
        // supplied are dropped. Because it runs after super.onCreate, the base onCreate still sees
        // the old arguments and not this route.
        this.arguments =
            Bundle().apply {
                putParcelable("page_route", createPageRoute(EXTRA_MAIN_PACKAGE_SELECTION_PATH))
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAddSubscription.apply {
            // Puts D-pad focus on the button as soon as the view exists, before the page content
            // is bound.
            requestFocus()
            setOnClickListener {
                trackIAPCheckoutEvent(
                    stepType = MParticleIAPEventsTracker.CheckoutStep.PACKAGE_SELECTION,
                )
                // The selection is always MonthlyPremium, whatever the page entries say, and it
                // must be set before goNext so the next step can read it from the shared view
                // model.
                craveIapViewModel.selectedIapPurchase =
                    CraveIapPurchase.MonthlyPremium
                goNext()
            }
        }
    }

    override fun bindPage() {
        // If page or entries is null, nothing is bound but focus is still requested below. Entries
        // are handled in list order, so a later entry with the same template and key overwrites
        // text set by an earlier one. Entries whose template or key matches no branch are ignored.
        pageViewModel.page?.entries?.forEach { pageEntry ->
            when {
                pageEntry.template == PageEntryTemplate.H9.templateValue ->
                    loadImage(
                        context = fragmentContext,
                        url = pageEntry.images["wallpaper"] as String?,
                        imageView = binding.backgroundImage,
                    )
                pageEntry.template == PageEntryTemplate.ED2.templateValue -> {
                    binding.apply {
                        // The tag line custom field picks the target view, for example an ED2
                        // entry tagged "price" sets txtPrice to that entry's text.
                        when (
                            CustomFieldsUtils.getCustomFieldStringValue(
                                pageEntry.customFields,
                                PropertyKey.CUSTOM_TAG_LINE.propertyKey,
                            )
                        ) {
                            TAG_LINE_NEW_SUBSCRIBERS_PROMO ->
                                txtNewSubscribersPromo.text =
                                    pageEntry.text

                            TAG_LINE_PACKAGE_TYPE -> txtPackageType.text = pageEntry.text
                            TAG_LINE_PACKAGE_CONDITION -> txtPackageCondition.text = pageEntry.text
                            TAG_LINE_SUBSCRIPTION_CONDITIONS -> txtSubscriptionCondition.text = pageEntry.text
                            TAG_LINE_PRICE_CONDITION -> txtPriceCondition.text = pageEntry.text
                            TAG_LINE_PRICE -> txtPrice.text = pageEntry.text
                            TAG_LINE_MAIN_TITLE -> txtMainTitle.text = pageEntry.text
                            // The detail views are only ever shown here and never hidden, so a row
                            // becomes visible only when the page has an entry with its tag.
                            TAG_LINE_PACKAGE_DETAILS_1 ->
                                txtPackageDetail1.apply {
                                    show()
                                    txtPackageDetail1.text = pageEntry.text
                                }

                            TAG_LINE_PACKAGE_DETAILS_2 ->
                                txtPackageDetail2.apply {
                                    show()
                                    txtPackageDetail2.text = pageEntry.text
                                }

                            TAG_LINE_PACKAGE_DETAILS_3 ->
                                txtPackageDetail3.apply {
                                    show()
                                    txtPackageDetail3.text = pageEntry.text
                                }

                            TAG_LINE_PACKAGE_DETAILS_4 ->
                                txtPackageDetail4.apply {
                                    show()
                                    txtPackageDetail4.text = pageEntry.text
                                }

                            TAG_LINE_PACKAGE_DETAILS_5 ->
                                txtPackageDetail5.apply {
                                    show()
                                    txtPackageDetail5.text = pageEntry.text
                                }

                            TAG_LINE_PACKAGE_DETAILS_6 ->
                                txtPackageDetail6.apply {
                                    show()
                                    txtPackageDetail6.text = pageEntry.text
                                }

                            TAG_LINE_PACKAGE_DETAILS_7 ->
                                txtPackageDetail7.apply {
                                    show()
                                    txtPackageDetail7.text = pageEntry.text
                                }
                        }
                    }
                }

                pageEntry.template == PageEntryTemplate.ED5.templateValue -> {
                    // ED5 entries are routed by their more-link URL rather than by a tag line, and
                    // the button label comes from the entry's title custom field.
                    when (
                        CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.MORE_LINK_URL.propertyKey,
                        )
                    ) {
                        // Both translate links set the same button label; this method does not
                        // tell the two languages apart.
                        LINK_URL_TRANSLATE_INTO_ENGLISH,
                        LINK_URL_TRANSLATE_INTO_FRENCH,
                        -> {
                            binding.btnLanguage.text =
                                getTitleFromCustomFields(pageEntry.customFields)
                        }

                        LINK_URL_ADD_SUBSCRIPTION -> {
                            binding.apply {
                                // This is the only place in this class that calls show() on the
                                // add-subscription button, and only when an ED5 entry links to
                                // add_subscription.
                                btnAddSubscription.show()
                                btnAddSubscription.text =
                                    getTitleFromCustomFields(pageEntry.customFields)
                            }
                        }
                    }
                }
            }
        }
        // Focus is requested again after binding, since the button may only have been shown or
        // relabelled during this pass.
        binding.btnAddSubscription.requestFocus()
    }

    /**
     * Hands the language button to the base class, which handles its behaviour.
     */
    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    override fun getLayoutId() =
        R.layout.fragment_crave_iap_main_package_selection_v1

    companion object {
        /**
         * Path passed to createPageRoute in onCreate to name the page whose entries bindPage
         * reads.
         */
        private const val EXTRA_MAIN_PACKAGE_SELECTION_PATH = "/android_main_package_selection"

        // Link Urls
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
        /**
         * Compared with the MORE_LINK_URL custom field of ED5 entries.
         */
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
        private const val LINK_URL_ADD_SUBSCRIPTION = "/add_subscription"

        // Tag Lines
        private const val TAG_LINE_MAIN_TITLE = "main_title"
        /**
         * The "subtitle" tag line fills the new-subscribers promo view, not a view named after
         * subtitle.
         */
        private const val TAG_LINE_NEW_SUBSCRIBERS_PROMO = "subtitle"
        private const val TAG_LINE_PACKAGE_TYPE = "package_type"
        private const val TAG_LINE_PACKAGE_CONDITION = "package_condition"
        private const val TAG_LINE_SUBSCRIPTION_CONDITIONS = "subscription_conditions"
        private const val TAG_LINE_PRICE_CONDITION = "price_condition"
        private const val TAG_LINE_PRICE = "price"

        // Package Details
        private const val TAG_LINE_PACKAGE_DETAILS_1 = "package_details_1"
        private const val TAG_LINE_PACKAGE_DETAILS_2 = "package_details_2"
        private const val TAG_LINE_PACKAGE_DETAILS_3 = "package_details_3"
        private const val TAG_LINE_PACKAGE_DETAILS_4 = "package_details_4"
        private const val TAG_LINE_PACKAGE_DETAILS_5 = "package_details_5"
        private const val TAG_LINE_PACKAGE_DETAILS_6 = "package_details_6"
        private const val TAG_LINE_PACKAGE_DETAILS_7 = "package_details_7"
    }
}
