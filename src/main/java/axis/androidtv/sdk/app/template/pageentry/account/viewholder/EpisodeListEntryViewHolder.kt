/*
 * Shows a row of episodes for a user entry. It sets list params and episode mode when it is built,
 * and when the profile reports a watched action it refreshes watched state in place rather than
 * loading the list again.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder

import android.view.View

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel

class EpisodeListEntryViewHolder(
        view: View,
        userEntryViewModel: UserEntryViewModel,
        rowResourceId: Int)
    : UpdatableListEntryViewHolder(view, userEntryViewModel, rowResourceId) {

    init {
        listEntryViewModel.listItemConfigHelper.let {
            it.listParams = listEntryViewModel.getDefaultListParams(1, 12)
            it.setIsCollectionOfEpisodes(true)
        }
    }

    /**
     * Only signed-in users receive updates, and only for WATCHED actions.
     */
    override fun isEligibleForProfileUpdates(action: ProfileModel.Action): Boolean {
        return userEntryViewModel.isAuthorized && action == ProfileModel.Action.WATCHED
    }

    override fun loadItemList() {
        loadList(listEntryViewModel.listItemConfigHelper.listParams)
    }

    override fun updateItemList() {
        // Updates the items already held, then redraws every row, so the list is not loaded again.
        listEntryViewModel.updateWatchedForItems()
        processFocusForListUpdate()
        listEntryItemAdapter.notifyDataSetChanged()
    }

    override fun onListLoaded(itemList: ItemList) {
        processFocusForListUpdate()
        super.onListLoaded(itemList)
    }
}
