/*
 * Names how playback began for New Relic, and unlike the other enums here it is public.
 */
package ca.zenvazo.jasper.analytics.newrelic

enum class JasperNewRelicPlayMethod(val newRelicName: String) {
    UP_NEXT(newRelicName = "up_next_triggered"),
    USER(newRelicName = "user_triggered")
}
