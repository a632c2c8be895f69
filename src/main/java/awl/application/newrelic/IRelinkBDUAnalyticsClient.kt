package awl.application.newrelic

/**
 * Calls must arrive in the order opened, clicked, success start, success end. The implementation
 * resets and sends nothing for a call outside that order. The name given to set is sent with every
 * event.
 */
interface IRelinkBDUAnalyticsClient {
    /**
     * Sets the provider display name that will be included in all analytics events.
     * Should be called before performing any analytics actions.
     *
     * @param providerDisplayName The display name of the provider linking their BDU account.
     */
    fun set(providerDisplayName: String)

    /**
     * Logs the "relinkPresented" event when the relink screen is shown to the user.
     * This event should be triggered only when the Relink Credentials screen first displays.
     */
    fun logRelinkScreenOpenedEvent()

    /**
     * Logs the "relinkStarted" event when the user or the app triggers the Relink Credentials action.
     */
    fun logRelinkScreenRelinkBtnClickedEvent()

    /**
     * Logs an intermediate success event when the Relink Credentials action has initiated.
     * This is used to mark the beginning of a successful relink attempt.
     * Note: No event is sent for this stage.
     */
    fun logRelinkScreenSuccessRelinkStartEvent()

    /**
     * Logs the "relinkSuccess" event when the relinking has fully completed.
     * Should be paired with a prior SuccessRelinkStart event.
     */
    fun logRelinkScreenSuccessRelinkEndEvent()

    /**
     * Logs the "relinkError" event and resets the relink state machine.
     * This event should be triggered only when the relink flow fails.
     *
     * @param error User visual error message.
     */
    fun logRelinkScreenFailedEvent(error: String)
}
