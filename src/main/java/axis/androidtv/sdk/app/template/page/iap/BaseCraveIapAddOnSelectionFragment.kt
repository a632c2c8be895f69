/*
 * Fills an IAP add-on selection screen from a loaded page. onCreate sets a page route built from
 * the subclass's path. bindPage then sorts each page entry by its template. A wallpaper image goes
 * to the background, a custom image goes to the logo, and text entries go to text views picked by
 * a tag-line custom field. Link entries go to buttons picked by a link-URL custom field.
 * Subclasses supply only getPageRoute.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils.getCustomFieldStringValue
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapAdOnSelectionBinding
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.viewBinding

abstract class BaseCraveIapAddOnSelectionFragment : BaseIapMultiLanguagePageFragment() {

    override fun getChangeLanguageButton(): View = binding.btnLanguage

    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_ad_on_selection

    val binding by viewBinding(FragmentCraveIapAdOnSelectionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment's arguments are replaced by a new Bundle whose only entry is page_route, so
        // any arguments the caller passed are dropped.
        val arguments = Bundle()
        arguments.putParcelable("page_route", createPageRoute(getPageRoute()))
        this.arguments = arguments
    }

    override fun bindPage() {
        // With no page or no entries, nothing is bound, and focus is still requested on btn2.
        pageViewModel.page?.entries?.forEach {
            when (it.template) {

                PageEntryTemplate.H9.templateValue -> {
                    // The image is read from the entry's images map under the wallpaper key as a
                    // nullable string.
                    val url: String? = it.images.get("wallpaper") as String?
                    loadImage(fragmentContext, url, binding.backgroundImage)
                }

                PageEntryTemplate.ED1.templateValue -> {
                    val url: String? = it.images.get("custom") as String?
                    loadLogo(fragmentContext, url, binding.craveTotalLogo)
                }

                PageEntryTemplate.ED2.templateValue -> {
                    // The tag-line value picks the target view, and a value with no match is
                    // ignored. If two ED2 entries share a tag, the later one in the list
                    // overwrites the earlier text.
                    when (getCustomFieldStringValue(it.customFields, PropertyKey.CUSTOM_TAG_LINE.propertyKey)) {
                        TAG_LINE_PACKAGE_DETAILS -> binding.txtPackageDetail.text = it.text
                        TAG_LINE_MAIN_TITLE -> binding.txtMainTitle.text = it.text
                        TAG_LINE_PRICE -> binding.txtPrice.text = it.text
                        TAG_LINE_PRICE_CONDITION -> binding.txtPriceCondition.text = it.text
                        TAG_LINE_ADD_ON -> binding.txtAddOn.text = it.text
                        TAG_LINE_SUBSCRIPTION_CONDITIONS -> binding.txtSubscriptionCondition.text = it.text
                        TAG_LINE_NEW_SUBSCRIBERS_PROMO -> binding.txtNewSubscribersPromo.text = it.text
                    }
                }

                PageEntryTemplate.ED5.templateValue -> {
                    // Only btn1 and btn2 are made visible here. For either translate link, only
                    // the language button's label changes, and that button stays as the layout
                    // leaves it.
                    when (getCustomFieldStringValue(it.customFields, PropertyKey.MORE_LINK_URL.propertyKey)) {
                        LINK_URL_CONTINUE_WITHOUT_STARZ -> binding.btn1.run {
                            show()
                            text = it.getTitleFromCustomFields()
                        }
                        LINK_URL_ADD_STARZ -> binding.btn2.run {
                            show()
                            text = it.getTitleFromCustomFields()
                        }
                        LINK_URL_TRANSLATE_INTO_FRENCH, LINK_URL_TRANSLATE_INTO_ENGLISH -> binding.btnLanguage.text = it.getTitleFromCustomFields()
                    }

                }


            }
        }
        // Initial focus is requested only after every entry has been bound.
        binding.btn2.requestFocus()
    }

    /**
     * The button label comes from the entry's title custom field, not from the entry's text.
     */
    private fun PageEntry.getTitleFromCustomFields() = getCustomFieldStringValue(customFields, PropertyKey.TITLE.propertyKey)

    /**
     * Subclasses return the page path, and onCreate turns it into the page_route argument.
     */
    abstract fun getPageRoute(): String

    /**
     * Tag-line values are compared with the CUSTOM_TAG_LINE custom field, and link values with the
     * MORE_LINK_URL custom field.
     */
    companion object {
        private const val TAG_LINE_NEW_SUBSCRIBERS_PROMO = "subtitle"
        private const val TAG_LINE_SUBSCRIPTION_CONDITIONS = "subscription_conditions"
        private const val TAG_LINE_ADD_ON = "text_add_on"
        private const val TAG_LINE_PRICE_CONDITION = "price_condition"
        private const val TAG_LINE_PRICE = "price"
        private const val TAG_LINE_MAIN_TITLE = "main_title"
        private const val TAG_LINE_PACKAGE_DETAILS = "package_details"
        private const val LINK_URL_CONTINUE_WITHOUT_STARZ = "/continue_without_starz"
        private const val LINK_URL_ADD_STARZ = "/add_starz"
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"

    }
}
