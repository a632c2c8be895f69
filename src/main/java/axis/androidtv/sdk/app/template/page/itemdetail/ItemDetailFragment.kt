/*
 * Shows an item detail page as a hero image beside a vertical list of page entries, filling hooks
 * of DetailBaseFragment for layout, view model, hero, tracking and errors. setupLayout binds the
 * views with ButterKnife and must run before the hero and scroll setup, which read those views.
 * providePageViewModel creates the ItemDetailPageVm that the hero, tracking and episode-scroll
 * code later read, and each of them treats a null model as nothing to do. A scroll listener hides
 * the hero and left gradient once the list passes a set offset. Load errors open dialogs chosen by
 * the kind of failure.
 */
package axis.androidtv.sdk.app.template.page.itemdetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.iAxisServerException
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.errors.NetworkExceptionHandler
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView
import axis.androidtv.sdk.app.ui.image.AppImageType
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType

import bell.util.ConfigUtil

import butterknife.BindView
import butterknife.ButterKnife

import javax.inject.Inject

class ItemDetailFragment : DetailBaseFragment() {

    /**
     * The bound views below stay null until setupLayout calls ButterKnife.bind on rootView, so
     * every use checks for null first.
     */
    @BindView(R.id.iv_hero_detail)
    @JvmField
    var imgContainer: ImageContainer? = null

    @BindView(R.id.gradient_view)
    @JvmField
    var gradientView: View? = null

    @BindView(R.id.rv_detail_list)
    @JvmField
    var detailList: ItemDetailRecyclerView? = null

    @Inject
    lateinit var deeplinkViewModel: DeeplinkViewModel

    @BindView(R.id.bg_left_gradient)
    @JvmField
    var leftGradient: View? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only in providePageViewModel; until then the hero, tracking and episode-scroll code do
     * nothing.
     */
    private var itemDetailPageVm: ItemDetailPageVm? = null

    /**
     * Pixel distance read in setupScroller, used both as the threshold for hiding the hero and as
     * the distance scrollToEpisodesRow scrolls.
     */
    private var dhScrollDownOffset: Int = 0

    /**
     * Kept so onDestroyView can detach this same listener instance from the list.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    @BindView(R.id.focus_bait_bottom)
    @JvmField
    var _focusBaitBottom: TextView? = null

    @BindView(R.id.focus_bait_top)
    @JvmField
    var _focusBaitTop: TextView? = null

    /**
     * Server errors recognised by iAxisServerException get the 5xx try-again dialog and any other
     * error gets the generic one, while connectivity failures run the base handling and then show
     * the network-down dialog.
     */
    private val networkExceptionHandler = object : NetworkExceptionHandler() {
        override fun onError(error: Throwable) {
            if (error.iAxisServerException()) {
                DialogManager.getInstance().showDialog(DialogType.SERVER_ERROR_5xx_TRY_AGAIN)
            } else {
                DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE)
            }
        }

        override fun onConnectivityError(error: Throwable) {
            super.onConnectivityError(error)
            DialogManager.getInstance().showDialog(DialogType.NET_DOWN_CODE)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen-transition interaction is stopped in bindPage once the page is bound.
        analyticsViewModel.newRelicController.startInteraction(BaseNewRelicController.InteractionType.SCREEN_TRANSITION)
    }

