/*
 * Records in-app subscription purchase events to New Relic as AppEvent custom events, gated by a
 * two-state machine. subscriptionStarted moves the client from Initial to SubscriptionStarted and
 * records a start event. Success, abort and error each record only while the state is past
 * Initial, and then reset it. An event that arrives without a preceding start is dropped, and a
 * second start before any terminal event resets the machine instead of recording. Every event
 * carries the manage-subscription flag and adds product, price, transaction and error details only
 * when the payload has them.
 */
package evdanix.awl.analytics.newrelic

import com.newrelic.agent.android.NewRelic

import evdanix.awl.core.bridge.newrelic.IIapSubscriptionClient

import kotlin.jvm.Volatile

class AwlNewRelicIapSubscriptionClient : IIapSubscriptionClient {

    /**
     * position orders the states, so the terminal handlers can test for any state past Initial
     * with a single comparison.
     */
    private abstract class RelinkState(val position: Int) {
        object Initial : RelinkState(0)
        object SubscriptionStarted : RelinkState(1)
    }

    /**
     * Volatile so that the unsynchronized terminal handlers read the latest state written under
     * the lock in transitionTo.
     */
    @Volatile
    private var currentState: RelinkState = RelinkState.Initial

    private fun resetState() {
        currentState = RelinkState.Initial
    }

    /**
     * Only the step from Initial to SubscriptionStarted is accepted, and it runs action under the
     * lock. Any other request resets to Initial without running action. Example: start, start,
     * success records one start event; the second start resets the state, and success then finds
     * Initial and records nothing.
     */
    @Synchronized
    private fun transitionTo(newState: RelinkState, action: () -> Unit) {
        if(currentState == RelinkState.Initial && newState == RelinkState.SubscriptionStarted) {
            currentState = newState
            action()
        } else {
            resetState()
        }
    }

    /**
     * These names are passed as the custom event name under the shared AppEvent type.
     */
    private object Event {
        object SubscriptionStart{
            const val Summary = "subscriptionStart"
        }
        object SubscriptionSuccess {
            const val Summary = "subscriptionSuccess"
        }
        object SubscriptionAbort{
            const val Summary = "subscriptionAbort"
        }
        object SubscriptionError{
            const val Summary = "subscriptionError"
        }
    }

    /**
     * The same key constants are reused across all four events.
     */
    private object Attribute{
        object IsManageSubscriptionFlowAttribute {
            const val Key = "Is_Manage_Subscription_Flow"
        }

        object ProductIdentifierAttribute {
            const val Key = "Product_Identifier"
        }

        object PriceAttribute {
            const val Key = "Price"
        }

        object IapTransactionIdAttribute {
            const val Key = "IAP_Transaction_ID"
        }

        object IsEligibleForIntroOfferAttribute {
            const val Key = "Is_Eligible_For_Intro_Offer"
        }

        object ErrorCodeAttribute {
            const val Key = "ErrorCode"
        }

        object ErrorMessageAttribute {
            const val Key = "ErrorMessage"
        }
    }

    override fun subscriptionStarted(payload: IIapSubscriptionClient.SubscriptionPayload) {
        transitionTo(RelinkState.SubscriptionStarted) {
            // The map holds values of different types. Null payload fields are left out rather
            // than stored.
            val eventAttributes = mutableMapOf<String, Any>()
            eventAttributes[Attribute.IsManageSubscriptionFlowAttribute.Key] = payload.isManageSubscriptionFlow
            payload.productId?.let {
                eventAttributes[Attribute.ProductIdentifierAttribute.Key] = it
            }
            payload.price?.let {
                eventAttributes[Attribute.PriceAttribute.Key] = it
            }
            payload.isEligibleForIntroOffer?.let { eventAttributes[Attribute.IsEligibleForIntroOfferAttribute.Key] = it }
            NewRelic.recordCustomEvent(
                "AppEvent",
                Event.SubscriptionStart.Summary,
                eventAttributes
            )
        }
    }

    override fun subscriptionSuccess(payload: IIapSubscriptionClient.SubscriptionPayload) {
        // Only SubscriptionStarted has a position above Initial, so this records only after an
        // accepted start.
        if(currentState.position > RelinkState.Initial.position) {
            val eventAttributes = mutableMapOf<String, Any>()
            eventAttributes[Attribute.IsManageSubscriptionFlowAttribute.Key] = payload.isManageSubscriptionFlow
            payload.productId?.let {
                eventAttributes[Attribute.ProductIdentifierAttribute.Key] = it
            }
            payload.price?.let {
                eventAttributes[Attribute.PriceAttribute.Key] = it
            }
            payload.iapTransactionId?.let {
                eventAttributes[Attribute.IapTransactionIdAttribute.Key]= it
            }
            payload.isEligibleForIntroOffer?.let { eventAttributes[Attribute.IsEligibleForIntroOfferAttribute.Key] = it }
            NewRelic.recordCustomEvent(
                "AppEvent",
                Event.SubscriptionSuccess.Summary,
                eventAttributes
            )
            // The reset returns the machine to Initial, so the next purchase flow must start again
            // before its outcome is recorded.
            resetState()
        }
    }

    override fun subscriptionAbort(payload: IIapSubscriptionClient.SubscriptionPayload) {
        // Abort sends the error code and message when an error is present, but no price or
        // transaction id.
        if(currentState.position > RelinkState.Initial.position) {
            val eventAttributes = mutableMapOf<String, Any>()
            eventAttributes[Attribute.IsManageSubscriptionFlowAttribute.Key] = payload.isManageSubscriptionFlow
            payload.error?.let {
                eventAttributes[Attribute.ErrorCodeAttribute.Key] = it.code
                eventAttributes[Attribute.ErrorMessageAttribute.Key] = it.message
            }
            payload.productId?.let {
                eventAttributes[Attribute.ProductIdentifierAttribute.Key] = it
            }

            NewRelic.recordCustomEvent(
                "AppEvent",
                Event.SubscriptionAbort.Summary,
                eventAttributes
            )
            resetState()
        }
    }

    override fun subscriptionError(payload: IIapSubscriptionClient.SubscriptionPayload) {
        // Unlike abort, an error event also carries the transaction id. Like the other terminal
        // events, it is dropped if no start was accepted.
        if(currentState.position > RelinkState.Initial.position) {
            val eventAttributes = mutableMapOf<String, Any>()
            eventAttributes[Attribute.IsManageSubscriptionFlowAttribute.Key] = payload.isManageSubscriptionFlow
            payload.error?.let {
                eventAttributes[Attribute.ErrorCodeAttribute.Key] = it.code
                eventAttributes[Attribute.ErrorMessageAttribute.Key] = it.message
            }
            payload.productId?.let {
                eventAttributes[Attribute.ProductIdentifierAttribute.Key] = it
            }
            payload.iapTransactionId?.let {
                eventAttributes[Attribute.IapTransactionIdAttribute.Key]= it
            }

            NewRelic.recordCustomEvent(
                "AppEvent",
                Event.SubscriptionError.Summary,
                eventAttributes
            )
            resetState()
        }
    }
}
