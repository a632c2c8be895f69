/*
 * Turns channel summaries and per-channel schedule lists into LinearUiModel lists. Both public
 * mappers fetch a channel's schedules through channelSchedules, wrap each entry with
 * LinearUiModel.create, then filter by ItemStatus.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary

object LinearUiModelMapper {
    private const val UP_NEXT_TILE_LIMIT = 12
    private const val ON_NOW_TILE_LIMIT = 1
    private const val ON_NOW_WITH_UP_NEXT_TILE_LIMIT = 13

    /**
     * Gives one model per summary, in input order. Each is built from the channel's first ONGOING
     * schedule, or from the summary alone when nothing is ongoing or the channel has no schedules.
     */
    fun mapToOngoingUiModels(
        itemSummaryList: List<ItemSummary>,
        scheduleList: List<ItemScheduleList>
    ): List<LinearUiModel> = itemSummaryList.map { itemSummary ->
        scheduleList.channelSchedules(itemSummary.id)
            .map { itemSchedule -> LinearUiModel.create(itemSummary, itemSchedule) }
            .firstOrNull { it.itemStatus is ItemStatus.ONGOING }
            ?: LinearUiModel.create(itemSummary)
    }

    fun mapToChannelUiModels(
        itemSummary: ItemSummary,
        scheduleList: List<ItemScheduleList>
    ): List<LinearUiModel> = scheduleList.channelSchedules(itemSummary.id)
        .map { itemSchedule -> LinearUiModel.create(itemSummary, itemSchedule) }
        .filterNot { it.itemStatus is ItemStatus.ENDED }
        .let { linearUiModelList ->
            if (linearUiModelList.any { it.itemStatus is ItemStatus.ONGOING }) {
                // One on-now tile plus twelve up-next tiles.
                linearUiModelList.take(ON_NOW_WITH_UP_NEXT_TILE_LIMIT)
            } else {
                linearUiModelList.take(UP_NEXT_TILE_LIMIT)
            }
        }

    /**
     * Only the first list with a matching channelId is used. Entries with a null blackout are
     * kept, and an unknown channel gives an empty list.
     */
    private fun List<ItemScheduleList>.channelSchedules(channelId: String): List<ItemSchedule> =
        firstOrNull { it.channelId == channelId }?.schedules?.filterNot { itemSchedule ->
            itemSchedule.blackout == true
        } ?: emptyList()
}
