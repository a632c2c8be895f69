/*
 * Asks the content layer for the size of the list an item summary points to, and hands the request
 * back as a Single for the caller to subscribe to.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel

import androidx.lifecycle.ViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ListSizeResponse
import axis.androidtv.sdk.app.utils.getCollectionItemId
import io.reactivex.Single

class T2ListItemSummaryViewModel(val contentActions: ContentActions) : ViewModel() {

    fun getItemListSize(itemSummary: ItemSummary): Single<ListSizeResponse> {
        // The list is keyed by the id that getCollectionItemId takes from the item's path, not by
        // the item's own id.
        val params = ListParams(getCollectionItemId(itemSummary.path))
        return contentActions.listActions.getItemListSize(params)
    }
}
