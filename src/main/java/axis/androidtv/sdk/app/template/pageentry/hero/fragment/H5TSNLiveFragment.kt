/*
 * Shows a live channel in the H5 hero layout, filling the title and tagline from a shared
 * live-channel feed. ChannelViewModel is taken from the activity's store, so every fragment in
 * that activity shares one instance. onPopulate attaches the observer to its live items for the
 * view's lifecycle. Each update picks the first live item whose customId matches this item's, then
 * writes the schedule, the channel name and the lock state.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment

import axis.androidtv.sdk.app.utils.dateForString
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.extension.reObserve
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel
import axis.androidtv.sdk.app.utils.getScheduleString
import butterknife.BindView
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class H5TSNLiveFragment : H5Fragment() {

    @BindView(R.id.img_lock)
    lateinit var lockIcon: ImageView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so viewModelFactory has been injected before its first use in onPopulate.
     */
    private val channelViewModel: ChannelViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(
            ChannelViewModel::class.java
        )
    }

    // Kept as a single instance so re-observing replaces the previous registration
    private val liveItemsObserver = Observer<List<LiveItemData>> {
        // Matches by customId. An item without one matches no channel.
        val filteredLiveChannels = it?.filter {
            itemSummary?.customId != null && it.itemSummary?.customId == itemSummary?.customId
        }
        // An update with no matching channel leaves the current title and tagline untouched.
        filteredLiveChannels?.firstOrNull()?.let { liveItemData ->
            setTime(liveItemData)
            setTitle(liveItemData)
            setLockIconState()
        }
    }

    override fun getLayoutId(): Int = R.layout.h5_tsn_live_carousel_item

    override fun onPopulate() {
        super.onPopulate()

        channelViewModel.liveItemsLiveData.reObserve(viewLifecycleOwner, liveItemsObserver)
    }

    private fun setTitle(liveItemData: LiveItemData) {
        txtAssetTitle.text = liveItemData.channelName
    }

    private fun setTime(liveItemData: LiveItemData) {
        // The start and end strings are parsed to dates before being formatted into the tagline.
        val scheduleString = getScheduleString(
            requireContext(), dateForString(liveItemData.startTime),
            dateForString(liveItemData.endTime)
        )
        UiUtils.setTextWithVisibility(txtTagLine, scheduleString)
    }

    private fun setLockIconState() {
        // A null item summary also counts as not PLAY, so the lock is shown; nothing here hides it
        // again.
        if (itemSummary?.playAction != ItemSummary.PlayActionEnum.PLAY) {
            lockIcon.show()
        }
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun newInstance(layoutConfigFlag: Int, size: Int, position: Int): H5TSNLiveFragment {
            val fragment = H5TSNLiveFragment()
            val args = Bundle().apply {
                putInt("layoutFlag", layoutConfigFlag)
                putInt("size", size)
                putInt("position", position)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
