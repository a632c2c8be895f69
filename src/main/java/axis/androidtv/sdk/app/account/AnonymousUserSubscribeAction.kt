/*
 * Closed set of three outcomes: start the in-app purchase flow, or one of two errors.
 */
package axis.androidtv.sdk.app.account

enum class AnonymousUserSubscribeAction {
    START_IAP_PURCHASE_FLOW,
    GP_DOUBLE_BILLING_ERROR,
    USER_IS_AUTHORISED_ERROR
}
