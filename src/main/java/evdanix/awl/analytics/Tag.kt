/*
 * Defines the string identifiers used by analytics code: a closed enum of known values, a wrapper
 * for any other string, and a holder of plain String key constants. A Tag exposes only rawValue.
 * The enum entries supply fixed strings, and CUSTOM carries whatever string the caller passed. The
 * enum's companion lookup turns incoming text back into a known entry and falls back to NONE. The
 * AnalyticsNames constants are bare Strings, not Tags, though many repeat enum raw values.
 */
package evdanix.awl.analytics

/**
 * AnalyticsValues and CUSTOM implement it here. Because it is sealed, implementations can only be
 * declared in this module and package, which lets a when over Tag be exhaustive.
 */
sealed interface Tag {
    val rawValue: String

    /**
     * Several entries share a rawValue. IAP_PURCHASE, IAP_ACTION_PURCHASE_MPARTICLE and PURCHASE
     * all hold "purchase", IAP_CHECKOUT and CHECKOUT hold "checkout", KEY_NAME_PROPERTY and
     * IAP_NAME_PROPERTY hold "name", and IAP_CUSTOMER_TYPE_DTC and DTC hold "dtc". An entry's
     * identity therefore comes from the constant, not the string, and the companion lookup can
     * only return the first entry of each group.
     */
    enum class AnalyticsValues(override val rawValue: String) : Tag {
        /**
         * NONE carries the empty string and is also the lookup fallback, so from("") and from of
         * an unmatched string both give NONE and cannot be told apart.
         */
        NONE(""),
        HOME("home"),
        LANDING("landing"),
        COLLECTION("collection"),
        /**
         * This entry's value is "choose", not "choose profile", so from("choose profile") returns
         * CHOOSE_PROFILE_TAG rather than this entry.
         */
        CHOOSE_PROFILE("choose"),
        SHOW_ACTION_ADD_WATCHLIST("add to favourites"),
        SHOW_ACTION_REMOVE_WATCHLIST("remove from favourites"),
        REMOVE_WATCHLIST("removed_from_watchlist"),
        ADD_WATCHLIST("added_to_watchlist"),
        SEARCHED(
            "searched",
        ),
        AUTH_LOGOUT("authentication logout"),
        PROFILE_ADDED("profile_added"),
        /**
         * Declared before IAP_ACTION_PURCHASE_MPARTICLE and PURCHASE, so from("purchase") or
         * from("PURCHASE") resolves to this entry. Moving it would change what the lookup returns.
         */
        IAP_PURCHASE("purchase"),
        PLAYBACK_LANGUAGE_CHANGED("change playback language"),
        PROFILE_LANGUAGE_CHANGED("change profile language"),
        EPISODE_LISTVIEW("episode list view"),
        PROFILE_REMOVED("profile_removed"),
        PROFILE_SWITCHED("profile_switched"),
        PROFILE_EDITED("profile_edited"),
        DOWNLOAD_ATTEMPTED("download content start"),
        DOWNLOAD_COMPLETE("download content complete"),
        SEARCH_PERFORMED("search performed"),
        SEARCH_INTENT_SHOWN("search intent shown"),
        SEARCH_ABANDONED("search abandoned"),
        SEARCH_RESULT_SELECTED("search result selected"),
        SHELF_OPENED("shelf_opened"),
        SHELF_CONTENT_VIEWED("shelf_content_viewed"),
        CONTENT_SHARED("content_shared"),
        /**
         * from("checkout") resolves here rather than to CHECKOUT because this entry is declared
         * first.
         */
        IAP_CHECKOUT("checkout"),
        SHOW("show"),
        SEARCH("search"),
        CORPORATE("infopage"),
        EDIT_PROFILE("edit"),
        ADD_PROFILE("add"),
        PROFILE("profile"),
        EDIT_LANGUAGE("edit language"),
        OTHER("other"),
        SEARCH_RESULTS("search results"),
        LOGIN_OVERLAY("overlay"),
        CHANGE_NICKNAME("change nickname"),
        EDIT_PASSCODE("edit passcode"),
        ENTER_PASSCODE("enter passcode"),
        SETTINGS("settings"),
        MENU("menu"),
        USER_SETTINGS("user_settings"),
        REMOVE_PROFILE("remove"),
        ADD_PROFILE_TAG("add profile"),
        EDIT_PROFILE_TAG("edit profile"),
        CHOOSE_PROFILE_TAG("choose profile"),
        REMOVE_PROFILE_TAG("remove profile"),
        LOGIN_CHOOSE("choose method"),
        LOGIN_BDU("choose provider"),
        LOGIN_DTC("site membership"),
        LOGIN("login"),
        /**
         * SCREEN_CONTENT_TYPE, USER_AUTH_BDU and USER_ACCOUNT_ID hold the same strings as the
         * like-named AnalyticsNames constants, so from(AnalyticsNames.USER_ACCOUNT_ID) yields the
         * USER_ACCOUNT_ID entry.
         */
        SCREEN_CONTENT_TYPE("screen.contentType"),
        USER_AUTH_BDU("user.authBDU"),
        USER_AUTH_LOCATION("user.authLocation"),
        USER_ACCOUNT_ID("account.id"),
        /**
         * Holds the same "name" as IAP_NAME_PROPERTY; being earlier, this is the entry that
         * from("name") returns.
         */
        KEY_NAME_PROPERTY("name"),
        PASSWORD_HELPER("password helper"),

