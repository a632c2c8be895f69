/*
 * Bundles a page with its channel streams, string-keyed schedules and item schedule lists into one
 * holder with read-only properties.
 */
package axis.androidtv.sdk.app.template.page.live.entity

import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.Page

import capi.identity.repositories.net.model.ChannelStreams
import capi.identity.repositories.net.model.channelAndSchedule.Schedules

class LivePageDataset(
        val page: Page,
        val streams: List<ChannelStreams>,
        val schedules: Map<String, Schedules>,
        val itemScheduleLists: List<ItemScheduleList>
)
