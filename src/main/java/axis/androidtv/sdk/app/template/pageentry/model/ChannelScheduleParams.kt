/*
 * Bundles destination, channel code, id and item summary for a channel schedule; contentPackageId
 * may be omitted and then defaults to empty.
 */
package axis.androidtv.sdk.app.template.pageentry.model

import axis.android.sdk.service.model.ItemSummary

data class ChannelScheduleParams(
        val destination: String,
        val channelCode: String,
        val id: String,
        val contentPackageId: String = "",
        val itemSummary: ItemSummary
)
