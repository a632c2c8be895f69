/*
 * Holds descriptive fields of a played asset for analytics. Only assetId is fixed, and every other
 * field can be reassigned after creation.
 */
package axis.androidtv.sdk.app.analytics.data

data class AnalyticsPlaybackAssetInfo(
    val assetId: String,
    var assetName: String,
    var brand: String,
    var contentTitle: String,
    var assetType: String,
    var assetSubType: String,
    var contentIsAutoPlayed: String,
    var contentSubscriptionType: String,
    var streamFormat: String,
    var streamingId: String
)
