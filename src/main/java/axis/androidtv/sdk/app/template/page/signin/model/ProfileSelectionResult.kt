/*
 * Outcomes a profile-selection step can report back to its caller.
 */
package axis.androidtv.sdk.app.template.page.signin.model

enum class ProfileSelectionResult {
    PROFILE_AUTHORIZED,
    CANCELED,
    EXIT,
    EXIT_WITH_SIGN_OUT,
    ERROR
}
