package axis.androidtv.sdk.app.template.page.iap.model

/**
 * Declaration order fixes ordinal(), so inserting or reordering entries changes the ordinals of
 * later ones. Sign-up entries are split on both subscription and profile state, while the BDU
 * entries split on subscription only.
 */
enum class IAPFlowType {
    /**
     * Sign-up IAP flow for unregistered users
     */
    IAP_FLOW_FOR_ANONYMOUS,

    /**
     * Sign-up IAP flow for a registered user without subscription, but has a profile
     */
    IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE,

    /**
     * Sign-up IAP flow for a registered user without subscription and profile
     */
    IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE,

    /**
     * Sign-up IAP flow for a registered user with subscription and without a profile
     */
    IAP_FLOW_FOR_REGISTERED_HAS_SUBSCRIPTION_NO_PROFILE,

    /**
     * Upgrade IAP flow
     */
    IAP_FLOW_FOR_UPGRADE,

    /**
     * Upgrade IAP flow to a Starz plan
     */
    IAP_FLOW_FOR_UPGRADE_TO_STARZ,

    /**
     * Downgrade IAP flow
     */
    IAP_FLOW_FOR_DOWNGRADE,

    /**
     * Profile Management flow
     */
    IAP_FLOW_FOR_MANAGE_PROFILE,

    /**
     * BDU IAP flow for a user without a subscription
     */
    IAP_FLOW_FOR_BDU_USER_NO_SUBSCRIPTION,

    /**
     * BDU IAP flow for a user with a subscription
     */
    IAP_FLOW_FOR_BDU_USER_WITH_SUBSCRIPTION
}
