/*
 * Builds a subscription package selection screen from CMS page data. onCreate fixes the page route
 * in the fragment arguments. bindPage reads pageViewModel.page and sends each entry to a view by
 * its template: H9 sets the background image, ED2 sets a text line chosen by its tag-line custom
 * field, and ED5 sets a button chosen by its link-URL custom field. onViewCreated wires the
 * add-subscription button to goNext and records the analytics step, and the language button is
 * handed to the base class through getChangeLanguageButton.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapMainPackageSelectionBinding
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.viewBinding

class CraveIapMainPackageSelectionFragment : BaseIapMultiLanguagePageFragment() {

    companion object {
        /**
         * Route path that onCreate stores under the "page_route" argument, so this screen always
         * loads the same page.
         */
        private const val EXTRA_MAIN_PACKAGE_SELECTION_PATH = "/android_main_package_selection"

        /**
         * Values compared with the CUSTOM_TAG_LINE custom field of ED2 entries; each value chooses
         * the text view that receives the entry's text.
         */
        private const val TAG_LINE_NEW_SUBSCRIBERS_PROMO = "subtitle"
        private const val TAG_LINE_MAIN_TITLE = "main_title"

        /**
         * Step index passed to trackAnalyticsEvents once the view is created.
         */
        private const val MPARTICLE_STEP = 0

        private const val TAG_LINE_PACKAGE_TYPE = "package_type"
        private const val TAG_LINE_PRICE = "price"
        private const val TAG_LINE_PACKAGE_CONDITION = "package_condition"
        private const val TAG_LINE_PRICE_CONDITION = "price_condition"
        private const val TAG_LINE_SUBSCRIPTION_CONDITIONS = "subscription_conditions"

        /**
         * Each details tag shows and fills only its own view, so a details view with no matching
         * entry keeps the visibility set in the layout.
         */
        private const val TAG_LINE_PACKAGE_DETAILS_1 = "package_details_1"
        private const val TAG_LINE_PACKAGE_DETAILS_2 = "package_details_2"
        private const val TAG_LINE_PACKAGE_DETAILS_3 = "package_details_3"
        private const val TAG_LINE_PACKAGE_DETAILS_4 = "package_details_4"
        private const val TAG_LINE_PACKAGE_DETAILS_5 = "package_details_5"
        private const val TAG_LINE_PACKAGE_DETAILS_6 = "package_details_6"
        private const val TAG_LINE_PACKAGE_DETAILS_7 = "package_details_7"

        /**
         * Compared with the MORE_LINK_URL custom field of ED5 entries; the two translate values
         * both label the same language button.
         */
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
        private const val LINK_URL_ADD_SUBSCRIPTION = "/add_subscription"
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_main_package_selection

    override fun getIapPageType(): IapPage = IapPage.MAIN_PACKAGE_SELECTION

    /**
     * The binding is read in bindPage and onViewCreated, so both must run while the fragment's
     * view exists.
     */
    private val binding by viewBinding(FragmentCraveIapMainPackageSelectionBinding::bind)

    /**
     * Returns the language toggle, whose label bindPage takes from the TITLE field of the ED5
     * translate entry.
     */
    override fun getChangeLanguageButton(): View {
        return binding.btnLanguage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the whole arguments bundle rather than adding to it, so any arguments set by
        // the caller are dropped and only the fixed page route remains.
        arguments = Bundle().apply {
            putParcelable(
                "page_route",
                createPageRoute(EXTRA_MAIN_PACKAGE_SELECTION_PATH)
            )
        }
    }

    override fun bindPage() {
        // When the page is null, nothing is bound, but focus is still requested below. Entries are
        // applied in list order, so a later entry with the same tag overwrites the text set by an
        // earlier one.
        pageViewModel.page?.let { page ->
            page.entries?.forEach { entry ->
                when (entry.template) {
                    PageEntryTemplate.H9.templateValue -> {
                        // The "wallpaper" image is cast to String?, so a missing key passes null
                        // to loadImage.
                        loadImage(
                            fragmentContext,
                            entry.images["wallpaper"] as String?,
                            binding.backgroundImage
                        )
                    }

                    PageEntryTemplate.ED2.templateValue -> {
                        // A tag that matches no branch, including a null tag, is skipped without
                        // error.
                        when (
                            CustomFieldsUtils.getCustomFieldStringValue(
                                entry.customFields,
                                PropertyKey.CUSTOM_TAG_LINE.propertyKey
                            )
                        ) {

                            TAG_LINE_NEW_SUBSCRIBERS_PROMO -> {
                                binding.txtNewSubscribersPromo.text = entry.text
                            }

                            TAG_LINE_MAIN_TITLE -> {
                                binding.txtMainTitle.text = entry.text
                            }

                            TAG_LINE_PACKAGE_TYPE -> {
                                binding.txtPackageType.text = entry.text
                            }

                            TAG_LINE_PRICE -> {
                                binding.txtPrice.text = entry.text
                            }

                            TAG_LINE_PACKAGE_CONDITION -> {
                                binding.txtPackageCondition.text = entry.text
                            }

                            TAG_LINE_PRICE_CONDITION -> {
                                binding.txtPriceCondition.text = entry.text
                            }

                            TAG_LINE_SUBSCRIPTION_CONDITIONS -> {
                                binding.txtSubscriptionCondition.text = entry.text
                            }

                            //<editor-fold desc="Package Details tags">
                            TAG_LINE_PACKAGE_DETAILS_1 -> {
                                // The view is made visible before its text is set, because details
                                // lines are shown only when the page supplies them.
                                with(binding.txtPackageDetail1) {
                                    this.show()
                                }
                                binding.txtPackageDetail1.text = entry.text
                            }

                            TAG_LINE_PACKAGE_DETAILS_2 -> {
                                with(binding.txtPackageDetail2) {
                                    this.show()
                                }
                                binding.txtPackageDetail2.text = entry.text
                            }

                            TAG_LINE_PACKAGE_DETAILS_3 -> {
                                with(binding.txtPackageDetail3) {
                                    this.show()
                                }
                                binding.txtPackageDetail3.text = entry.text
                            }

                            TAG_LINE_PACKAGE_DETAILS_4 -> {
                                with(binding.txtPackageDetail4) {
                                    this.show()
                                }
                                binding.txtPackageDetail4.text = entry.text
                            }

                            TAG_LINE_PACKAGE_DETAILS_5 -> {
                                with(binding.txtPackageDetail5) {
                                    this.show()
                                }
                                binding.txtPackageDetail5.text = entry.text
                            }

                            TAG_LINE_PACKAGE_DETAILS_6 -> {
                                with(binding.txtPackageDetail6) {
                                    this.show()
                                }
                                binding.txtPackageDetail6.text = entry.text
                            }

                            TAG_LINE_PACKAGE_DETAILS_7 -> {
                                with(binding.txtPackageDetail7) {
                                    this.show()
                                }
                                binding.txtPackageDetail7.text = entry.text
                            }
                            //</editor-fold>
                        }
                    }

                    PageEntryTemplate.ED5.templateValue -> {
                        when (
                            CustomFieldsUtils.getCustomFieldStringValue(
                                entry.customFields,
                                PropertyKey.MORE_LINK_URL.propertyKey
                            )
                        ) {

                            // The add-subscription button is shown only when an ED5 entry links to
                            // /add_subscription, and its label comes from that entry's TITLE
                            // field.
                            LINK_URL_ADD_SUBSCRIPTION -> {
                                with(binding.btnAddSubscription) {
                                    this.show()
                                }

                                binding.btnAddSubscription.text =
                                    getTitleFromCustomFields(entry.customFields)
                            }

                            // English and French translate entries share one branch, so whichever
                            // comes last in the entries supplies the language button label.
                            LINK_URL_TRANSLATE_INTO_ENGLISH, LINK_URL_TRANSLATE_INTO_FRENCH -> {
                                binding.btnLanguage.text =
                                    getTitleFromCustomFields(entry.customFields)
                            }
                        }
                    }
                }
            }

        }
        // Focus is requested again after binding because the button may only now have been made
        // visible.
        binding.btnAddSubscription.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus is set when the view is created and again after binding. Clicking the button
        // advances through goNext.
        with(binding.btnAddSubscription) {
            requestFocus()
            setOnClickListener {
                goNext()
            }
        }
        // Records analytics step 0 each time the view is created.
        trackAnalyticsEvents(MPARTICLE_STEP)
    }

    /**
     * Reads the TITLE custom field, which supplies the label for both the add-subscription and
     * language buttons.
     */
    private fun getTitleFromCustomFields(customFields: Any) =
        CustomFieldsUtils.getCustomFieldStringValue(customFields, PropertyKey.TITLE.propertyKey)
}
