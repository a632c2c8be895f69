/*
 * A smaller set of outcomes: purchase, upgrade and two Google Play errors.
 */
package axis.androidtv.sdk.app.account

enum class SubscriptionAction {
    SHOW_SUBSCRIBE_DIALOG,
    START_IAP_PURCHASE_FLOW,
    START_IAP_UPGRADE_FLOW,
    GP_DOUBLE_BILLING_ERROR,
    GP_GRACE_PERIOD_ERROR
}
