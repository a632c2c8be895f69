/*
 * Records New Relic "AppEvent" custom events for the in-app subscription flow, using a two-state
 * machine so that success, abort and error are reported only after a recorded start.
 * subscriptionStarted moves Initial to SubscriptionStarted and records the start event. Each
 * terminal call records its event and resets the state to Initial. A second start while already
 * started resets the state without recording anything, so the next terminal event is dropped.
 */
package awl.application.newrelic

import com.newrelic.agent.android.NewRelic

import evdanix.awl.core.bridge.newrelic.IIapSubscriptionClient

class AwlNewRelicIapSubscriptionClient : IIapSubscriptionClient{

    /**
     * Volatile so the terminal methods, which do not take the lock, see the latest state.
     */
    @Volatile
    private var currentState: RelinkState = RelinkState.Initial
    private fun resetState() {
        currentState = RelinkState.Initial
    }

    /**
     * Synchronized on the instance, and the action runs under the lock; only the move from Initial
     * to SubscriptionStarted is accepted, and any other request resets the state.
     */
    @Synchronized
    private fun transitionTo(newState: RelinkState, action: () -> Unit) {
        when {
            currentState == RelinkState.Initial && newState == RelinkState.SubscriptionStarted->{
                currentState = newState
                action.invoke()
            }
            else -> {
                resetState()
            }
        }
    }

    /**
     * position gives the states an order; the terminal methods treat any position above 0 as a
     * started flow.
     */
    private sealed class RelinkState(val position: Int) {
        object Initial : RelinkState(0)
        object SubscriptionStarted : RelinkState(1)
    }

    override fun subscriptionStarted(payload: IIapSubscriptionClient.SubscriptionPayload) {
        transitionTo(RelinkState.SubscriptionStarted) {
                // Optional fields are added only when they are non-null, because the map holds
                // non-null Any values.
                val params =mutableMapOf<String,Any>()
                params["Is_Manage_Subscription_Flow"] = payload.isManageSubscriptionFlow
                payload.productId?.let { params["Product_Identifier"] = it }
                payload.price?.let { params["Price"] = it }
                payload.isEligibleForIntroOffer?.let { params["Is_Eligible_For_Intro_Offer"] = it }
                NewRelic.recordCustomEvent("AppEvent","subscriptionStart",params)
        }
    }

    override fun subscriptionSuccess(payload: IIapSubscriptionClient.SubscriptionPayload) {
        // Resetting after recording means a second success with no new start records nothing.
        if (currentState.position > RelinkState.Initial.position) {
            val params = mutableMapOf<String, Any>()
            params["Is_Manage_Subscription_Flow"] = payload.isManageSubscriptionFlow
            payload.productId?.let { params["Product_Identifier"] = it }
            payload.price?.let { params["Price"] = it }
            // The transaction id is sent on success and error, but not on start or abort.
            payload.iapTransactionId?.let { params["IAP_Transaction_ID"] = it }
            payload.isEligibleForIntroOffer?.let { params["Is_Eligible_For_Intro_Offer"] = it }
            NewRelic.recordCustomEvent("AppEvent", "subscriptionSuccess", params)
            resetState()
        }
    }

    override fun subscriptionAbort(payload: IIapSubscriptionClient.SubscriptionPayload) {

        if (currentState.position > RelinkState.Initial.position) {
            val params = mutableMapOf<String, Any>()
            params["Is_Manage_Subscription_Flow"] = payload.isManageSubscriptionFlow
            // ErrorCode and ErrorMessage both come from the same error object, and both are left
            // out when it is null.
            payload.error?.let { params["ErrorCode"] = it.code }
            payload.error?.let { params["ErrorMessage"] = it.message }
            payload.productId?.let { params["Product_Identifier"] = it }
            NewRelic.recordCustomEvent("AppEvent", "subscriptionAbort", params)
            resetState()
        }
    }


    /**
     * Mirrors subscriptionAbort and also adds the transaction id when present.
     */
    override fun subscriptionError(payload: IIapSubscriptionClient.SubscriptionPayload) {
        if (currentState.position > RelinkState.Initial.position) {
            val params = mutableMapOf<String, Any>()
            params["Is_Manage_Subscription_Flow"] = payload.isManageSubscriptionFlow
            payload.error?.let { params["ErrorCode"] = it.code }
            payload.error?.let { params["ErrorMessage"] = it.message }
            payload.productId?.let { params["Product_Identifier"] = it }
            payload.iapTransactionId?.let { params["IAP_Transaction_ID"] = it }
            NewRelic.recordCustomEvent("AppEvent", "subscriptionError", params)
            resetState()
        }
    }
}
