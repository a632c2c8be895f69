/*
 * Holds the strings placed in analytics bundles: screen names, the property keys that
 * AnalyticsHelper.AnalyticsBuilder writes under, and other constants the builder does not
 * reference. Keys and values sit side by side, so only the names separate the two roles. Every
 * string is sent exactly as written, so changing a key changes the property name recorded for
 * every event that uses it.
 */
package evdanix.awl.auth.analytics

object AnalyticsScreenTag {
    const val BELL_MEDIA_ACCOUNTS_EXPLAINER_PAGE = "zenvaZoAccountsExplainerPage"
    const val CHANGE_PASSWORD = "changepassword"

    // Auth
    const val LOGIN_CHOOSE = "choose method"
    const val LOGIN = "login"
    const val PASSWORD_HELPER = "password helper"
    const val BDU = "bdu"
    const val DTC = "dtc"
    const val CREATE_ACCOUNT_REGISTER_PASSWORD_SCREEN = "email registration screen"
    const val CREATE_ACCOUNT_ENTER_EMAIL_SCREEN = "create account screen"
    /**
     * This is the key used by addAuthError, and it is distinct from AnalyticsEventTag.AUTH_ERROR
     * despite the shared name.
     */
    const val AUTH_ERROR = "event.authError"
    const val AUTH_ERROR_TYPE = "error.type"

    // User
    const val USER_AUTH_METHOD = "user.authMethod"
    const val USER_ACCOUNT_ID = "account.id"
    const val USER_AUTH_LOCATION = "user.authLocation"
    const val USER_AUTH_BDU = "user.authBDU"
    /**
     * addPlaybackLanguage and addDisplayLanguage both write this one key, so only one language
     * label survives per event.
     */
    const val USER_PROFILE_LANGUAGE = "user.profileLanguage"
    /**
     * The phone number is written under this key only when addPhoneNumber receives a non-null
     * value.
     */
    const val USER_PHONE_NUMBER = "mobile_number"
    const val TITLE = "title"

    // Screen
    const val SCREEN_NAME = "screen.name"
    /**
     * The screen.* keys are filled by addScreenName, addScreenType and addScreenContentType.
     */
    const val SCREEN_TYPE = "screen.type"
    const val SCREEN_CONTENT_TYPE = "screen.contentType"
    const val REFERRING_SCREEN = "referring.screen"
    const val SECTION_LEVEL1 = "section.level1"
    const val SECTION_LEVEL2 = "section.level2"
    const val SECTION_LEVEL3 = "section.level3"
    const val TYPE = "type"

    // In APP Purchase
    const val IAP_PACKAGE_SELECTION = "package selection"
    const val IAP_PURCHASE_SUMMARY = "order summary"
    const val IAP_ENTER_PASSWORD = "enter password"
    const val IAP_ERROR = "error"
    const val IAP_WELCOME = "welcome"
    const val IAP_RESTORE_PURCHASE = "restore purchae"
    const val IAP_REGISTRATION = "registration"
    const val IAP_NEW_REGISTER = "new registration"
    const val IAP_FRONTDOOR = "frontdoor"
    const val IAP_SUBSCRIPTION_DETAILS = "subscription details"
    const val IAP_MANAGE_SUBSCRIPTION = "manage subscription"
    const val IAP_CHANGE_PLAN = "change plan"

    const val IAP = "iap"
    const val IAP_ACTION_PROPERTY = "action"
    const val IAP_ACTION_PURCHASE_MPARTICLE = "purchase"
    const val IAP_PURCHASE_SUMMARY_MPARTICLE = "summary"
    const val IAP_ACTION_MANAGE_PLAN_MPARTICLE = "manage current plan"
    const val IAP_PURCHASE_COMPLETE_MPARTICLE = "purchase complete"
    const val IAP_TYPE_BUTTON_MPARTICLE = "button"
    /**
     * This holds the same string as IAP_NAME_PROPERTY, so values set through addName and
     * addButtonText land on one key.
     */
    const val KEY_NAME_PROPERTY = "name"
    const val IAP_POSITION_CENTRE = "centre"

    const val IAP_CHECKOUT_STEP_NAME_PROPERTY = "step_name"
    const val IAP_NAME_PROPERTY = "name"
    const val IAP_SKU_PROPERTY = "sku"
    const val IAP_SMART_ID_PROPERTY = "smart_id"
    const val IAP_VARIANT_PROPERTY = "variant"
    const val IAP_VARIANT_MONTHLY = "monthly"
    const val IAP_TOTAL_PRODUCT_AMOUNT = "total_amount"
    const val IAP_UM_ID_PROPERTY = "um_id"
    const val IAP_CUSTOMER_TYPE_PROPERTY = "customer_type"
    /**
     * IAP_CUSTOMER_TYPE_DTC and DTC hold the same string, but they are separate constants, so
     * editing one does not change the other.
     */
    const val IAP_CUSTOMER_TYPE_DTC = "dtc"
    const val IAP_TRANSACTION_ID = "transaction_id"
    const val POSITION = "position"
    const val IAP_CHANGE_PLAN_FROM = "change_plan_from"
    const val IAP_CHANGE_PLAN_TO = "change_plan_to"
    const val IAP_PLAN_RENEWAL_DATE = "plan_renewal_date"
    const val IAP_PLAN_MODIFIED_DATE = "plan_modified_date"
    const val IAP_CHECKOUT_STEP_PROPERTY = "checkout_step"
    /**
     * These are the keys for the ArrayList copies written by addBasePlanInfo and addAddOnInfo.
     */
    const val IAP_BASE_PLAN_INFO = "basePlanInfo"
    const val IAP_ADD_ON_INFO = "addOnInfo"
    const val IAP_PLAN_NAME = "plan"
    /**
     * This is the key for the Boolean written by isUserAttributeIncluded. Most other keys here
     * hold strings, and total_amount holds a Double.
     */
    const val IS_USER_ATTRIBUTES_INCLUDED = "is_user_attributes_included"

    //Login Tags
    const val LOGIN_PAGE = "loginpage"
    const val SUBSCRIBE = "subscribe"
    const val LOGIN_DTC = "site membership"
    const val LOGIN_BDU = "choose provider"
}
