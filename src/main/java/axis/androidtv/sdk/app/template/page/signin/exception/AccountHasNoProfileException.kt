/*
 * Signals that an account was found without any profile attached.
 */
package axis.androidtv.sdk.app.template.page.signin.exception

class AccountHasNoProfileException : Exception("Account has no profile.")
