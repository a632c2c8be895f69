/*
 * Lists the three screens the sign-in flow can navigate to.
 */
package axis.androidtv.sdk.app.template.page.signin.model

enum class SignInScreen {
    SIGN_IN_SELECTION, SHORT_CODE_SIGN_IN_FLOW_SCREEN, EMAIL_SIGN_IN_FLOW
}