        IAP_FRONTDOOR("frontdoor"),
        IAP_ENTER_PASSWORD("enter password"),
        IAP_PURCHASE_SUMMARY("order summary"),
        IAP_PACKAGE_SELECTION("package selection"),
        IAP_SUBSCRIPTION_DETAILS("subscription details"),
        IAP_NEW_REGISTER("new registration"),

        IAP_REGISTRATION("registration"),
        IAP_RESTORE_PURCHASE("restore purchae"),
        IAP_MANAGE_SUBSCRIPTION("manage subscription"),
        IAP_CHANGE_PLAN("change plan"),
        IAP_NAME_PROPERTY("name"),
        IAP_ACTION_PROPERTY("action"),
        IAP_CHECKOUT_STEP_PROPERTY("checkout_step"),
        IAP_CHECKOUT_STEP_NAME_PROPERTY("step_name"),
        IAP_VARIANT_PROPERTY("variant"),
        IAP_TOTAL_PRODUCT_AMOUNT("total_amount"),
        IAP_SKU_PROPERTY("sku"),
        IAP_SMART_ID_PROPERTY("smart_id"),
        IAP_UM_ID_PROPERTY("um_id"),
        IAP_TRANSACTION_ID("transaction_id"),
        IAP_CUSTOMER_TYPE_PROPERTY("customer_type"),
        IAP_VARIANT_MONTHLY("monthly"),
        /**
         * Shares "dtc" with DTC below; as the earlier entry, it is what from("dtc") returns.
         */
        IAP_CUSTOMER_TYPE_DTC("dtc"),
        IAP_PURCHASE_SUMMARY_MPARTICLE("summary"),
        IAP_ACTION_PURCHASE_MPARTICLE("purchase"),
        IAP_ACTION_MANAGE_PLAN_MPARTICLE("manage current plan"),

        IAP_TYPE_BUTTON_MPARTICLE("button"),


        // Change Plan funnel
        IAP_CHANGE_PLAN_FROM("change_plan_from"),
        IAP_CHANGE_PLAN_TO("change_plan_to"),
        IAP_PLAN_RENEWAL_DATE("plan_renewal_date"),
        IAP_PLAN_MODIFIED_DATE("plan_modified_date"),

        // Consolidated IAP Events
        IAP_POSITION_CENTRE("centre"),
        IAP_BASE_PLAN_INFO("basePlanInfo"),
        IAP_ADD_ON_INFO("addOnInfo"),
        IAP_PLAN_NAME("plan"),
        IAP_WELCOME("welcome"),
        IAP_ERROR("error"),

        USER_PROFILE_LANGUAGE("user.profileLanguage"),
        /**
         * Matches AnalyticsNames.AUTH_ERROR exactly, so passing that constant to from yields this
         * entry.
         */
        AUTH_ERROR("event.authError"),
        AUTH_ERROR_TYPE("error.type"),

        IAP("iap"),
        LOGIN_PAGE("loginpage"),
        BELL_MEDIA_ACCOUNTS_EXPLAINER_PAGE("zenvaZoAccountsExplainerPage"),
        DTC("dtc"),
        BDU("bdu"),
        SUBSCRIBE("subscribe"),

