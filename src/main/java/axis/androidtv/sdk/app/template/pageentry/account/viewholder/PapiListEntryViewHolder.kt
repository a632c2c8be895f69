/*
 * Shows a user row whose items come from a given collection id. On pre-population it fills in list
 * params with that id, loads the list and registers a lifecycle callback that loads it again;
 * onShown triggers the same load.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder

import android.view.View

import axis.android.sdk.client.content.listentry.ListParams
import axis.androidtv.sdk.app.template.page.live.FragmentLifecycleResumeAfterPauseHandler
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.RecommendedListItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.UserListItemAdapter

class PapiListEntryViewHolder(view: View,
                              userEntryViewModel: UserEntryViewModel,
                              rowResourceId: Int,
                              hideInitially: Boolean,
                              private val collectionId: String)
    : UserEntryViewHolder(view, userEntryViewModel, rowResourceId, hideInitially), OnBackStackChangedListener {

    /**
     * Remembers which lifecycle the handler was attached to, compared by identity, so repeated
     * prePopulate calls attach only once per fragment lifecycle.
     */
    private var observedLifecycle: Any? = null

    override fun prePopulate() {
        listEntryViewModel.listItemConfigHelper.let {
            if (validateRowEntry() && !userEntryViewModel.isTheListResolved) {
                // Keeps existing params and creates empty ones only when none exist, so the
                // collection id below has a target.
                it.listParams = it.listParams ?: ListParams("")
                it.listParams?.collectionId = collectionId
                if (observedLifecycle !== pageFragment.lifecycle) {
                    observedLifecycle = pageFragment.lifecycle
                    FragmentLifecycleResumeAfterPauseHandler().observe(pageFragment.lifecycle) { loadItemList() }
                }
                loadItemList()
            }
        }
    }

    override fun onShown() {
        loadItemList()
    }

    /**
     * Uses the same adapter type as the recommended row.
     */
    override fun createAdapter(): UserListItemAdapter {
        return RecommendedListItemAdapter(pageFragment,
                listEntryViewModel.itemList,
                listEntryViewModel.listItemConfigHelper,
                listEntryViewModel.contentActions,
                listEntryViewModel.customLink)
    }
}
