/*
 * Maps live and on-demand assets to their New Relic string names.
 */
package ca.zenvazo.jasper.analytics.newrelic

internal enum class JasperNewRelicAssetType(val newRelicName: String) {
    LIVE(newRelicName = "LIVE"),
    VOD(newRelicName = "VOD")
}
