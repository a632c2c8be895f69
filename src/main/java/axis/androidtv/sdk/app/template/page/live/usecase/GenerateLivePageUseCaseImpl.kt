/*
 * Rebuilds a live page from channel streams. Each stream item that has content packages is matched
 * against the items of the page's first entry and turned into an ItemSummary, and non-bonus items
 * also get their own CH3 custom entry. The summaries are sorted so non-bonus ones lead, then
 * packed into one list entry that uses the caller's header template and the first entry's id. The
 * caller's replacePageEntries callback places the header and the per-channel entries, and the same
 * page object is then emitted. The work runs on the io scheduler only when the Single is
 * subscribed.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.utils.isBonusItem
import capi.identity.repositories.net.model.ChannelStreams

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GenerateLivePageUseCaseImpl @Inject constructor(
        private val accountActions: AccountActions
) : GenerateLivePageUseCase {

    companion object {
        private const val CUSTOM_LIVE_PAGE_ENTRIES_LIST_ID = "CUSTOM_LIVE_PAGE_ENTRIES_LIST_ID"
        private const val CH3_TEMPLATE = "CH3"
    }

    override operator fun invoke(
            page: Page,
            streams: List<ChannelStreams>,
            headerEntryTemplate: String,
            replacePageEntries: (Page, PageEntry, List<PageEntry>) -> Unit
    ): Single<Page> {

        return Single.fromCallable {
            // Precondition: the page needs at least one entry, or this throws inside the Single
            // and is emitted as an error.
            val itemList = page.entries[0].list.items
            val itemSummaries = mutableListOf<ItemSummary>()
            val pageEntries = mutableListOf<PageEntry>()

            streams.forEach { channel ->
                channel.items.filter { item -> item.contentPackages.isNotEmpty() }
                        .forEach { item ->
                            val summary = itemList.find { summary ->
                                summary.customId == item.id.toString() ||
                                        item.contentPackages.any {
                                            contentPackage -> summary.customId == contentPackage.id.toString()
                                        }

                            }
                            val itemSummary = createItemSummary(item, summary)
                            itemSummaries.add(itemSummary)
                            // Every matched or unmatched item goes into the header list, but only
                            // non-bonus items get a separate page entry.
                            if (!itemSummary.isBonusItem()) {
                                pageEntries.add(createPageEntry(item, summary)) }
                        }
            }
            // Non-bonus items come first; bonus items are ordered by schedule start date
            itemSummaries.sortWith(Comparator { one, another ->
                val isABonus = one.isBonusItem()
                val isBBonus = another.isBonusItem()
                // Two non-bonus items compare equal, and sortWith is stable, so they keep the
                // order of the streams.
                if (!isABonus && !isBBonus) {
                    return@Comparator 0
                } else if (isABonus != isBBonus) {
                    // Boolean ordering puts false before true: for a non-bonus A and a bonus B,
                    // false.compareTo(true) is -1, so A sorts first.
                    return@Comparator isABonus.compareTo(isBBonus)
                } else {
                    val aDate = one.scheduledItem?.startDate
                    val bDate = another.scheduledItem?.startDate
                    // Among bonus items, those without a start date come before dated ones, and
                    // dated ones run in ascending order.
                    if (aDate == null && bDate != null) {
                        return@Comparator -1
                    } else if (aDate != null && bDate == null) {
                        return@Comparator 1
                    } else if (aDate != null && bDate != null) {
                        return@Comparator aDate.compareTo(bDate)
                    }
                    return@Comparator 0
                }
            })
            val itemsList = ItemList()
            itemsList.id = CUSTOM_LIVE_PAGE_ENTRIES_LIST_ID
            itemsList.size = itemSummaries.size
            itemsList.items.addAll(itemSummaries)
            val pageEntry = PageEntry()
            // The header entry takes the first entry's id.
            pageEntry.id = page.entries[0].id
            pageEntry.template = headerEntryTemplate
            pageEntry.type = PageEntry.TypeEnum.LISTENTRY
            pageEntry.list = itemsList
            // The callback runs on the io thread inside the callable, and any changes it makes to
            // page are part of what is emitted.
            replacePageEntries(page, pageEntry, pageEntries)
            page
        }
                .subscribeOn(Schedulers.io())
    }

    private fun createItemSummary(item: ChannelStreams.Item, summary: ItemSummary?): ItemSummary {
        val axisSummary = ItemSummary()
        axisSummary.id = item.id.toString()
        axisSummary.title = item.name
        // An empty customId or seasonId stands in when the item has no content package or no tag;
        // GetSchedulesUseCaseImpl skips summaries with an empty seasonId.
        axisSummary.customId = item.contentPackages.getOrNull(0)?.id?.toString() ?: ""
        axisSummary.seasonId = item.tags?.getOrNull(0)?.name ?: ""
        axisSummary.tagline = item.destination
        // With no matched summary, the item is marked bonus through IS_BONUS, its play action is
        // derived from account state, and its images come from the stream item.
        axisSummary.customFields = summary?.customFields
                ?: mutableMapOf(Pair(PropertyKey.IS_BONUS.propertyKey, true))
        axisSummary.playAction = summary?.playAction ?: getAxisPlayActionForBonusStreams()
        axisSummary.images = summary?.images ?: item.images.associate { it.toAxisImage() }
        axisSummary.playTitle = summary?.playTitle
        axisSummary.playMessage = summary?.playMessage
        axisSummary.offers = summary?.offers
        axisSummary.customFields?.let {
            // Passes the matched summary's customId, which is null when nothing matched.
            CustomFieldsUtils.addCustomField(it, "h3_custom_id", summary?.customId)
        }
        axisSummary.scheduledItem = summary?.scheduledItem
        return axisSummary
    }

    /**
     * The single inner ItemSummary carries only the matched play action, or null when no summary
     * matched.
     */
    private fun createPageEntry(item: ChannelStreams.Item, itemSummary: ItemSummary?): PageEntry {
        val itemList = ItemList()
        itemList.id = item.id.toString()
        itemList.title = item.name
        itemList.parameter = item.tags?.getOrNull(0)?.name ?: ""
        itemList.tagline = item.destination
        itemList.images = itemSummary?.images
        itemList.items.add(
                ItemSummary().apply { playAction = itemSummary?.playAction }
        )
        val pageEntry = PageEntry()
        pageEntry.id = item.id.toString()
        pageEntry.type = PageEntry.TypeEnum.CUSTOMENTRY
        pageEntry.template = CH3_TEMPLATE
        pageEntry.list = itemList
        return pageEntry
    }

    /**
     * Checked in order: an active subscription gives PLAY, otherwise an authorized account gives
     * SUBSCRIBE_TSN, otherwise SIGN_IN.
     */
    private fun getAxisPlayActionForBonusStreams(): ItemSummary.PlayActionEnum {
        return when {
            accountActions.hasActiveSubscriptions() ->
                ItemSummary.PlayActionEnum.PLAY
            accountActions.isAuthorized() ->
                ItemSummary.PlayActionEnum.SUBSCRIBE_TSN
            else ->
                ItemSummary.PlayActionEnum.SIGN_IN
        }
    }
}
