/*
 * Records relink-screen custom events in New Relic only when the calls arrive in a fixed order:
 * screen opened, button clicked, success start, then success end. Each log method asks
 * transitionTo to move to its state, and the event is recorded only when that move is allowed. Any
 * out-of-order call resets the sequence to Initial and records nothing. A failure is recorded from
 * any state past Initial and then resets the sequence. Every payload carries the provider name
 * given to set().
 */
package evdanix.awl.analytics.newrelic

import com.newrelic.agent.android.NewRelic
import evdanix.awl.analytics.newrelic.NewRelicConstants.NEW_RELIC_APP_EVENT
import evdanix.awl.analytics.newrelic.NewRelicConstants.RELINK_SCREEN_FAILED_EVENT
import evdanix.awl.analytics.newrelic.NewRelicConstants.RELINK_SCREEN_PRESENTED_EVENT
import evdanix.awl.analytics.newrelic.NewRelicConstants.RELINK_SCREEN_STARTED_EVENT
import evdanix.awl.analytics.newrelic.NewRelicConstants.RELINK_SCREEN_SUCCESS_EVENT

class AwlNewRelicRelinkBDUAnalyticsClient : IRelinkBDUAnalyticsClient {
    private companion object {
        const val PROVIDER_DISPLAY_NAME = "providerDisplayName"
        const val ERROR = "error"
    }

    @Volatile
    private var currentState: RelinkState = RelinkState.Initial

    /**
     * Called after an invalid transition, after success end and after a failure, so the next
     * screen open starts a new sequence.
     */
    private fun resetState() = run { currentState = RelinkState.Initial }

    /**
     * Each state accepts only its single successor, and the check and the update happen under the
     * instance lock. For example, a second screen-open call while in ScreenOpened is invalid, so
     * it drops back to Initial and records nothing. A third call would then be recorded again.
     */
    @Synchronized
    private fun transitionTo(newState: RelinkState, action: () -> Unit) {
        val isValidTransition =
            when {
                currentState == RelinkState.Initial -> newState == RelinkState.ScreenOpened
                currentState == RelinkState.ScreenOpened -> newState == RelinkState.BtnClicked
                currentState == RelinkState.BtnClicked -> newState == RelinkState.SuccessRelinkStart
                currentState == RelinkState.SuccessRelinkStart -> newState == RelinkState.SuccessRelinkEnd
                else -> false
            }

        if (isValidTransition) {
            currentState = newState
            // The state is updated before the action runs, so an action can call resetState and
            // have that reset stick.
            action.invoke()
        } else {
            resetState()
        }
    }

    /**
     * Stays empty until set() is called, and is read each time a payload is built.
     */
    private var providerDisplayName: String = ""

    override fun set(providerDisplayName: String) {
        this.providerDisplayName = providerDisplayName
    }

    /**
     * Builds a new map on each call, so the failure path can add to its copy.
     */
    private fun getPayload() = hashMapOf<String, Any>(PROVIDER_DISPLAY_NAME to providerDisplayName)

    override fun logRelinkScreenOpenedEvent() {
        transitionTo(RelinkState.ScreenOpened) {
            NewRelic.recordCustomEvent(
                NEW_RELIC_APP_EVENT,
                RELINK_SCREEN_PRESENTED_EVENT,
                getPayload()
            )
        }
    }

    override fun logRelinkScreenRelinkBtnClickedEvent() {
        transitionTo(RelinkState.BtnClicked) {
            NewRelic.recordCustomEvent(
                NEW_RELIC_APP_EVENT,
                RELINK_SCREEN_STARTED_EVENT,
                getPayload()
            )
        }
    }

    override fun logRelinkScreenSuccessRelinkStartEvent() {
        // This step records nothing. It only advances the state, which success end needs before it
        // counts as valid.
        transitionTo(RelinkState.SuccessRelinkStart) {}
    }

    override fun logRelinkScreenSuccessRelinkEndEvent() {
        transitionTo(RelinkState.SuccessRelinkEnd) {
            NewRelic.recordCustomEvent(
                NEW_RELIC_APP_EVENT,
                RELINK_SCREEN_SUCCESS_EVENT,
                getPayload()
            )
            resetState()
        }
    }

    override fun logRelinkScreenFailedEvent(error: String) {
        // Failure is accepted in positions 1 to 4. For example, after a button click (position 2)
        // it is recorded. At Initial (0) it is ignored and the state is left unchanged.
        if (currentState.position > RelinkState.Initial.position) {
            val payload = mutableMapOf<String, Any>()
            payload.putAll(getPayload())
            // The error attribute is left out when the error is empty.
            if (error.isNotEmpty()) {
                payload[ERROR] = error
            }
            NewRelic.recordCustomEvent(
                NEW_RELIC_APP_EVENT,
                RELINK_SCREEN_FAILED_EVENT,
                payload
            )
            resetState()
        }
    }

    /**
     * Only the failure check reads position. The allowed order is coded separately in
     * transitionTo.
     */
    private sealed class RelinkState(val position: Int) {
        object Initial : RelinkState(0)
        object ScreenOpened : RelinkState(1)
        object BtnClicked : RelinkState(2)
        object SuccessRelinkStart : RelinkState(3)
        object SuccessRelinkEnd : RelinkState(4)
    }
}
