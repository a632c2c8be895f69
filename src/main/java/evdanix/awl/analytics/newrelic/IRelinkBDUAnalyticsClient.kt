/*
 * Relink-screen analytics contract: set the provider name, then log screen open, button click,
 * success start and end, or failure with an error text.
 */
package evdanix.awl.analytics.newrelic

interface IRelinkBDUAnalyticsClient {
    fun set(providerDisplayName: String)

    fun logRelinkScreenOpenedEvent()

    fun logRelinkScreenRelinkBtnClickedEvent()

    fun logRelinkScreenSuccessRelinkStartEvent()

    fun logRelinkScreenSuccessRelinkEndEvent()

    fun logRelinkScreenFailedEvent(error: String)
}
