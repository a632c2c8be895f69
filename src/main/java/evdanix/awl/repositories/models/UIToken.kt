/*
 * Lists tokens for showing the search icon and the user profile icon.
 */
package evdanix.awl.repositories.models

enum class UIToken {
    SHOW_SEARCH_ICON,
    SHOW_USER_PROFILE_ICON,
}
