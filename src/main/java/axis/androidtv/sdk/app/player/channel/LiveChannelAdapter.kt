/*
 * Shows live channel tiles in a row, moves focus to the tile of the selected channel, and sends
 * tile clicks through the play action helper, which either starts sign-in or passes the item to
 * the click listener. A full bind ends with focusVH, and a bind carrying the focus-only payload
 * runs nothing but focusVH. When a tile gains focus, the list scrolls it back into view, unless
 * setSkipNextFocusEvent was called before. updateData computes a diff against the current list,
 * swaps in the new items and then sends the changes to the list. The list must be attached before
 * any focus event, because the scroll step reads the stored RecyclerView.
 */
package axis.androidtv.sdk.app.player.channel

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.base.BaseApptvAdapter
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.isTsnPlus
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper

import bell.util.ConfigUtil

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.Callable

open class LiveChannelAdapter(
        protected var items: List<LiveItemData>,
        protected val disposables: CompositeDisposable,
        protected val playActionsHelper: PlayActionsHelper,
        protected val thumbnailConfigHelper: ListItemConfigHelper
) : BaseApptvAdapter<LiveChannelViewHolder>() {
    /**
     * Index of the selected tile, changed by updateSelectedPosition and focusVH; it starts at 0
     * and keeps its old value when no item matches.
     */
    private var selectedPosition = 0
    private lateinit var recyclerView: RecyclerView

    protected var clickListener: Action1<LiveItemData>? = null
    private var selectedChannelId: String? = null
    /**
     * Set by setSkipNextFocusEvent and cleared by the next focus change on any tile, whether focus
     * is gained or lost, so it skips one scroll.
     */
    private var skipNextFocusEvent = false
    /**
     * The diff subscription still in progress, so that a newer updateData can cancel it.
     */
    private var pendingDiff: Disposable? = null

    private fun updateSelectedPosition() {
        // This loop does not stop at a match, so the last item with the selected id wins.
        items.forEachIndexed { index, liveItemData ->
            if (liveItemData.contentId == selectedChannelId) {
                selectedPosition = index
            }
        }
    }

    fun setClickAction(clickAction: Action1<LiveItemData>?) {
        clickListener = clickAction
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChannelViewHolder {
        val view = layoutInflater.inflate(thumbnailConfigHelper.itemResourceId, parent, false)
        return LiveChannelViewHolder(view, thumbnailConfigHelper)
    }

    override fun onBindViewHolder(holder: LiveChannelViewHolder, position: Int, payloads: MutableList<Any>) {
        // The focus-only payload moves focus again without binding the tile from scratch; any
        // other payload goes to the superclass's bind.
        when {
            "PAYLOAD_UPDATE_FOCUS_ONLY_NOT_WHOLE_VH" in payloads -> {
                focusVH(items[position], holder)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: LiveChannelViewHolder, position: Int) {
        val liveChannelData = items[position]
        holder.bindItem(liveChannelData)

        holder.imageContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!skipNextFocusEvent)
                    onItemFocusChange(holder.absoluteAdapterPosition)
            }
            skipNextFocusEvent = false
        }

        holder.imageContainer.setOnClickListener {
            // Clicks do nothing unless the summary has a play action; the first callback starts
            // sign-in and the second passes the item to the click listener.
            liveChannelData.itemSummary?.takeIf { it.playAction != null }?.let {
                playActionsHelper.handlePlayAction(null,
                    it, { startSignIn(liveChannelData.itemSummary?.let { summary -> summary.isTsnPlus() }) }, {
                        clickListener?.call(liveChannelData)
                    }, null)
            }
        }

        focusVH(liveChannelData, holder)
    }

    private fun focusVH(liveData: LiveItemData, holder: LiveChannelViewHolder) {
        // Runs only when a selected id is set and equals this item's id; it also records the
        // holder's position as the selected position.
        if (!selectedChannelId.isNullOrEmpty() && selectedChannelId == liveData.contentId) {
            selectedPosition = holder.absoluteAdapterPosition
            holder.imageContainer.requestFocus()
        }
    }

    protected fun startSignIn(isTsnPlus: Boolean?) {
        // Because && binds tighter than ||, this reads as: IAP is available, or (TSN config and
        // the TSN account is not hidden).
        if (IapFeatureHelper.isIapAvailable()|| ConfigUtil.isTsn() && !IapFeatureHelper.hideTsnOneAccount()){
            DialogManager.getInstance().showMarketingLandingPageDialog(isTsnPlus)
        }
        else {
            val currentActivity = currentActivity
            if (currentActivity != null) {
                OpenPageUtils.openSignInPage(currentActivity, AuthLocation.LIVE_PLAYER)
            }
            else {
                AxisLogger.instance().e(TAG, "Error: Unable to open SignInPage because of current Activity is null")
            }
        }
    }

    // Scrolls the list so that a focused item lying at or beyond a screen edge comes back into view
    private fun onItemFocusChange(position: Int) {
        // Returns early if the tile at this position is not laid out.
        val viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val point = IntArray(2)
        val itemView = viewHolderForAdapterPosition.itemView
        itemView.getLocationOnScreen(point)

        val screenWidth = UiUtils.getScreenWidth(context)
        val horizontalMargin = UiUtils.getDimensionRes(context, R.dimen.margin_horizontal_time_bar_layout).toInt()

        // Example: with screen 1920, tile 300 and margin 50, a tile at x 1700 ends at 2000, so the
        // list scrolls by 1650 and the tile starts at x 50. A tile at x -100 scrolls by -1670 and
        // ends at 1870, which is the screen width minus the margin.
        if (point[0] + itemView.width >= screenWidth) {
            recyclerView.smoothScrollBy(point[0] - horizontalMargin, 0)
        } else if (point[0] <= 0) {
            recyclerView.smoothScrollBy(-screenWidth + itemView.width + point[0] + horizontalMargin, 0)
        }
    }

    override fun onViewRecycled(holder: LiveChannelViewHolder) {
        // Only the click listener is cleared here; the focus listener is replaced on the next
        // bind.
        holder.imageContainer.setOnClickListener(null)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * No notify call is made, so focus moves only on the next bind of the matching tile.
     */
    fun setSelectedChannelId(selectedChannelId: String) {
        this.selectedChannelId = selectedChannelId
        updateSelectedPosition()
    }

    fun updateData(liveDataList: List<LiveItemData>) {
        AxisLogger.instance().d(TAG, "updateData called with ${liveDataList.size} items")
        // Removing the earlier subscription from the CompositeDisposable also disposes it, so an
        // older diff can never overwrite newer items.
        pendingDiff?.let { disposables.remove(it) }
        // The old list is taken now, so the diff compares against the items shown when this call
        // was made.
        val oldItems = this.items
        val calculateDiffSingle = Single.fromCallable(Callable<DiffUtil.DiffResult> {
            val diffCallback = LiveItemDataDiffUtilCallback(oldItems, liveDataList)
            DiffUtil.calculateDiff(diffCallback)
        }).compose(RxUtils.Singles.setSchedulers())
            .doOnSuccess {
                // Items are replaced before dispatchUpdatesTo, so the counts and positions the
                // adapter reports match the update notifications.
                this.items = liveDataList
            }
            .subscribe {
                it.dispatchUpdatesTo(this)

            }

        pendingDiff = calculateDiffSingle
        disposables.add(calculateDiffSingle)
    }

    fun getSelectedPosition() = selectedPosition

    fun setSkipNextFocusEvent() {
        skipNextFocusEvent = true
    }

    companion object {
        private val TAG = LiveChannelAdapter::class.java.simpleName
    }
}
