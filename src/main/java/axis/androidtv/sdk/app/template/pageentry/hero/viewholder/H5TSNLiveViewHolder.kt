/*
 * Fills a hero row's background pager, metadata pager and channel thumbnail list from the live
 * page dataset held by the injected LiveViewModel. populate either uses the dataset at once or
 * waits for its first value, then setup asks the activity-scoped ChannelViewModel for live item
 * data and feeds each result to all three views. Adapters are created on the first result and
 * updated in place on later ones. registerViewItems performs injection, so it must run before
 * populate touches any lateinit field.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.player.channel.LiveChannelAdapter
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel
import axis.androidtv.sdk.app.template.page.live.LiveViewModel
import axis.androidtv.sdk.app.template.page.live.entity.LivePageDataset
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.H5TSNLiveChannelAdapter
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.HeroCarouselAdapter
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H5TSNLiveViewModel
import axis.androidtv.sdk.app.ui.widget.SpaceItemDecoration
import axis.androidtv.sdk.app.utils.shouldUseContentPackageIdForPlayback
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper

import javax.inject.Inject

class H5TSNLiveViewHolder(topLevelView: View, private val h5TSNLiveViewModel: H5TSNLiveViewModel, rowResourceId: Int) : H5ViewHolder(topLevelView, h5TSNLiveViewModel, rowResourceId) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var playActionsHelper: PlayActionsHelper

    @Inject
    lateinit var liveViewModel: LiveViewModel

    /**
     * Scoped to the activity, so holders and fragments in the same activity share one instance;
     * the first access needs pageFragment attached and viewModelFactory already injected.
     */
    private val channelViewModel: ChannelViewModel by lazy {
        ViewModelProvider(pageFragment.requireActivity(), viewModelFactory).get(ChannelViewModel::class.java)
    }

    private var thumbnailAdapter: LiveChannelAdapter? = null

    companion object {
        private const val TAG = "H5TSNLiveViewHolder"
    }

    override fun registerViewItems() {
        super.registerViewItems()
        // Fills the lateinit fields above; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        MainApplication.getMainComponent().inject(this)
        heroViewPager.stopAutoScroll()
        metaDataViewPager.stopAutoScroll()
        listEntryView.addItemDecoration(getThumbnailItemDecorator(context.resources))
    }

    override fun populate() {
        setupConfigHelper()
        AxisLogger.instance().d(TAG, "populate() called")

        // With no value yet, the observer runs setup for the first dataset only and then removes
        // itself, so later dataset changes do not rebuild the row; binding to viewLifecycleOwner
        // also drops it if the view is destroyed first.
        if (liveViewModel.livePageDataset.value == null) {
            // No data exists yet, waiting for it
            liveViewModel.livePageDataset.observe(pageFragment.viewLifecycleOwner, object : Observer<LivePageDataset> {
                override fun onChanged(liveDataSet: LivePageDataset) {
                    setup(liveDataSet)
                    liveViewModel.livePageDataset.removeObserver(this)
                }
            })
        } else {
            // The null check above makes the non-null assertion hold here.
            setup(liveViewModel.livePageDataset.value!!)
        }
    }

    private fun setup(liveDataSet: LivePageDataset) {
        // Because the call is a safe call, a null disposable skips building and subscribing the
        // whole chain; on error only a log is written and the views keep whatever they showed.
        disposable?.add(channelViewModel.getLiveItemData(liveDataSet)
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe(
                        { liveItemData: List<LiveItemData> ->
                            setupThumbnailAdapter(liveItemData)
                            // Entries without an itemSummary are dropped, so pager pages can be
                            // fewer than thumbnails; for example, three live items with one null
                            // summary give two pages.
                            val itemsFromSchedule = java.util.ArrayList<ItemSummary>()
                            for (liveItem in liveItemData) {
                                liveItem.itemSummary?.let {
                                    itemsFromSchedule.add(it)
                                }
                            }
                            setupBackgroundPager(itemsFromSchedule)
                            setupMetadataPager(itemsFromSchedule)
                        },
                        { e: Throwable -> AxisLogger.instance().e(TAG, "CAPI ERROR -> " + e.localizedMessage, e) }))
    }

    /**
     * Left empty because setupThumbnailAdapter attaches the thumbnail adapter once live data
     * arrives.
     */
    override fun bindItemAdapter() {
    }

    override fun unbind() {
        super.unbind()
        // Clearing the reference makes the next result build a fresh adapter instead of updating
        // the old one.
        thumbnailAdapter = null
    }

    override fun retainViewHolderState() {
        // Saves the layout manager state before reattaching the adapter and restores it
        // afterwards, so the scroll position survives the reattachment.
        if (listEntryView != null && thumbnailAdapter != null) {
            val recyclerViewState = listEntryView.layoutManager?.onSaveInstanceState()

            listEntryView?.adapter = thumbnailAdapter
            listEntryView?.layoutManager?.onRestoreInstanceState(recyclerViewState)
        } else {
            AxisLogger.instance().d("RecyclerView state not restored : RecyclerView or View adapter can not be null")
        }
    }

    private fun setupMetadataPager(itemsFromSchedule: List<ItemSummary>) {
        if (metaDataAdapter == null) {
            // Created once; later results replace itemList and call notifyDataSetChanged rather
            // than building a new adapter.
            metaDataAdapter = HeroCarouselAdapter(pageFragment.fragmentManager,
                    ItemList().apply {
                        items = itemsFromSchedule
                    },
                    h5ViewModel.listItemConfigHelper,
                    PageEntryTemplate.fromString(h5ViewModel.listEntryViewModel.template),
                    2, pageEntryId)

            metaDataViewPager.adapter = metaDataAdapter
            metaDataViewPager.currentItem = 0
        } else {
            metaDataAdapter?.itemList = ItemList().apply {
                items = itemsFromSchedule
            }
            metaDataAdapter?.notifyDataSetChanged()
        }
    }

    private fun setupBackgroundPager(itemsFromSchedule: List<ItemSummary>) {
        if (heroCarouselAdapter == null) {
            heroCarouselAdapter = HeroCarouselAdapter(pageFragment.fragmentManager,
                    ItemList().apply {
                        items = itemsFromSchedule
                    },
                    h5ViewModel.listItemConfigHelper,
                    PageEntryTemplate.fromString(h5ViewModel.listEntryViewModel.template),
                    if (h5ViewModel.itemSize == 1) 0 else 1,
                    pageEntryId)

            heroViewPager.adapter = heroCarouselAdapter
            heroViewPager.currentItem = 0
        } else {
            heroCarouselAdapter?.itemList = ItemList().apply {
                items = itemsFromSchedule
            }
            heroCarouselAdapter?.notifyDataSetChanged()
        }
    }

    private fun setupThumbnailAdapter(liveItemData: List<LiveItemData>) {
        // Later results only swap the data, so the initial scroll below happens only when the
        // adapter is first created.
        if (thumbnailAdapter != null) {
            thumbnailAdapter?.updateData(liveItemData)
        } else {
            val adapter = H5TSNLiveChannelAdapter(liveItemData, disposable,
                    playActionsHelper, h5TSNLiveViewModel.thumbnailConfigHelper)
            // Clicks on entries without an itemSummary are ignored; otherwise the click is
            // recorded in ChannelViewModel before the live player page opens.
            adapter.setClickAction { clickedItem ->
                val item = clickedItem.itemSummary
                if (item != null) {
                    channelViewModel.onItemClicked(clickedItem)
                    OpenPageUtils.openLivePlayerPage(pageFragment.requireActivity(), item.customId, item.id, item.tagline, item.title,
                            item.shouldUseContentPackageIdForPlayback())
                }
            }
            thumbnailAdapter = adapter

            listEntryView.adapter = thumbnailAdapter
            // Scrolls to the channel that the shared ChannelViewModel holds as current, found with
            // indexOf and therefore by LiveItemData equality.
            val channelToScroll = channelViewModel.currentLiveData
            if (channelToScroll != null) {
                listEntryView.scrollToPosition(liveItemData.indexOf(channelToScroll))
            }
        }
    }

    private fun getThumbnailItemDecorator(resources: Resources): SpaceItemDecoration {
        return SpaceItemDecoration(getSpaceBetweenItems(resources))
    }

    private fun getSpaceBetweenItems(resources: Resources): Int {
        // The dimension is converted to whole pixels, and SpaceItemDecoration uses that value as
        // the gap between thumbnails.
        return resources.getDimensionPixelSize(R.dimen.h5_tsn_live_item_space)
    }
}
