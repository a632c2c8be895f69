/*
 * Turns a page entry's item summaries into channel schedule requests and hands them to
 * CapiChannelAndSchedule, returning its Observable of schedule lists unchanged.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule
import axis.androidtv.sdk.app.template.pageentry.model.ChannelScheduleParams
import axis.androidtv.sdk.app.utils.isBonusItem
import io.reactivex.Observable

import javax.inject.Inject

class GetSchedulesUseCaseImpl @Inject constructor(
        private val capiChannelAndSchedule: CapiChannelAndSchedule
) : GetSchedulesUseCase {

    override operator fun invoke(pageEntry: PageEntry): Observable<List<ItemScheduleList>> {
        return capiChannelAndSchedule.getChannelScheduleList(getParams(pageEntry))
    }

    private fun getParams(pageEntry: PageEntry): List<ChannelScheduleParams> {

        return pageEntry
                .list
                .items
                .filter { itemSummary: ItemSummary ->
                    itemSummary.seasonId
                            .isNotEmpty() && !itemSummary.isBonusItem()
                }
                .map { itemSummary ->
                    ChannelScheduleParams(
                            itemSummary.tagline,
                            itemSummary.seasonId,
                            itemSummary.id,
                            itemSummary.customId,
                            itemSummary
                    )
                }
                .toMutableList()
    }

}
