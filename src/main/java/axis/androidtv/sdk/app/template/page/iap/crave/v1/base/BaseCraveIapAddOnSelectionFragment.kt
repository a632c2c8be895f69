/*
 * An abstract fragment that fills an add-on selection screen from the entries of a loaded page. In
 * onCreate it replaces the fragment arguments with a "page_route" value built from the subclass's
 * getPageRoute(). bindPage then walks each entry and picks a target by template: H9 entries give
 * the background wallpaper, ED1 entries give the logo, ED2 entries give text chosen by their
 * tag-line custom field, and ED5 entries give button labels chosen by their link URL. After the
 * loop btn2 takes focus, and the language button is handed to the base class through
 * getChangeLanguageButton.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.base

import android.os.Bundle
import android.view.View

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapAdOnSelectionV1Binding
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

abstract class BaseCraveIapAddOnSelectionFragment : BaseCraveMultiLanguagePageFragment() {
    /**
     * Tag-line values are compared with the CUSTOM_TAG_LINE custom field of ED2 entries, and link
     * values with the MORE_LINK_URL field of ED5 entries; matching is exact, so a custom field
     * with any other value leaves that entry unused.
     */
    companion object {
        private const val TAG_LINE_NEW_SUBSCRIBERS_PROMO = "subtitle"
        private const val TAG_LINE_MAIN_TITLE = "main_title"
        private const val TAG_LINE_PACKAGE_DETAILS = "package_details"
        private const val TAG_LINE_PRICE = "price"
        private const val TAG_LINE_PRICE_CONDITION = "price_condition"
        private const val TAG_LINE_SUBSCRIPTION_CONDITIONS = "subscription_conditions"
        private const val TAG_LINE_ADD_ON = "text_add_on"

        private const val LINK_URL_CONTINUE_WITHOUT_STARZ = "/continue_without_starz"
        private const val LINK_URL_ADD_STARZ = "/add_starz"
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
    }

    /**
     * Bound through the delegate with the generated bind function, so it expects the view inflated
     * from the layout that getLayoutId returns.
     */
    val binding: FragmentCraveIapAdOnSelectionV1Binding by FragmentViewBindingDelegate(
        FragmentCraveIapAdOnSelectionV1Binding::bind
    )

    /**
     * The returned route string is passed to createPageRoute in onCreate, which sets which page
     * this screen shows.
     */
    abstract fun getPageRoute(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new Bundle is assigned, so any arguments the caller set before onCreate are dropped
        // and only "page_route" remains.
        val args = Bundle()
        args.putParcelable("page_route", createPageRoute(getPageRoute()))
        arguments = args
    }

    override fun bindPage() {
        // With no page or no entries nothing is filled, but btn2 still requests focus below.
        pageViewModel.page?.let {
            it.entries?.forEach { pageEntry ->
                val itemTemplate = pageEntry.template
                // Entries are handled in list order, so when two entries share a tag line or link
                // URL the later one's text overwrites the earlier one; entries with any other
                // template are skipped.
                when {
                    itemTemplate == PageEntryTemplate.H9.templateValue -> {
                        loadImage(
                            context = fragmentContext,
                            url = pageEntry.images.get("wallpaper"),
                            imageView = binding.backgroundImage
                        )
                    }
                    itemTemplate == PageEntryTemplate.ED1.templateValue -> {
                        loadLogo(
                            context = fragmentContext,
                            url = pageEntry.images.get("custom"),
                            imageView = binding.craveTotalLogo
                        )
                    }
                    itemTemplate == PageEntryTemplate.ED2.templateValue -> {
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )) {
                            TAG_LINE_NEW_SUBSCRIBERS_PROMO -> {
                                binding.txtNewSubscribersPromo.text = pageEntry.text
                            }
                            TAG_LINE_MAIN_TITLE -> binding.txtMainTitle.text = pageEntry.text
                            TAG_LINE_PACKAGE_DETAILS -> binding.txtPackageDetail.text = pageEntry.text
                            TAG_LINE_PRICE -> binding.txtPrice.text = pageEntry.text
                            TAG_LINE_PRICE_CONDITION -> binding.txtPriceCondition.text = pageEntry.text
                            TAG_LINE_SUBSCRIPTION_CONDITIONS -> {
                                binding.txtSubscriptionCondition.text = pageEntry.text
                            }
                            TAG_LINE_ADD_ON -> binding.txtAddOn.text = pageEntry.text
                        }
                    }
                    itemTemplate == PageEntryTemplate.ED5.templateValue -> {
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.MORE_LINK_URL.propertyKey
                        )) {
                            // Each button is shown only when an ED5 entry with its link URL is
                            // present; otherwise it keeps whatever state the layout gives it.
                            LINK_URL_CONTINUE_WITHOUT_STARZ -> {
                                binding.btn1.show()
                                binding.btn1.text = getTitleFromCustomFields(pageEntry.customFields)
                            }
                            LINK_URL_ADD_STARZ -> {
                                binding.btn2.show()
                                binding.btn2.text = getTitleFromCustomFields(pageEntry.customFields)
                            }
                            // Both translate URLs label the same button, so whichever of the two
                            // appears last in the entries sets its text.
                            LINK_URL_TRANSLATE_INTO_ENGLISH, LINK_URL_TRANSLATE_INTO_FRENCH -> {
                                binding.btnLanguage.text = getTitleFromCustomFields(pageEntry.customFields)
                            }
                        }
                    }
                }
            }
        }
        // Focus goes to btn2 even when no "/add_starz" entry was found to show it.
        binding.btn2.requestFocus()
    }

    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_ad_on_selection_v1

    /**
     * Gives the base class the button it uses for switching language.
     */
    override fun getChangeLanguageButton(): View? {
        return binding.btnLanguage
    }
}
