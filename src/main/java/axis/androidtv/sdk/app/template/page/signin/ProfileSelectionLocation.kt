/*
 * The places from which profile selection can be opened.
 */
package axis.androidtv.sdk.app.template.page.signin

enum class ProfileSelectionLocation {
    START_UP,
    START_UP_PROFILE_SIGN_IN,
    SIGN_IN_PAGE,
    ACCOUNT_PAGE
}