    override fun onDestroyView() {
        if (scrollListener != null && detailList != null) {
            // Detached before the view is torn down so the listener, which reads the bound views,
            // is not left attached to the list.
            detailList!!.removeOnScrollListener(scrollListener!!)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        DefaultFocusManager.release()
        super.onDestroy()
        // Clearing the deeplink intent matters because scrollToEpisodesRow does nothing while an
        // intent is present.
        deeplinkViewModel.clearDeeplinkIntent()
    }

    override fun onMainAction(action: String) {
        // Back to top jumps to the first row, restores the full hero and lets the first view
        // holder reset itself.
        if ("back_to_top" == action) {
            if (detailList != null) {
                detailList!!.scrollToPosition(0)
            }
            expandHeroImage()
            val adapter = detailList?.adapter as? BasePageEntryAdapter
            if (adapter != null) {
                val holder = adapter.getViewHolders()?.get(0)
                holder?.handleBackToTop()
            }
        }
    }

    override fun setupLayout() {
        // Binding comes first because every later step here reads the bound views.
        unbinder = ButterKnife.bind(this, rootView!!)
        if (detailList != null) {
            detailList!!.itemAnimator = null
        }
        if (detailList != null) {
            detailList!!.layoutManager = CustomLayoutManager(fragmentContext)
        }
        setupHeroImage()
        setupScroller()
    }

    override fun providePageViewModel(): PageViewModel {
        // The provider keeps one ItemDetailPageVm per fragment store, so repeated calls return the
        // same model.
        itemDetailPageVm = ViewModelProvider(this, viewModelFactory).get(ItemDetailPageVm::class.java)
        return itemDetailPageVm!!
    }

    override fun bindPage() {
        super.bindPage()
        analyticsViewModel.newRelicController.stopInteraction(BaseNewRelicController.InteractionType.SCREEN_TRANSITION)
        simulateDpadDownEvent()
    }

    override fun simulateDpadDownEvent() {
        val activity = requireActivity()
        // Inside MainActivity the global header is hidden directly; elsewhere the base simulated
        // key event is used.
        if (activity is MainActivity) {
            activity.hideGlobalHeader()
        } else {
            super.simulateDpadDownEvent()
        }
    }

    override fun setupHeroImage() {
        if (imgContainer != null) {
            imgContainer!!.imageView?.visibility = View.VISIBLE
        }
    }

    override fun populateHeroImage() {
        // The hero shows only when the config is not TSN and the model reports a hero component.
        // Its height comes from a dimension and its width from the image type aspect, so a 16:9
        // type at 540 px high gives 960 px wide.
        if (ConfigUtil.isTsn().not() && itemDetailPageVm != null && itemDetailPageVm!!.isHeroComponentAvailable) {
            val heroHeight = UiUtils.getDimensionPixelOffsetRes(fragmentContext, R.dimen.dh_hero_image_height)
            val heroWidth = ImageType.getAspectWidth(itemDetailPageVm!!.heroImageType, heroHeight)
            populateHeroImage(heroWidth, heroHeight)
        } else {
            if (imgContainer != null) {
                imgContainer!!.visibility = View.GONE
            }
            if (gradientView != null) {
                gradientView!!.visibility = View.GONE
            }

            // Without a hero, the image and gradient are removed and the list gets top padding so
            // it does not start at the top edge.
            val paddingTop = UiUtils.getDimensionRes(fragmentContext, R.dimen.padding_top_item_detail_page_list)
            if (detailList != null) {
                detailList!!.setPadding(0, paddingTop.toInt(), 0, 0)
            }
        }
    }

    private fun populateHeroImage(width: Int, height: Int) {
        if (imgContainer != null) {
            // Only RelativeLayout params are handled; with any other parent the image is neither
            // resized nor loaded.
            val layoutParams = imgContainer!!.layoutParams as? RelativeLayout.LayoutParams ?: return
            layoutParams.height = height
            layoutParams.width = width
            // Aligning to the parent end keeps the hero on the right, beside the left gradient.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            imgContainer!!.layoutParams = layoutParams
            itemDetailPageVm?.let {
                imgContainer!!.loadImage(
                    it.heroImages,
                    it.heroImageType,
                    width)
            }
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return detailList
    }

    override fun trackPage() {
        // Tracking needs both the loaded page and the item detail; if either is missing nothing is
        // sent.
        val page = pageViewModel.page ?: return
        val itemDetail = itemDetailPageVm?.itemDetailPageHelper?.itemDetail ?: return
        analyticsViewModel.analyticsBrowseEventsTracker.trackItemDetailPage(itemDetail, page)
    }

    val pageHelper: ItemDetailPageHelper?
        get() = itemDetailPageVm?.itemDetailPageHelper

    fun scrollToEpisodesRow() {
        // Skipped while a deeplink intent is pending or the model's focus data is not valid.
        if (deeplinkViewModel.deepLinkIntent != null
            || itemDetailPageVm == null
            || !itemDetailPageVm!!.isFocusDataValid) return
        collapseHeroImage()
        resetMainBtn()
        // The list scrolls only when it is at the very top, so repeated calls do not push it
        // further down.
        if (detailList != null && detailList!!.computeVerticalScrollOffset() == 0) {
            detailList!!.smoothScrollBy(0, dhScrollDownOffset)
        }
    }

    fun expandHeroImage() {
        // Width is 0 when there is no image view, which yields a zero-height wallpaper sizing.
        val imgContentWidth = if (imgContainer?.imageView == null) 0 else imgContainer!!.imageView!!.width
        imgContainer?.requestContainerSizing(
            imgContentWidth,
            PageUiUtils.getAspectHeight(AppImageType.fromString("wallpaper"), imgContentWidth)
        )

        if (detailList != null) {
            detailList!!.smoothScrollToPosition(0)
        }
    }

    fun collapseHeroImage() {
        // Collapsing keeps the current image width and sets a fixed height from
        // height_item_detail_hero.
        imgContainer?.requestContainerSizing(
            imgContainer!!.imageView!!.width,
            UiUtils.getDimensionRes(fragmentContext, R.dimen.height_item_detail_hero).toInt()
        )
    }

    private fun resetMainBtn() {
        // Only a DhHeroViewHolder in the first position has its metadata collapsed; otherwise
        // nothing happens.
        val adapter = detailList?.adapter as? BasePageEntryAdapter ?: return
        val dhVH = adapter.getViewHolders()[0]
        if (dhVH !is DhHeroViewHolder) return
        dhVH.collapseMetaData()
    }

    private fun setupScroller() {
        dhScrollDownOffset = UiUtils.getPixelDimensionRes(fragmentContext, R.dimen.dh_scroll_down_offset)
        scrollListener = object : RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the list was last at the top.
            private var offsetY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offsetSofar = recyclerView.computeVerticalScrollOffset()
                // Resetting to 0 at the top stops drift in the summed dy. With a 100 px threshold,
                // scrolls of 60 then 50 give 110 and hide the hero.
                offsetY = if (offsetSofar == 0) 0 else offsetY + dy

                // hide hero img on scroll down
                if (offsetY > dhScrollDownOffset) {
                    // A hero made GONE by populateHeroImage stays GONE; only VISIBLE and INVISIBLE
                    // are toggled.
                    if (imgContainer != null && imgContainer!!.visibility != View.GONE) {
                        imgContainer!!.visibility = View.INVISIBLE
                    }
                    if (leftGradient != null) {
                        leftGradient!!.visibility = View.INVISIBLE
                    }
                } else {
                    if (imgContainer != null && imgContainer!!.visibility != View.GONE) {
                        imgContainer!!.visibility = View.VISIBLE
                    }
                    if (leftGradient != null) {
                        leftGradient!!.visibility = View.VISIBLE
                    }
                }
            }
        }
        if (detailList != null) {
            detailList!!.addOnScrollListener(scrollListener!!)
        }
    }

    override fun populateError(throwable: Throwable?) {
        super.populateError(throwable)
        // The progress bar is hidden before the dialog; a null throwable shows no dialog.
        hideProgressBar()
        if (throwable != null) {
            networkExceptionHandler.processException(throwable)
        }
    }

    override val focusBaitBottom: TextView?
        get() = _focusBaitBottom

    override val focusBaitTop: TextView?
        get() = _focusBaitTop

    override val parentOfAllFocusables: ViewGroup?
        get() = rootView as? ViewGroup

    companion object {
        const val ACTION_CONTEXT = "action_context"
    }
}
