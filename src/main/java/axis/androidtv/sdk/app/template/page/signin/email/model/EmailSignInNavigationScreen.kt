/*
 * Screens of the email sign-in flow that navigation events can name.
 */
package axis.androidtv.sdk.app.template.page.signin.email.model

enum class EmailSignInNavigationScreen {
    EMAIL_INPUT,
    CHECK_PASSWORD,
    ACCOUNT_NOT_FOUND,
    SUBSCRIBE,
    VERIFICATION_FAILED,
    SEND_EMAIL,
    EMAIL_SENT_CONFIRMATION,
}
