/*
 * Holds the string tags for analytics events, in general, auth, call-to-action and plan-change
 * groups. Each value is used exactly as written, and the formats differ between snake_case, dotted
 * and space-separated forms, so renaming a value changes the recorded string. AUTH_START is also
 * used by AnalyticsHelper.addAuthStart as a bundle property key.
 */
package evdanix.awl.auth.analytics

object AnalyticsEventTag {

    const val SCREEN_VIEWED = "screen_viewed"
    const val USER_SIGNED_UP = "user_signed_up"
    const val CTA_CLICKED = "cta_clicked"

    // Auth
    const val AUTH_START = "event.authStart"
    const val AUTH_SUCCESS = "authentication success"
    /**
     * This is a different constant from AnalyticsScreenTag.AUTH_ERROR, which has the same name but
     * holds "event.authError". AnalyticsHelper imports that one as the error key, so changing this
     * value does not affect what addAuthError writes.
     */
    const val AUTH_ERROR = "authentication error"
    const val AUTH_LOGOUT = "authentication logout"
    const val PURCHASE_COMPLETE = "event.purchasecomplete"
    const val SIGNED_IN = "signed in"
    const val SCREEN_LOAD = "screen load"
    const val IAP_PURCHASE = "purchase"
    const val IAP_CHECKOUT = "checkout"

    // CTA tags
    const val APP_MENU_SIGN_IN_CTA_CLICKED = "app_menu_sign_in_cta_clicked"
    const val APP_MENU_CREATE_ACCOUNT_CTA_CLICKED = "app_menu_create_account_cta_clicked"
    const val EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED = "explainer_page_bdu_sign_in_cta_clicked"
    const val EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED = "explainer_page_dtc_sign_in_cta_clicked"
    const val EXPLAINER_PAGE_FAQ_CTA_CLICKED = "explainer_page_faq_cta_clicked"
    const val EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED = "explainer_page_create_account_cta_clicked"

    // Change plan event tags
    const val MODIFY_PLAN_SELECTED = "subscription_modify_plan_selected"
    const val MODIFY_PLAN_COMPLETED = "subscription_modify_plan_completed"
}
