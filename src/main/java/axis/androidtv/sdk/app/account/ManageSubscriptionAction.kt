/*
 * Outcomes of the manage-subscription decision; the GP_ values stem from Google Play purchase
 * state or ownership checks.
 */
package axis.androidtv.sdk.app.account

enum class ManageSubscriptionAction {
    SHOW_SUBSCRIBE_DIALOG,
    BDU_USER_MANAGE_ACCOUNT,
    DTC_USER_MANAGE_ACCOUNT,
    START_IAP_PURCHASE_FLOW,
    START_IAP_UPGRADE_FLOW,
    START_IAP_DOWNGRADE_FLOW,
    GP_DOUBLE_BILLING_ERROR,
    GP_GRACE_PERIOD_ERROR,
    GP_CANCELLED,
    GP_EXPIRED,
    SUBSCRIPTION_NOT_FROM_GP
}
