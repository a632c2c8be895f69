/*
 * Shows a hero carousel with one page per live channel, each page carrying the schedule that is
 * airing at this moment. populate() starts the progress bar and observes the live page dataset
 * only while the view model has no channel list yet. Each emission keeps, for every channel, its
 * schedule that covers the current instant, toggles the empty message and divider, and stores the
 * padded list from the view model. It then binds that list to a carousel adapter that is created
 * once and reused. Dot indicators are rebuilt on each bind and follow the selected page through a
 * listener that is added only once.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.reObserve
import axis.androidtv.sdk.app.template.page.live.LiveViewModel
import axis.androidtv.sdk.app.template.page.live.entity.LivePageDataset
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.base.fragment.IBaseApptvFragment
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.H3HeroCarousalAdapter
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H3ViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager
import axis.androidtv.sdk.app.utils.setupAccessibilityForViewPager

import butterknife.BindView
import butterknife.ButterKnife

import javax.inject.Inject

import org.joda.time.Interval
import org.joda.time.ReadableInstant

/**
 * liveViewModel is injected in registerViewItems, so populate must not run before that call, or
 * the lateinit field is still unset.
 */
class H3ViewHolder(
        val view: View,
        private val h3ViewModel: H3ViewModel,
        val rowResourceId: Int,
        val page: Page)
    : HeroCarouselViewHolder(view, h3ViewModel.listEntryViewModel, rowResourceId) {

    @BindView(R.id.hero_rv_list)
    lateinit var heroViewPager: HeroCarouselViewPager

    @BindView(R.id.layout_indicator)
    lateinit var dotsLayout: LinearLayout

    @BindView(R.id.live_divider_layout)
    lateinit var liveDividerLayout: View

    @BindView(R.id.txt_no_schedule_available)
    lateinit var noScheduleAvailableText: AppCompatTextView

    /**
     * Count of schedules from the last bind; it sets how many dots exist and is the modulus in
     * selectDot, and zero makes selectDot return at once.
     */
    private var numberOfItems = 0
    /**
     * Kept in step with the children of dotsLayout, since addDots clears and refills both
     * together.
     */
    private var dots: MutableList<TextView> = mutableListOf()

    private val h3BottomMargin = 1

    @Inject
    lateinit var liveViewModel: LiveViewModel

    /**
     * Kept across emissions so later schedule updates reuse the same adapter instead of building a
     * new one on the child fragment manager.
     */
    private var heroCarouselAdapter: H3HeroCarousalAdapter? = null

    /**
     * Guards against stacking duplicate listeners, since bindItemAdapter runs on every dataset
     * emission.
     */
    private var pageChangeListenerAdded = false

    init {
        addView(rowResourceId)
    }

    override fun initialise(v: ListEntryViewModel) {
        // do nothing
    }

    override fun defineLayout(context: Context) {
        ButterKnife.bind(this, itemView)
        // Swiping is disabled unless there are at least two list items, so a list of exactly one
        // item yields a pager that cannot be swiped.
        val isMultiItem = listEntryViewModel.itemList.items.size > 1
        heroViewPager.isEnabled = isMultiItem
        setViewHeight()
    }

    override fun registerViewItems() {
        MainApplication.getMainComponent().inject(this)
    }

    override fun populate() {
        // Once a channel list has been stored by an earlier emission, the subscription and the
        // progress bar are skipped.
        if (h3ViewModel.itemChannelList == null) {
            (pageFragment as? IBaseApptvFragment)?.showProgressBar()
            liveViewModel.livePageDataset
                    .reObserve(pageFragment.viewLifecycleOwner,
                            schedulesObserver)
        }
        heroViewPager.setupAccessibilityForViewPager()
    }

    override fun isFullScreen(): Boolean {
        // Uses the same one-or-fewer test as getWidth, so a full-screen row also gets the full
        // screen width.
        return h3ViewModel.getActualListSize() <= 1
    }

    private val schedulesObserver = Observer<LivePageDataset> {
        handleChannelScheduleList(it.itemScheduleLists)
    }

    private fun handleChannelScheduleList(scheduleLists: List<ItemScheduleList>) {
        // Channels with no schedule airing right now return null here and are dropped.
        val responseSchedules = scheduleLists.mapNotNull { getCurrentItem(it) }.toMutableList()

        // An empty result still falls through to binding, so the carousel is then built only from
        // what addEmptyChannels returns.
        if (responseSchedules.isEmpty() == true) {
            AxisLogger.instance().e("Received schedule list doesn't contain valid schedules")
            noScheduleAvailableText.show()
            liveDividerLayout.hide()
        } else {
            liveDividerLayout.show()
            noScheduleAvailableText.hide()
        }

        // The stored list and the bound list are the same object, which lets onPageSelected look
        // up dot positions by index in it.
        val channels = h3ViewModel.addEmptyChannels(responseSchedules)
        h3ViewModel.itemChannelList = channels
        bindItemAdapter(channels)
    }

    // Last schedule of the channel that is airing right now
    private fun getCurrentItem(scheduleList: ItemScheduleList): ItemSchedule? {
        // If several schedules cover the current instant, the one later in the list wins.
        val schedules = scheduleList.schedules.filter { isItemScheduleContainsNow(it) }
        return schedules.lastOrNull()
    }

    private fun isItemScheduleContainsNow(schedule: ItemSchedule): Boolean {
        // A Joda Interval includes its start and excludes its end, so at 11:00 a 10:00–11:00 slot
        // does not match but an 11:00–12:00 slot does. The constructor throws if the end is before
        // the start.
        return Interval(schedule.startDate as ReadableInstant, schedule.endDate as ReadableInstant).containsNow()
    }

    private fun bindItemAdapter(h3ScheduleLists: List<ItemSchedule>) {

        (pageFragment as? IBaseApptvFragment)?.hideProgressBar()

        // On the first bind the adapter is created; later binds swap in the new schedule list and
        // set the adapter again so the pager refreshes its pages before jumping to the default
        // position.
        if (heroCarouselAdapter == null) {
            val fragmentManager = pageFragment.childFragmentManager
            heroCarouselAdapter = H3HeroCarousalAdapter(
                fragmentManager,
                h3ViewModel.listEntryViewModel.itemList,
                h3ViewModel.listItemConfigHelper as ListItemConfigHelper,
                PageEntryTemplate.fromString(h3ViewModel.listEntryViewModel.template),
                h3BottomMargin,
                h3ScheduleLists.toMutableList(),
                h3ViewModel,
                pageEntryId)
            heroViewPager.adapter = heroCarouselAdapter
            heroViewPager.setCurrentItem(heroCarouselAdapter?.defaultPosition ?: 0)
        } else {
            heroCarouselAdapter?.setScheduleList(h3ScheduleLists.toMutableList())
            heroViewPager.adapter = heroCarouselAdapter
            heroViewPager.setCurrentItem(heroCarouselAdapter?.defaultPosition ?: 0)
        }
        // numberOfItems must be updated before addDots and selectDot, because both read it.
        numberOfItems = h3ScheduleLists.size
        addPageChangeListener()
        addDots()
        // After each bind the first dot is lit, whatever page the default position shows.
        selectDot(0)
    }

    private fun setViewHeight() {
        // Width and height are computed from the screen and the image type, so they are fixed when
        // defineLayout runs.
        val layoutParams = RelativeLayout.LayoutParams(getWidth(), getHeight())
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.margin_top_h3_view_pager)
        heroViewPager.layoutParams = layoutParams
        heroViewPager.pageMargin = getPageMargin()
    }

    private fun addPageChangeListener() {
        if (pageChangeListenerAdded) return
        pageChangeListenerAdded = true
        heroViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The page position is not used as the dot index directly. The page's fragment is
            // matched to a channel through the fragment's "tag" argument and the schedule id, and
            // the dot shown is that channel's index in itemChannelList.
            override fun onPageSelected(position: Int) {
                val fragment = (heroViewPager.adapter as H3HeroCarousalAdapter).getItem(position) as H3Fragment
                val list = h3ViewModel.itemChannelList?.filter { it.id == fragment.arguments?.getString("tag") }
                list?.get(0)?.let { schedule ->
                    h3ViewModel.itemChannelList?.indexOf(schedule)?.let { selectDot(it) }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun addDots() {
        dots.clear()
        dotsLayout.removeAllViews()
        for (i in 0 until numberOfItems) {
            val dot = TextView(context)
            val lp = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen.layout_height_dots).toInt(),
                    resources.getDimension(R.dimen.layout_width_dots).toInt())
            val layoutMargin = resources.getDimension(R.dimen.indicator_margin).toInt()
            lp.setMargins(layoutMargin, layoutMargin, layoutMargin, layoutMargin)

            dot.tag = i
            dot.background = ContextCompat.getDrawable(context, R.drawable.view_pager_dot_selector)
            // Every dot starts disabled; the selector drawable shows the selected state through
            // isEnabled, which selectDot sets.
            dot.isEnabled = false
            dotsLayout.addView(dot, lp)

            dots.add(dot)
        }
    }

    private fun selectDot(idx: Int) {
        if (numberOfItems == 0) return
        // The modulo keeps the index inside the dot list; with 5 items, an index of 7 selects dot
        // 2.
        val position = idx % numberOfItems
        for (i in 0 until numberOfItems) {
            val dot = dots[i]
            val dotIndex = dots[i].tag
            // Exactly one dot ends up enabled, the one whose tag equals the reduced position.
            dot.isEnabled = dotIndex is Int && position == dotIndex
        }
    }

    fun getWidth(): Int {
        val screenWidth = UiUtils.getScreenWidth(context)
        // With more than one item, a margin is taken off each side; for example, a 1920 px screen
        // with an 80 px margin gives 1760 px.
        return if (h3ViewModel.getActualListSize() > 1)
            screenWidth - 2 * UiUtils.getDimensionRes(context,
                    R.dimen.margin_h2_view).toInt()
        else screenWidth
    }

    fun getHeight(): Int {
        // The height is the image aspect height for the computed width plus a fixed extra height
        // for the rest of the row.
        return PageUiUtils.getAspectHeight(listEntryViewModel.listItemImageType,
                getWidth()) +
                UiUtils.getDimensionRes(context,
                        R.dimen.view_holder_height).toInt()
    }

    private fun getPageMargin(): Int {
        return UiUtils.getDimensionRes(context, R.dimen.margin_h2_page).toInt()
    }
}