        TYPE("type"),
        CREATE_ACCOUNT_REGISTER_PASSWORD_SCREEN("email registration screen"),
        CREATE_ACCOUNT_ENTER_EMAIL_SCREEN("create account screen"),
        POSITION("position"),
        IS_USER_ATTRIBUTES_INCLUDED("is_user_attributes_included"),
        SCREEN_LOAD("screen load"),
        AUTH_SUCCESS("authentication success"),

        SIGNED_IN("signed in"),
        SCREEN_VIEWED("screen_viewed"),
        USER_SIGNED_UP("user_signed_up"),
        CHECKOUT("checkout"),
        PURCHASE("purchase"),
        CTA_CLICKED("cta_clicked"),
        APP_MENU_SIGN_IN_CTA_CLICKED("app_menu_sign_in_cta_clicked"),
        APP_MENU_CREATE_ACCOUNT_CTA_CLICKED("app_menu_create_account_cta_clicked"),
        EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED("explainer_page_create_account_cta_clicked"),
        EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED("explainer_page_dtc_sign_in_cta_clicked"),
        EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED("explainer_page_bdu_sign_in_cta_clicked"),
        EXPLAINER_PAGE_FAQ_CTA_CLICKED("explainer_page_faq_cta_clicked"),


        MODIFY_PLAN_SELECTED("subscription_modify_plan_selected"),
        MODIFY_PLAN_COMPLETED("subscription_modify_plan_completed"),
        PURCHASE_COMPLETE("event.purchasecomplete"),

        /**
         * The semicolon closes the entry list. It is required because the enum body continues with
         * a companion object.
         */
        ;

        /**
         * The lookup scans entries in declaration order and stops at the first case-insensitive
         * match, so with duplicate raw values the earliest entry wins. A null argument matches no
         * entry, since every rawValue is non-null, and yields NONE. Each call is a linear scan
         * over the entries.
         */
        companion object {

            /**
             * Returns the [AnalyticsValues] corresponding to the [value],
             * or [AnalyticsValues.NONE] if the provided [value] has no matching Analytics value
             *
             * Note: the [String] comparison is case-insensitive
             */
            fun from(value: String?) = entries.find { it.rawValue.equals(value, true) } ?: NONE
        }
    }

    /**
     * Wraps any string outside the enum. As a data class it compares by rawValue, so two
     * CUSTOM("x") values are equal. CUSTOM("home") is still never equal to AnalyticsValues.HOME,
     * even though both carry "home".
     */
    data class CUSTOM(override val rawValue: String) : Tag

    /**
     * Holds plain String constants and does not implement Tag, so these values are bare strings.
     * Several constants share one string: TYPE and IAP_CTA_TYPE are "type", BUTTON_POSITION and
     * IAP_CTA_POSITION are "position", and BUTTON_NAME and IAP_PRODUCT_NAME are "name".
     */
    data object AnalyticsNames {
        const val CHANNEL = "channel"
        const val TYPE = "type"
        const val POSITION_VERTICAL = "positionVertical"
        const val POSITION_HORIZONTAL = "positionHorizontal"
        const val AD_UNIT_ID = "ad_id"
        const val PARENT_PAGE_NAME = "parentPageName"
        const val PROFILE_TYPE = "profile.type"
        const val PROFILE_ID = "profile.id"
        const val TITLE = "title"
        const val REFERRING_SCREEN = "referring.screen"
        const val MEDIA_ID = "media.id"
        const val CONTENT_ID = "content.id"
        const val SCREEN_NAME = "screen.name"
        const val SCREEN_TYPE = "screen.type"
        const val CONTENT_TYPE = "content.type"
        const val TYPE_OF_PARENT_PAGE = "screen.typeOfParentPage"
        const val SHELF_ID = "shelf.id"
        const val SHELF_NAME = "shelf.name"
        const val SHELF_TYPE = "shelf_type"
        const val SHELF_MEDIA_TAB = "shelf_media_tab"
        const val IS_DEFAULT_PROFILE = "isDefaultProfile"
        const val SEARCH_RESULTS_COUNT = "search.resultsCount"
        const val SEARCH_RESULTS_FOUND = "search.resultsFound"
        const val SEARCH_TERM = "search.term"
        /**
         * The underscore variants sit beside dotted forms of the same idea; MEDIA_ID is "media.id"
         * while this is "media_id". The two are different strings and are not interchangeable.
         */
        const val MEDIA_ID_UNDERSCORE = "media_id"
        const val CONTENT_ID_UNDERSCORE = "content_id"
        const val IS_CONTENT_LOCKED = "isContentLocked"
        const val SHELF_CONTENT_CATEGORY = "shelf_content_category"
        const val PLATFORM_ID = "platform_id"
        const val PAPI_COLLECTION_ID = "shelf_PAPI_id"
        const val INTERACTION_TYPE = "interaction.type"
        const val USER_MOBILE_NUMBER = "mobile_number"
        const val USER_ACCOUNT_ID = "account.id"
        const val PROFILE_ID_UNDERSCORE = "profile_id"
        const val USER_PROFILE_LANGUAGE = "user.profileLanguage"
        const val USER_PLAYBACK_LANGUAGE = "user.playbackLanguage"
        const val BUTTON_POSITION = "position"
        const val BUTTON_NAME = "name"
        const val SECTION_LEVEL1 = "section.level1"
        const val SECTION_LEVEL2 = "section.level2"
        const val SECTION_LEVEL3 = "section.level3"

