/*
 * String constants for the package and add-on selection pages. Page paths and link paths begin
 * with a slash, while most tag-line keys are bare lowercase words. Alongside these sit package
 * availability titles and six lowercase document keys that name each package tier, with and
 * without Starz.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.model

object CraveIapPackageKeys {
    /**
     * These are the language-switch link paths, and like the page paths below, each value begins
     * with a slash.
     */
    const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
    const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
    const val PAGE_BASIC_PACKAGE = "/android_iap_basic_package"
    const val PAGE_STANDARD_PACKAGE = "/android_iap_standard_package"
    const val PAGE_PREMIUM_PACKAGE = "/android_iap_premium_package"
    const val PAGE_ADD_ON_SELECTION = "/android_iap_add_on_selection"
    const val PAGE_MAIN_PACKAGE_SELECTION = "/android_iap_main_package_selection"

    /**
     * These are capitalised words rather than paths or keys, and Kotlin string equality is
     * case-sensitive, so a comparison against "available" would not match.
     */
    const val TITLE_PACKAGE_AVAILABLE = "Available"
    const val TITLE_PACKAGE_UNAVAILABLE = "Unavailable"
    const val TITLE_PACKAGE_STREAM = "Stream"
    const val LINK_URL_SKIP = "/skip"

    // Tag-lines for main package selection page
    const val TAG_LINE_PACKAGE_TITLE = "package_title"
    const val TAG_LINE_PACKAGE_SUB_TITLE = "package_subtitle"
    const val TAG_LINE_PACKAGE_LOGO = "package_logo"
    const val TAG_LINE_PACKAGE_DETAILS_1 = "package_details_1"
    const val TAG_LINE_PACKAGE_DETAILS_2 = "package_details_2"
    const val TAG_LINE_PACKAGE_DETAILS_3 = "package_details_3"
    const val TAG_LINE_PACKAGE_DETAILS_4 = "package_details_4"
    const val TAG_LINE_PACKAGE_AVAILABLE_IMAGE = "available_image"
    const val TAG_LINE_PACKAGE_UNAVAILABLE_IMAGE = "unavailable_image"
    const val TAG_LINE_PACKAGE_LEGAL_TEXT = "package_legal_text"
    const val TAG_LINE_PAGE_LEGAL_TEXT = "page_legal_text"
    const val TAG_LINE_PRICE_MONTHLY = "price_monthly"
    const val TAG_LINE_PRICE_ANNUAL = "price_annual"
    const val TAG_LINE_PRICE_CONDITION_MONTHLY = "per_month"
    const val TAG_LINE_PRICE_CONDITION_ANNUAL = "per_annual"


    // Tag-line for add on selection page
    const val TAG_LINE_TITLE = "title"
    const val TAG_LINE_SUB_TITLE = "sub_title"

    // Document keys
    const val CRAVE_BASIC = "crave basic ads"
    /**
     * The six keys form three tiers, each in a plain and a "+starz" form; basic and standard
     * include "ads", while premium does not.
     */
    const val CRAVE_BASIC_WITH_STARZ = "crave basic ads+starz"
    const val CRAVE_STANDARD = "crave standard ads"
    const val CRAVE_STANDARD_WITH_STARZ = "crave standard ads+starz"
    const val CRAVE_PREMIUM = "crave premium"
    const val CRAVE_PREMIUM_WITH_STARZ = "crave premium+starz"

    const val TAG_LINE_PACKAGE_DETAILS_5 = "package_details_5"
    const val TAG_LINE_PACKAGE_STREAM_LIMIT_IMAGE = "streams_limit_image"
    /**
     * Unlike the other tag-line keys, this value begins with a slash, the same form as the
     * link-path constants.
     */
    const val TAG_LINE_ADD_ON_ADD_STARZ = "/add_starz"
    /**
     * These hold the same values as TAG_LINE_TITLE and TAG_LINE_SUB_TITLE, so either pair of names
     * yields identical keys.
     */
    const val TAG_LINE_ADD_ON_TITLE = "title"
    const val TAG_LINE_ADD_ON_SUB_TITLE = "sub_title"
    const val TAG_LINE_ADD_ON_DETAILS = "add_on_details"
    const val TAG_LINE_ADD_ON_LEGAL_TEXT_1 = "add_on_legal_text_1"
    const val TAG_LINE_ADD_ON_LEGAL_TEXT_2 = "add_on_legal_text_2"
    const val TAG_LINE_ADD_ON_NAME = "add_on_name"
    const val TAG_LINE_ADD_ON_SUB_NAME = "add_on_sub_name"
    /**
     * The annual add-on price key ends in "per_year", whereas the package-level annual condition
     * key is "per_annual".
     */
    const val TAG_LINE_ADD_ON_PRICE_MONTHLY = "add_on_price_per_month"
    const val TAG_LINE_ADD_ON_PRICE_ANNUAL = "add_on_price_per_year"

    /**
     * Numbered type keys; "type_2_tag" is a separate key from "type_2", not a suffix applied to
     * it.
     */
    const val TAG_LINE_PACKAGE_TYPE_1 = "type_1"
    const val TAG_LINE_PACKAGE_TYPE_2 = "type_2"
    const val TAG_LINE_PACKAGE_TYPE_2_TAG = "type_2_tag"

}
