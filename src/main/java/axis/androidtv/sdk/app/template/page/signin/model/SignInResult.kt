/*
 * Lists the four outcomes the sign-in flow can report.
 */
package axis.androidtv.sdk.app.template.page.signin.model

enum class SignInResult {
    CANCELED, COMPLETED, EXIT, ERROR
}
