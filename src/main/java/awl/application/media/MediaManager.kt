package awl.application.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import awl.application.addtowatchlist.AddToWatchlistModel

import bond.precious.Precious
import bond.precious.callback.screen.WatchListCallback
import bond.precious.model.content.ContentRowItem
import bond.reco.model.Watchlist

import evdanix.awl.core.session.AuthManager

class MediaManager(var precious: Precious) {

    private val _watchListRows = MutableLiveData<List<ContentRowItem>>()
    val watchListRows: LiveData<List<ContentRowItem>> get() = _watchListRows

    // Exposed through getWatchlist() and setWatchlist()
    private var watchlist: MutableList<Watchlist>? = null

    /**
     * Set only when a removal empties the list, and never reset here.
     */
    var isListEmpty : Boolean = false
    private  var authManager: AuthManager? = null

    fun fetchWatchListItems() {
        precious.getWatchListContent(0, 20, object : WatchListCallback {
            override fun onRequestSuccess(rowItems: List<ContentRowItem>?) {
                // A null result keeps the previously posted rows.
                if (rowItems != null) {
                    _watchListRows.value = rowItems
                }
            }

            override fun onRequestError(
                statusCode: Int,
                errorMessage: String?,
                throwable: Throwable?
            ) {
                // Errors keep the last rows unless the list was emptied, in which case null is
                // posted. setValue must be called on the main thread.
                if (isListEmpty){
                    _watchListRows.value = null
                }
            }
        })
    }

    /**
     * To load the media list which is the user's favorite content
     * @param authManager AuthManager used to load the watchlist and to check authorization
     */
    fun loadWatchlist(authManager: AuthManager?) {
        // Stored before loading because getWatchlist dereferences it; passing null throws here.
        this.authManager = authManager
        val addToWatchlistModel = AddToWatchlistModel()
        addToWatchlistModel.loadWatchlist(authManager!!, this)

    }

    /**
     * To get the list which has user favorite media content list.
     * @return List<Watchlist>? The list which has favorite contents, or null if the user is not authorized
     */
    fun getWatchlist(): List<Watchlist>? {
        // Throws if loadWatchlist has not been called.
        if (authManager!!.isAuthorized) {
            return watchlist
        } else {
            return null
        }
    }

    /**
     * To set the list which has user favorite media content.
     * @param watchlist MutableList<Watchlist> The list which has the favorite contents
     */
    fun setWatchlist(watchlist: MutableList<Watchlist>) {
         this.watchlist = watchlist
    }

    /**
     * To check the current favorite media should be added or remove.
     * @param mediaId Watchlist The favorite content
     * @return Boolean return True for add the favorite to list otherwise remove favorite from list
     */
    fun isAddOperation(mediaId: Watchlist): Boolean {
        // Defaults to add when no watchlist is visible, either unauthorized or not loaded.
        var isAddOperation = true
        val idList = mutableListOf<Int>()
        if (getWatchlist() != null) {
            getWatchlist()!!.forEach { item ->
                idList.add(item.mediaId)
            }
            isAddOperation = !idList.contains(mediaId.mediaId)
        }
        return isAddOperation
    }

    /**
     * To remove current favorite from watchlist otherwise add current favorite into watchlist
     * @param watchlist Watchlist The current favorite
     * @param isAddOperation Boolean True if the current favorite should be added
     */
    fun updateWatchlist(watchlist: Watchlist, isAddOperation: Boolean) {
        if (isAddOperation == false) {
            // The return right after remove ends the iteration, so the list is never iterated
            // after being modified; only the first matching mediaId is removed.
            this.watchlist!!.forEach { item ->
                if (item.mediaId == watchlist.mediaId) {
                    this.watchlist!!.remove(item)

                    if (this.watchlist!!.size == 0) {
                       isListEmpty = true
                    }
                    return
                }
            }
        } else {
            // No duplicate check; isAddOperation is expected to guard this.
            this.watchlist!!.add(watchlist)
        }
    }
}
