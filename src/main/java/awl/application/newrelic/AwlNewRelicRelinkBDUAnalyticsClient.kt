/*
 * Tracks the relink flow as a state machine and sends New Relic "AppEvent" events only when the
 * steps arrive in order: screen opened, button clicked, success start, success end. Each log
 * method asks transitionTo to move forward one step. A call out of order resets to Initial and
 * sends nothing, so tracking restarts only with a new screen-open call. Each payload carries the
 * provider name stored by set, which is empty until set is called.
 */
package awl.application.newrelic

import com.newrelic.agent.android.NewRelic

class AwlNewRelicRelinkBDUAnalyticsClient : IRelinkBDUAnalyticsClient {

    /**
     * The position value orders the states, so the failure handler can tell whether the flow has
     * left Initial.
     */
    private sealed class RelinkState(val position: Int) {
        object Initial : RelinkState(0)
        object ScreenOpened : RelinkState(1)
        object BtnClicked : RelinkState(2)
        object SuccessRelinkStart : RelinkState(3)
        object SuccessRelinkEnd : RelinkState(4)
    }

    @Volatile
    private var currentState: RelinkState = RelinkState.Initial
    private var providerDisplayName = ""

    private fun resetState() {
        currentState = RelinkState.Initial
    }

    @Synchronized
    private fun transitionTo(newState: RelinkState, analyticsAction: () -> Unit) {
        // Only the single next step is accepted. A skip, such as Initial to BtnClicked, or any
        // call made from SuccessRelinkEnd evaluates to false and resets the state.
        val validTransition = when (currentState) {
            RelinkState.Initial -> newState == RelinkState.ScreenOpened
            RelinkState.ScreenOpened -> newState == RelinkState.BtnClicked
            RelinkState.BtnClicked -> newState == RelinkState.SuccessRelinkStart
            RelinkState.SuccessRelinkStart -> newState == RelinkState.SuccessRelinkEnd
            else -> false
        }

        if (validTransition) {
            currentState = newState
            analyticsAction()
        } else {
            resetState()
        }
    }

    private fun getPayload(): HashMap<String, Any> {
        val payload = HashMap<String, Any>()
        payload[PROVIDER_DISPLAY_NAME] = providerDisplayName
        return payload
    }

    override fun set(providerDisplayName: String) {
        this.providerDisplayName = providerDisplayName
    }

    override fun logRelinkScreenOpenedEvent() {
        transitionTo(RelinkState.ScreenOpened) {
            NewRelic.recordCustomEvent("AppEvent", "relinkPresented", getPayload())
        }
    }

    override fun logRelinkScreenRelinkBtnClickedEvent() {
        transitionTo(RelinkState.BtnClicked) {
            NewRelic.recordCustomEvent("AppEvent", "relinkStarted", getPayload())
        }
    }

    override fun logRelinkScreenSuccessRelinkStartEvent() {
        transitionTo(RelinkState.SuccessRelinkStart) {
            // No NR Action
        }
    }

    override fun logRelinkScreenSuccessRelinkEndEvent() {
        transitionTo(RelinkState.SuccessRelinkEnd) {
            NewRelic.recordCustomEvent("AppEvent", "relinkSuccess", getPayload())
            // Returning to Initial lets the same instance track another relink. Without this
            // reset, the next screen-open call would fail from SuccessRelinkEnd and be dropped.
            resetState()
        }
    }

    override fun logRelinkScreenFailedEvent(error: String) {
        // A failure is reported only after the screen-opened step has happened. An empty error
        // string leaves the error key out of the payload.
        if (currentState.position > RelinkState.Initial.position) {
            val payload = getPayload()
            if (error.isNotEmpty()) {
                payload[ERROR] = error
            }
            NewRelic.recordCustomEvent("AppEvent", "relinkError", payload)
            resetState()
        }
    }

    private companion object {
        const val PROVIDER_DISPLAY_NAME = "providerDisplayName"
        const val ERROR = "error"
    }
}
