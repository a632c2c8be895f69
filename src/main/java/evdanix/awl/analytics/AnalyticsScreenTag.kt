/*
 * Screen type and screen tag strings for analytics, kept as compile-time constants that are
 * inlined at their use sites. Most type values are short words such as "add" or "choose", while
 * the tag group below spells out two-word forms like "add profile" for the profile screens.
 */
package evdanix.awl.analytics

object AnalyticsScreenTag {
    // Screen Types
    const val USER_SETTINGS = "user_settings"
    const val OTHER = "other"
    const val LANDING = "landing"
    const val CORPORATE = "infopage"
    const val SHOW = "show"
    const val HOME = "home"
    const val MENU = "menu"
    const val COLLECTION = "collection"
    const val LOGIN = "login"
    const val PROFILE = "profile"
    const val SETTINGS = "settings"
    /**
     * LOGIN_DTC holds "site membership" and LOGIN_BDU holds "choose provider".
     */
    const val LOGIN_DTC = "site membership"
    const val LOGIN_BDU = "choose provider"
    const val LOGIN_OVERLAY = "overlay"
    const val EDIT_PROFILE = "edit"
    const val CHANGE_NICKNAME = "change nickname"
    const val EDIT_PASSCODE = "edit passcode"
    const val ENTER_PASSCODE = "enter passcode"
    const val EDIT_LANGUAGE = "edit language"
    const val ADD_PROFILE = "add"
    const val REMOVE_PROFILE = "remove"
    const val CHOOSE_PROFILE = "choose"
    const val SEARCH = "search"
    const val SEARCH_RESULTS = "search results"

    // Screen Tags
    const val CHOOSE_PROFILE_TAG = "choose profile"
    const val ADD_PROFILE_TAG = "add profile"
    const val EDIT_PROFILE_TAG = "edit profile"
    const val REMOVE_PROFILE_TAG = "remove profile"
}
