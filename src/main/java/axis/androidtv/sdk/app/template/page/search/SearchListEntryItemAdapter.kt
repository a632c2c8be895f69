/*
 * Reuses ListEntryItemAdapter for search result lists, passing every argument through unchanged
 * and overriding only the maximum list item count.
 */
package axis.androidtv.sdk.app.template.page.search

import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter

class SearchListEntryItemAdapter(
    fragment: Fragment,
    itemList: ItemList,
    listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions,
    customLink: String?
) : ListEntryItemAdapter(
    fragment,
    itemList,
    listItemConfigHelper,
    contentActions,
    customLink
) {
    override fun getMaxListItemCount(): Int {
        // A fixed limit of 30, whatever the size of itemList.
        return 30
    }
}
