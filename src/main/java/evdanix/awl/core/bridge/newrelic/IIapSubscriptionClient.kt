package evdanix.awl.core.bridge.newrelic

/** Receives the steps of an in-app subscription purchase, for monitoring. */
interface IIapSubscriptionClient {

    /** What is known of the purchase at a step; [error] is set only for an abort or a failure. */
    data class SubscriptionPayload(
        val isManageSubscriptionFlow: Boolean,
        val productId: String? = null,
        val price: Double? = null,
        val iapTransactionId: String? = null,
        val isEligibleForIntroOffer: Boolean? = null,
        val error: Error? = null
    )

    data class Error(val code: Int, val message: String)

    fun subscriptionStarted(payload: SubscriptionPayload)

    fun subscriptionSuccess(payload: SubscriptionPayload)

    fun subscriptionAbort(payload: SubscriptionPayload)

    fun subscriptionError(payload: SubscriptionPayload)
}
