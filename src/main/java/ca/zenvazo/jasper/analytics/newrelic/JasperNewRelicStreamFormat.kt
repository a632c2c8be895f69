/*
 * Maps the DASH and HLS stream formats to their New Relic names.
 */
package ca.zenvazo.jasper.analytics.newrelic

internal enum class JasperNewRelicStreamFormat (val newRelicName: String) {
    DASH(newRelicName = "DASH"),
    HLS(newRelicName ="HLS")
}
