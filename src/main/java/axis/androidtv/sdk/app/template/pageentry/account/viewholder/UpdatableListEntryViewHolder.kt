package axis.androidtv.sdk.app.template.pageentry.account.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder
import axis.androidtv.sdk.app.utils.FocusUtils

/**
 * Base class for entry that updated during profile changes.
 */
abstract class UpdatableListEntryViewHolder(
    view: View,
    @JvmField protected val userEntryViewModel: UserEntryViewModel,
    @LayoutRes rowResourceId: Int
) : ListEntryViewHolder(view, userEntryViewModel.listEntryViewModel, rowResourceId) {

    companion object {
        private const val RESTORE_FOCUS_DELAY = 500
    }

    init {
        // Key and value are the same resource id, so the tag acts as a flag rather than carrying
        // data.
        itemView.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus)
    }

    override fun prePopulate() {
        // The subscription is held in disposable, so it is released with the holder's other
        // subscriptions. Only actions this entry accepts trigger a refresh.
        disposable.add(userEntryViewModel.profileUpdates.subscribe {
            if (isEligibleForProfileUpdates(it)) {
                updateItemList()
            }
        })
        loadItemList()
    }

    /**
     * Update recyclerView data
     */
    protected abstract fun updateItemList()

    /**
     * Load recyclerView data
     */
    protected abstract fun loadItemList()

    /**
     * Checks if this entry is eligible for profile changes.
     */
    protected abstract fun isEligibleForProfileUpdates(action: ProfileModel.Action): Boolean

    /**
     * When recyclerView data changes, we need may need re-focus an item in the list.
     */
    protected fun processFocusForListUpdate() {
        // Acts only when focus is currently inside the list. Otherwise nothing is moved.
        listEntryView.findFocus()?.let {
            // Focus is parked on the row itself so it is not lost while the list's items are
            // replaced.
            itemView.isFocusable = true// temporary allows focus to be set
            itemView.requestFocus()
            // After 500 ms, focus goes back to the list only if the row still holds it and the
            // list is visible. The row is made unfocusable again either way.
            disposable.add(RxUtils.createDelayCompletable(RESTORE_FOCUS_DELAY)
                    .subscribe {
                        if (itemView.hasFocus() && FocusUtils.isViewVisible(listEntryView)) {
                            listEntryView.requestFocus()
                        }
                        itemView.isFocusable = false
                    })
        }
    }
}
