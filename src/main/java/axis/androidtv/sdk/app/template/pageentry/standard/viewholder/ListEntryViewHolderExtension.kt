/*
 * Works on the view model's own ItemList and changes it in place, so the list returned is the same
 * object the view model holds.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel
import axis.androidtv.sdk.app.utils.shouldDisplayLockIcon
// Removes locked episodes from the view model's item list unless the flavor displays them.
fun ListEntryViewHolder.getItemListForAdapter(): ItemList =
    with(listEntryViewModel) {
        if (Flavor.displayLockedEpisodes) {
            itemList
        } else {
            // An item is removed only when it is an episode and shouldDisplayLockIcon is true for
            // the helper's list params. For example, 10 items with 3 such episodes leave 7.
            itemList.items
                .filter { item ->
                    item.type == ItemSummary.TypeEnum.EPISODE &&
                            item.shouldDisplayLockIcon(listItemConfigHelper.listParams)
                }
                .takeIf { collection -> collection.isNotEmpty() }
                ?.let { lockedEpisodes ->
                    itemList.items.removeAll(lockedEpisodes)
                    // The size field is lowered by the removed count to match, so 10 becomes 7.
                    // With no matches, the list is returned unchanged.
                    itemList.size(itemList.size - lockedEpisodes.size)
                    itemList
                } ?: itemList
        }
    }
