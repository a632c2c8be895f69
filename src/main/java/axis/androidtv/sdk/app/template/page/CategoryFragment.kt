/*
 * Shows a dynamic page as a vertical list of page entry rows and reports page views to analytics.
 * populate reacts to the view model's state, and setupPage calls bindPage, which builds the
 * adapter, accessibility and top decoration, then subscribes to profile update actions.
 * firstFocusableRowPos is set in bindPage and is later read by the back-to-top and scroll helpers,
 * so those act on a bound page. onPause and onResume together decide whether the page is reloaded
 * or only tracked. While the fragment is started, a back stack listener tells row view holders
 * that the fragment is showing again.
 */
package axis.androidtv.sdk.app.template.page

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment
import axis.androidtv.sdk.app.template.page.model.channelLogos
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.OnBackStackChangedListener
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager
import axis.androidtv.sdk.app.ui.widget.decorateTopItem
import axis.androidtv.sdk.app.utils.getRootScreenType
import axis.androidtv.sdk.app.utils.setupAccessibilityForRecycler3
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController

import butterknife.BindView
import butterknife.ButterKnife

import capi.identity.services.CAPIServices

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class CategoryFragment : BaseDynamicPageFragment() {
    /**
     * Delay passed to RxUtils.createDelayCompletable in onJumpClick before focusing the target
     * row, so the row's view holder has time to be laid out after the scroll.
     */
    private val GET_FOCUS_DELAY = 200

    @JvmField
    @BindView(R.id.rv_list)
    protected var listView: CategoryRecyclerView? = null
    @JvmField
    @BindView(ca.ctv.ctvgo.R.id.layout_placeholder)
    protected var layoutPlaceholder: FrameLayout? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @JvmField
    protected var pageEntryAdapter: BasePageEntryAdapter? = null
    @JvmField
    @BindView(R.id.focus_bait_top)
    protected var _focusBaitTop: TextView? = null
    @JvmField
    @BindView(R.id.focus_bait_bottom)
    protected var _focusBaitBottom: TextView? = null
    @Inject
    lateinit var capiServices: CAPIServices
    /**
     * Position of the first row that can take focus, computed in bindPage and 0 until then.
     */
    private var firstFocusableRowPos: Int = 0
    /**
     * Subscription from the latest setupPage; it is kept apart from disposables so that a repeated
     * setupPage can dispose the old one instead of stacking handlers.
     */
    private var updateActionDisposable: Disposable? = null

    companion object {
        const val JUMP_TO_AZ_KEY = "az"
        const val JUMP_TO_GENRES_KEY = "genres"
        /**
         * Action of the broadcast sent from onDestroy, carrying the page path in the
         * "action_context" extra.
         */
        const val ACTION_CATEGORY_DESTROY = "action_category_destroy"
        /**
         * Number of off-screen row views the list keeps without rebinding them.
         */
        private const val ITEM_VIEW_CACHE_SIZE = 8
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    override fun getProgressBar(): ProgressBar {
        return pageProgressBar
    }

    public override fun getRecyclerView(): CategoryRecyclerView? {
        return listView
    }

    override val focusBaitBottom: TextView?
        get() = _focusBaitBottom

    override val focusBaitTop: TextView?
        get() = _focusBaitTop

    /**
     * ButterKnife must bind before listView is touched, since listView is null until then. Every
     * scroll posts the page path on the event bus, or an empty string when no page is set.
     */
    override fun setupLayout() {
        unbinder = ButterKnife.bind(this, rootView)
        val manager = CustomLayoutManager(fragmentContext)
        listView?.layoutManager = manager
        listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                RxEventBus.getInstance().postCategoryFragmentScrolledEvent(pageViewModel.page?.path ?: "")
            }
        })
    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    /**
     * Places the row at the given position one row height below the top, but only for a
     * LinearLayoutManager. After the delay it focuses that row, and if its view holder is still
     * not attached, nothing is focused.
     */
    fun onJumpClick(position: Int) {
        listView?.layoutManager?.let {
            if (it is LinearLayoutManager)
                it.scrollToPositionWithOffset(position, fragmentContext.resources.getDimensionPixelOffset(R.dimen.height_h11_row))
        }
        disposables.add(RxUtils.createDelayCompletable(GET_FOCUS_DELAY).subscribe {
            listView?.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        })
    }

    fun onJumpFocus() {
        listView?.smoothScrollToPosition(0)
    }


    /**
     * The adapter wraps the current page, so this must run after the page is set; bindPage calls
     * it, and subclasses may build a different adapter.
     */
    protected open fun createAdapters() {
        val pageEntryFactory = PageEntryFactory(this, pageViewModel.contentActions,
                analyticsViewModel, capiServices)
        pageEntryAdapter = BasePageEntryAdapter(pageViewModel.page, this, pageEntryFactory)
    }

    override fun bindPage() {
        super.bindPage()
        analyticsViewModel.newRelicController.stopInteraction(BaseNewRelicController.InteractionType.SCREEN_TRANSITION)
        if (pageViewModel.isLivePage) {
            analyticsViewModel.newRelicController.stopInteraction(BaseNewRelicController.InteractionType.LIVE_PAGE_LAUNCH)
        }

        // This can insert a CL1 entry at the front of the page entries, so it runs before the
        // focusable row position is computed and before the adapter is built from the page.
        createChannelLogoVhAndTrack()
        firstFocusableRowPos = pageViewModel.findFirstFocusableRowPosition()
        createAdapters()
        listView?.apply {
            isFocusable = true
            setItemViewCacheSize(ITEM_VIEW_CACHE_SIZE)
            adapter = pageEntryAdapter
        }
        setupAccessibility()
        addDecorator()
    }

    open fun setupAccessibility() {
        listView?.let { setupAccessibilityForRecycler3(it) }
    }

    /**
     * PRE_POPULATE only shows the spinner. POPULATE and PAGE_LOADED bind the page, but tracking
     * happens here only when the fragment is resumed, because onResume tracks otherwise. Any other
     * state hides the spinner and logs an error.
     */
    override fun populate() {
        when (pageViewModel.state) {
            PageViewModel.State.PRE_POPULATE -> {
                showProgressBar()
            }
            PageViewModel.State.POPULATE, PageViewModel.State.PAGE_LOADED -> {
                setupPage()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    trackPage()
                }
            }
            else -> {
                hideProgressBar()
                AxisLogger.instance().e("Page Load state not identified")
            }
        }
    }

    override fun trackPage() {
        // Only PAGE_LOADED is tracked, so a bind in the POPULATE state sends no index or landing
        // page event.
        if (pageViewModel.state != PageViewModel.State.PAGE_LOADED) return
        analyticsViewModel.analyticsBrowseEventsTracker.trackIndexPage()
        pageViewModel.page?.let { analyticsViewModel.analyticsBrowseEventsTracker.trackLandingPage(it) }
    }

    /**
     * Swaps the list for the placeholder container and inflates the layout into it. The inflated
     * view is attached to the container, so repeated calls add further copies.
     */
    fun setupPlaceholder(layout: Int) {
        layoutPlaceholder?.show()
        listView?.let { it.hide() }
        fragmentLayoutInflater.inflate(layout, layoutPlaceholder)
    }

    /**
     * Stores the fetched page and rebinds the whole list through setupPage.
     */
    fun onSuccess(page: Page): Unit? {
        return pageViewModel?.let {
            it.setPage(page)
            setupPage()
        }
    }

    fun onFail(message: String, error: Throwable) {
        hideProgressBar()
        AxisLogger.instance().e(message, error)
    }

    /**
     * Can run more than once, from populate and from onSuccess. Each run rebinds the list and
     * replaces the previous update subscription.
     */
    fun setupPage() {
        bindPage()
        hideProgressBar()
        updateActionDisposable?.dispose()
        val updateSubscription = pageViewModel.updateAction.subscribe { action -> handlePageUpdates(action) }
        updateActionDisposable = updateSubscription
        disposables.add(updateSubscription)
    }

    /**
     * Only WATCHED is handled, and only while resumed. A page with no path skips tracking through
     * the early return.
     */
    private fun handlePageUpdates(action: ProfileModel.Action) {
        when (action) {
            ProfileModel.Action.WATCHED -> {
                if (isResumed) {
                    analyticsViewModel.analyticsBrowseEventsTracker.trackPageView(pageViewModel.page?.path ?: return)
                }
            }
            else -> {}
        }
    }

    /**
     * Uses the first metadata keyword, trimmed and lowercased, so " News " becomes "news", and
     * looks it up among channelLogos values. On a match it tracks the logo's pagePath as the
     * landing screen, inserts the logo entry and returns. With no match it falls back to
     * trackLandingScreen. Without a non-empty first keyword, neither is tracked.
     */
    private fun createChannelLogoVhAndTrack() {
        pageViewModel?.page?.metadata?.keywords?.takeIf { it.isNotEmpty() }?.get(0)?.takeIf { it.isNotEmpty() }?.let {
            val keyword = it.trim().lowercase(Locale.ROOT)
            val pagePath = channelLogos.find { v -> v.value == keyword }
            pagePath?.let {
                analyticsViewModel.analyticsBrowseEventsTracker.trackLandingScreen(it.pagePath, "", getRootScreenType(activity))
                createChannelLogoVh(keyword)
                return@createChannelLogoVhAndTrack
            }
            trackLandingScreen()
        }
    }

    private fun createChannelLogoVh(keyword: String) {
        val entries = pageViewModel?.page?.entries
        // The check on the first entry's template keeps repeated binds from inserting a second
        // logo entry. The page's own entry list is changed in place.
        if (entries != null && (entries.size == 0 || PageEntryTemplate.CL1.templateValue != entries[0].template)) {
            val logoEntry = PageEntry()
            logoEntry.template = PageEntryTemplate.CL1.templateValue
            logoEntry.title = keyword
            entries.add(0, logoEntry)
        }
    }

    private fun trackLandingScreen() {
        // Only the root path "/" is reported as the HOME screen.
        pageViewModel?.page?.path?.takeIf { "/".equals(it, true) }?.let {
            analyticsViewModel.analyticsBrowseEventsTracker.trackPageView(ScreenType.HOME)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent after super.onDestroy. The path extra is null when no page was loaded.
        val intent = Intent()
        intent.action = ACTION_CATEGORY_DESTROY
        intent.putExtra("action_context", pageViewModel.page?.path)
        requireActivity().sendBroadcast(intent)
    }

    override fun onMainAction(action: String) {
        if ("back_to_top" == action) {
            onBackToTop()
        }
    }

    /**
     * The 200 ms main-thread timer lets the scroll settle before focus moves to the first
     * focusable row. The safe calls skip the holder's handleBackToTop when no holder exists at
     * firstFocusableRowPos.
     */
    private fun onBackToTop() {
        scrollToTop()
        disposables.add(
                Completable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe {
                            getFirstFocusableView()?.requestFocus()
                            (listView?.adapter as? BasePageEntryAdapter)?.viewHolders?.get(firstFocusableRowPos)?.handleBackToTop()
                        }
        )
    }

    private fun scrollToTop() {
        val listView = listView ?: return
        // Beyond one screen height the list jumps instead of animating. For example, an offset of
        // 2500 px on a 1080 px screen jumps, while 600 px scrolls smoothly.
        if (listView.computeVerticalScrollOffset() > UiUtils.getScreenHeight(fragmentContext)) {
            listView.scrollToPosition(0)
        } else {
            listView.smoothScrollToPosition(0)
        }
    }

    open fun refreshPage() {
        pageEntryAdapter?.refreshVh()
    }

    fun scrollToFirstFocusableView() {
        // Scrolls only when getFirstFocusableView finds a view at that child index that has no
        // h7_scroll_view.
        getFirstFocusableView()?.let {
            listView?.scrollToPosition(firstFocusableRowPos)
        }
    }

    /**
     * Convenience overload that scrolls smoothly.
     */
    fun smoothScrollToTop(onScrolled: Action) {
        smoothScrollToTop(onScrolled, true)
    }

    /**
     * onScrolled is called once per request: when the smooth scroll reaches idle, right after the
     * jump when smooth is false, or at once if the list is already at the top or has no children.
     */
    fun smoothScrollToTop(onScrolled: Action, smooth: Boolean = true) {
        val listView = listView ?: return
        if (listView.computeVerticalScrollOffset() > 0 && listView.getChildAt(0) != null) {
            if (smooth) {
                listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Notify once the smooth scroll has come to rest
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The listener removes itself so that later scrolls do not call
                            // onScrolled again.
                            recyclerView.removeOnScrollListener(this)
                            onScrolled.call()
                        }
                    }
                })
                listView.smoothScrollToPosition(0)
            } else {
                listView.scrollToPosition(0)
                onScrolled.call()
            }
        } else {
            onScrolled.call()
        }
    }

    private fun getFirstFocusableView(): View? {
        // getChildAt counts attached children rather than adapter positions. A row containing
        // h7_scroll_view yields null, so callers leave focus alone.
        return listView?.getChildAt(firstFocusableRowPos)?.let {
            if (it.findViewById<View>(R.id.h7_scroll_view) == null) {
                it
            } else {
                null
            }
        }
    }

    /**
     * Whether the screen was interactive at the last pause; it is null if PowerManager is
     * unavailable. In onResume a false value reloads the page, and any other value only tracks it,
     * after which the flag is set back to true.
     */
    private var isDeviceAwake: Boolean? = true
    override fun onPause() {
        isDeviceAwake = (context?.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only between onStart and onStop, and onStop removes it.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onStop() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        if (isDeviceAwake == false) {
            pageViewModel.loadPage()
        } else {
            trackPage()
        }
        isDeviceAwake = true
    }

    /**
     * Runs on every change to the parent back stack. It acts only when the stack is empty and
     * MainActivity reports this fragment as current, then calls onShown on each view holder that
     * implements OnBackStackChangedListener.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Handle showing of this fragment
        // Only trigger when backstack count is 0 and this fragment is actually showing
        if (parentFragmentManager.backStackEntryCount > 0) return@OnBackStackChangedListener
        if (activity is MainActivity && this == (activity as MainActivity).currentFragment) {
            pageEntryAdapter?.viewHolders?.run {
                for (i in 0 until size()) {
                    val holder = valueAt(i)
                    if (holder is OnBackStackChangedListener) {
                        holder.onShown()
                    }
                }
            }
        }
    }

    /**
     * The top margin decoration is skipped for live, my library and cravings pages, and when the
     * first entry uses the H5 template.
     */
    private fun addDecorator() {
        if (pageViewModel.isLivePage) return
        if (pageViewModel.isMyLibraryPage || pageViewModel.isMyCravingsPage) return
        if (pageViewModel.getEntry(0)?.template == PageEntryTemplate.H5.templateValue) return
        listView?.decorateTopItem(R.dimen.margin_top_category_page)
    }

    fun hasChannelLogoEntry(): Boolean {
        // True when the first entry is a CL1 row, such as the one createChannelLogoVh inserts.
        pageViewModel.getEntry(0)?.let {
            return PageEntryTemplate.CL1.templateValue == it.template
        }
        return false
    }
}
