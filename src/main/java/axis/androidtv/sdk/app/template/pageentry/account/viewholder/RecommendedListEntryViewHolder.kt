/*
 * Shows a user row of recommended items, loading it during pre-population and rendering it through
 * a recommended-item adapter built from the view model's list, config, actions and link.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder

import android.view.View

import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.RecommendedListItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.UserListItemAdapter

class RecommendedListEntryViewHolder(
        view: View,
        userEntryViewModel: UserEntryViewModel,
        rowResourceId: Int,
        hideInitially: Boolean
) : UserEntryViewHolder(view, userEntryViewModel, rowResourceId, hideInitially) {

    override fun prePopulate() {
        // Skips loading when the row fails validation or the view model has already resolved the
        // list, so rebinding does not load it again.
        if (validateRowEntry() && !userEntryViewModel.isTheListResolved) {
            loadItemList()
        }
    }

    override fun createAdapter(): UserListItemAdapter {
        return RecommendedListItemAdapter(pageFragment,
                listEntryViewModel.itemList,
                listEntryViewModel.listItemConfigHelper,
                listEntryViewModel.contentActions,
                listEntryViewModel.customLink)
    }
}
