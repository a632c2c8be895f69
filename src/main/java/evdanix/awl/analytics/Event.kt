/*
 * Event name strings for analytics, kept as compile-time constants in an object and inlined at
 * their use sites. Values mix snake_case, space-separated phrases and one dotted form, so a
 * receiver that matches by exact string must use the same spelling.
 */
package evdanix.awl.analytics

object Event {
    const val CTA_CLICKED = "cta_clicked"
    const val SCREEN_VIEWED = "screen_viewed"
    const val CONTENT_SHARED = "content_shared"
    const val USER_SIGNED_UP = "user_signed_up"
    const val SCREEN_LOAD = "screen load"
    const val PROFILE_ADDED = "profile_added"
    const val PROFILE_REMOVED = "profile_removed"
    /**
     * Space-separated form, unlike AnalyticsBundleExtra.DOWNLOAD_ATTEMPT
     * ("event.downloadContentStart"), so the two strings are not interchangeable.
     */
    const val DOWNLOAD_ATTEMPTED = "download content start"
    const val DOWNLOAD_COMPLETE = "download content complete"
    const val SIGNED_IN = "signed in"
    /**
     * Same string as AnalyticsScreenTag.SEARCH_RESULTS, though listed here as an event.
     */
    const val SEARCH_RESULTS = "search results"
    const val SEARCH_RESULT_SELECTED = "search result selected"
    /**
     * PURCHASE and IAP_PURCHASE share the value "purchase", so events sent under either name
     * cannot be told apart by name alone.
     */
    const val PURCHASE = "purchase"
    const val SEARCH_ABANDONED = "search abandoned"
    const val SEARCH_PERFORMED = "search performed"
    const val SEARCHED = "searched"
    const val AUTH_ERROR = "authentication error"
    const val AUTH_SUCCESS = "authentication success"
    const val AUTH_LOGOUT = "authentication logout"
    const val SEARCH_INTENT_SHOWN = "search intent shown"
    const val ADD_WATCHLIST = "added_to_watchlist"
    const val REMOVE_WATCHLIST = "removed_from_watchlist"
    const val SHOW_ACTION_ADD_WATCHLIST = "add to favourites"
    const val SHOW_ACTION_REMOVE_WATCHLIST = "remove from favourites"
    const val IAP_CHECKOUT = "checkout"
    const val IAP_PURCHASE = "purchase"
    const val EPISODE_LISTVIEW = "episode list view"
    /**
     * Only dotted value in this object, matching the "event." prefix used in AnalyticsBundleExtra.
     */
    const val PURCHASE_COMPLETE = "event.purchasecomplete"
    const val PROFILE_EDITED = "profile_edited"
    const val PROFILE_SWITCHED = "profile_switched"
    const val PROFILE_LANGUAGE_CHANGED = "change profile language"
    const val PLAYBACK_LANGUAGE_CHANGED = "change playback language"
    /**
     * Separate names for each CTA, distinct from the generic CTA_CLICKED value.
     */
    const val EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED = "explainer_page_dtc_sign_in_cta_clicked"
    const val EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED = "explainer_page_bdu_sign_in_cta_clicked"
    const val EXPLAINER_PAGE_FAQ_CTA_CLICKED = "explainer_page_faq_cta_clicked"
    const val EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED = "explainer_page_create_account_cta_clicked"
    const val APP_MENU_SIGN_IN_CTA_CLICKED = "app_menu_sign_in_cta_clicked"
    const val APP_MENU_CREATE_ACCOUNT_CTA_CLICKED = "app_menu_create_account_cta_clicked"
    const val MODIFY_PLAN_COMPLETED = "subscription_modify_plan_completed"
    const val MODIFY_PLAN_SELECTED = "subscription_modify_plan_selected"
    const val SHELF_OPENED = "shelf_opened"
    const val SHELF_CONTENT_VIEWED = "shelf_content_viewed"
}