        /**
         * The IAP constants from here through IAP_CHANGE_PLAN_TO repeat the strings of the
         * like-named AnalyticsValues entries; for example IAP_PLAN_NAME "plan" equals
         * AnalyticsValues.IAP_PLAN_NAME.rawValue.
         */
        const val IAP_ADD_ON_INFO = "addOnInfo"
        const val IAP_BASE_PLAN_INFO = "basePlanInfo"
        const val IAP_PLAN_NAME = "plan"
        const val IAP_PLAN_RENEWAL_DATE = "plan_renewal_date"
        const val IAP_PLAN_MODIFIED_DATE = "plan_modified_date"
        const val IAP_CHANGE_PLAN_FROM = "change_plan_from"
        const val IAP_CHANGE_PLAN_TO = "change_plan_to"
        /**
         * Unlike the enum entry of the same name, this holds "event.downloadContentSuccess".
         * from(AnalyticsNames.DOWNLOAD_COMPLETE) therefore gives NONE, since
         * AnalyticsValues.DOWNLOAD_COMPLETE holds "download content complete".
         */
        const val DOWNLOAD_COMPLETE = "event.downloadContentSuccess"
        const val SHOW_NAME = "show.name"
        const val SHOW_SEASONS = "show.season"
        const val SHOW_EPISODE = "show.episode"
        const val SCREEN_CONTENT_TYPE = "screen.contentType"
        const val USER_AUTH_METHOD = "user.authMethod"
        const val USER_AUTH_BDU = "user.authBDU"
        const val AUTH_START = "event.authStart"
        const val AUTH_SUCCESS = "event.authSuccess"
        const val AUTH_ERROR = "event.authError"
        const val AUTH_ERROR_TYPE = "error.type"
        /**
         * The IAP product keys through IAP_UM_ID hold the same strings as AnalyticsValues entries;
         * for example IAP_PRODUCT_SKU and IAP_SKU_PROPERTY are both "sku". This one equals
         * KEY_NAME_PROPERTY's "name", so from(IAP_PRODUCT_NAME) returns KEY_NAME_PROPERTY.
         */
        const val IAP_PRODUCT_NAME = "name"
        const val IAP_PRODUCT_ACTION = "action"
        const val IAP_PRODUCT_SKU = "sku"
        const val IAP_PRODUCT_CHECKOUT_STEP = "checkout_step"
        const val IAP_PRODUCT_CHECKOUT_STEP_NAME = "step_name"
        const val IAP_PRODUCT_VARIANT = "variant"
        const val IAP_TOTAL_PRODUCT_AMOUNT = "total_amount"
        const val IAP_CTA_TYPE = "type"
        const val IAP_CUSTOMER_TYPE = "customer_type"
        const val IAP_CTA_POSITION = "position"
        const val IAP_TRANSACTION_ID = "transaction_id"
        const val IAP_UM_ID = "um_id"
        /**
         * Drops the IAP_ prefix but holds the same "smart_id" as
         * AnalyticsValues.IAP_SMART_ID_PROPERTY.
         */
        const val SMART_ID = "smart_id"
        const val SHARED_FROM = "shared_from"
        const val IS_USER_ATTRIBUTES_INCLUDED = "is_user_attributes_included"
    }
}
