/*
 * Shows one channel's schedule as a horizontal row with the channel logo. Data flows from the
 * injected LiveViewModel's livePageDataset into schedulesObserver. The observer picks the schedule
 * list whose channelId equals this page entry's id, converts it with ch3ViewModel.getItemSchedules
 * and hands it to itemScheduleDataModel. The resulting DiffUtil results are dispatched to the
 * Ch3ListAdapter. liveViewModel is injected in registerViewItems and listLayout is set in
 * setupRowLayout, so both must run before prePopulate and before the first schedule update.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.databinding.LayoutViewholderCh3Binding
import axis.androidtv.sdk.app.extension.reObserve
import axis.androidtv.sdk.app.template.page.live.LiveViewModel
import axis.androidtv.sdk.app.template.page.live.entity.LivePageDataset
import axis.androidtv.sdk.app.template.pageentry.base.data.ItemScheduleDataModel
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.DataBindingListEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.channel.adapter.Ch3ListAdapter
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.Ch3ViewModel
import axis.androidtv.sdk.app.ui.widget.SpaceItemDecoration
import javax.inject.Inject

class Ch3ViewHolder(
    view: View,
    private val ch3ViewModel: Ch3ViewModel,
    rowResourceId: Int
) : DataBindingListEntryViewHolder<LayoutViewholderCh3Binding>(
    view,
    ch3ViewModel.listEntryViewModel,
    rowResourceId
) {
    private lateinit var listLayout: LinearLayout
    private val imageLoader = ImageLoader(view)

    @Inject
    lateinit var liveViewModel: LiveViewModel

    private val itemScheduleDataModel = ItemScheduleDataModel()
    private val adapter =
        Ch3ListAdapter(
            itemScheduleDataModel,
            appResourceProvider
        )

    private val spaceItemDecoration =
        SpaceItemDecoration(view.resources.getDimensionPixelSize(R.dimen.h5_tsn_live_item_space))

    /**
     * A dataset with no matching channel is ignored, and the current items stay in place.
     */
    private val schedulesObserver = Observer<LivePageDataset> {
        val schedules = it.itemScheduleLists.find { channel ->
            channel.channelId == listEntryViewModel.pageEntry.id
        } ?: return@Observer

        handleChannelScheduleList(ch3ViewModel.getItemSchedules(schedules))
    }

    override fun registerViewItems() {
        super.registerViewItems()
        MainApplication.getMainComponent().inject(this)
    }

    override fun populate() {
        super.populate()
        setChannelLogo()
    }

    override fun bindItemAdapter() {
        // A second call finds the same adapter already set, so it skips both the assignment and a
        // duplicate diff subscription in disposable.
        if (viewDataBinding.listViewHorizontal.adapter != adapter) {
            viewDataBinding.listViewHorizontal.adapter = adapter
            disposable.add(
                itemScheduleDataModel.dataProvider.diffResultObservable
                    .subscribe { update(it) }
            )
        }
    }

    override fun prePopulate() {
        ch3ViewModel.setupViews(viewDataBinding.listViewHorizontal)
        viewDataBinding.listViewHorizontal.apply {
            // Removing before adding keeps repeated prePopulate calls from stacking the same
            // spacing decoration.
            removeItemDecoration(spaceItemDecoration)
            addItemDecoration(spaceItemDecoration)
        }

        ch3ViewModel.initialize()

        // The observer is registered through reObserve against the page fragment's view lifecycle
        // owner.
        liveViewModel.livePageDataset.reObserve(pageFragment.viewLifecycleOwner, schedulesObserver)
    }

    override fun setupRowLayout() {
        super.setupRowLayout()
        listLayout = itemView.findViewById<LinearLayout>(R.id.list_entry_container)
    }

    private fun update(diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(adapter)
    }

    private fun handleChannelScheduleList(scheduleList: List<ItemSchedule>?) {
        // A null or empty list changes nothing, so an earlier schedule stays shown. A non-empty
        // list replaces the data, shows the list and runs populate again.
        scheduleList?.takeIf(List<ItemSchedule>::isNotEmpty)
            ?.let {
                itemScheduleDataModel.dataProvider.invalidate(it)
                listLayout.visibility = View.VISIBLE
                populate()
            }
    }

    private fun setChannelLogo() {
        // Loads the logo only while the view has no drawable, so repeated populate calls do not
        // reload it.
        viewDataBinding.imgChannelLogo.takeIf { it.drawable == null }?.let(::getImage)
    }

    private fun getImage(imageView: ImageView) {
        ch3ViewModel.channelLogoImage?.let { setImage(imageView, it) }
    }

    private fun setImage(imageView: ImageView, image: Image) {
        // Height comes from the logo dimension and calculateWidth derives the width from it. Both
        // are written to the layout params before loading, and the view is made visible only when
        // images is non-null.
        ch3ViewModel.images?.let {
            val imageHeight = UiUtils.getDimensionRes(
                context,
                R.dimen.height_layout_view_holder_ch3_logo
            ).toInt()
            val imageWidth = image.calculateWidth(imageHeight)
            imageView.layoutParams.height = imageHeight
            imageView.layoutParams.width = imageWidth
            imageLoader.loadImage(
                imageView,
                it,
                ch3ViewModel.channelLogoImageType,
                imageWidth,
                imageHeight,
                null
            )
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Every row is treated as valid regardless of its content.
     */
    override fun validateRowEntry() = true
}
