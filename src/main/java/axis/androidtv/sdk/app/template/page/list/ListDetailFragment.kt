/*
 * Category page fragment that shows a list of page entries under an optional hero image. Layout
 * setup binds the views and installs the custom layout manager. createAdapters builds the
 * ListDetailPageHelper, which populateHeroImage reads during bindPage to size and align the hero.
 * The wallpaper scroll listener is added only when the hero gets a nonzero width, and onDestroy
 * removes it. Back-to-top actions and animation callbacks both jump the list to its first
 * position.
 */
package axis.androidtv.sdk.app.template.page.list

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.continuous.viewholder.CsViewHolder
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement
import axis.androidtv.sdk.app.utils.setupAccessibilityForRecycler2

import bell.util.ConfigUtil

import butterknife.BindView
import butterknife.ButterKnife

class ListDetailFragment : CategoryFragment(), AnimationListener {
    @JvmField
    @BindView(R.id.iv_hero_detail)
    var imgContainer: ImageContainer? = null

    @JvmField
    @BindView(R.id.gradient_view)
    var gradientView: View? = null

    @JvmField
    @BindView(R.id.bg_left_gradient)
    var leftGradient: View? = null

    @JvmField
    @BindView(R.id.hero_layout)
    var heroLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.wallpaper_bg_layout)
    var wallpaperBackground: View? = null

    /**
     * Held only so onDestroy can detach it; stays null when no hero image was loaded.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Created in createAdapters from the page; while null, populateHeroImage does nothing.
     */
    private var listDetailPageHelper: ListDetailPageHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_page
    }

    override fun setupLayout() {
        super.setupLayout()
        // initialize butter knife
        unbinder = ButterKnife.bind(this, rootView)
        // hide the gradient view by default
        leftGradient?.visibility = View.GONE
        // The image view starts out visible; populateHeroImage hides the whole container when the
        // page has no hero image.
        imgContainer?.imageView?.visibility = View.VISIBLE
        // Use the custom layout manager for the list
        listView?.layoutManager = CustomLayoutManager(fragmentContext)
    }

    override fun createAdapters() {
        // Built from the current page; populateHeroImage takes every hero setting from it.
        listDetailPageHelper = ListDetailPageHelper(pageViewModel.page)
        pageEntryAdapter = createAdapter()
    }

    override fun bindPage() {
        super.bindPage()
        hideProgressBar()
        populateHeroImage()
        // The page opens from a card of the hidden home pager, which leaves nothing focused: the list takes the focus
        listView?.requestFocus()

        // Announces the page title, entry count and the localized items word, e.g. "Movies 12
        // items", except on Fire TV.
        if (!ConfigUtil.isFireTv()) {
            requireContext().sendAccessibilityAnnouncement(javaClass.name,
                    getPage().title + " " + getPage().list.size + " " + getString(R.string.items))
        }
    }

    override fun setupAccessibility() {
        listView?.let { listView ->
            setupAccessibilityForRecycler2(listView, "")
        }
    }

    override fun onMainAction(action: String) {
        // Only the "back_to_top" action is handled; any other action is ignored.
        if ("back_to_top" == action) {
            handleBackToTop()
        }
    }

    /**
     * Any reported progress jumps the list straight to its first position, without smooth
     * scrolling.
     */
    override fun onAnimated(progress: Int) {
        listView?.scrollToPosition(0)
    }

    override fun onDestroy() {
        // Detaches the wallpaper scroll listener if one was added, before the base class tears
        // down.
        scrollListener?.let { listView?.removeOnScrollListener(it) }
        super.onDestroy()
    }

    fun smoothScrollToTop() {
        // Scroll to top
        if ((listView?.computeVerticalScrollOffset() ?: 0) > 0) {
            listView?.smoothScrollToPosition(0)
        }
    }

    fun onCsRowItemChanged() {
        listView?.refreshBottomEntry()
    }

    private fun setupRecyclerView() {
        // Scroll events on the list drive the wallpaper background view passed here.
        val listener = ListScrollListener(wallpaperBackground)
        listView?.addOnScrollListener(listener)
        scrollListener = listener
    }

    private fun populateHeroImage() {
        if (listDetailPageHelper == null) {
            return
        }
        // Without a hero image, both the image container and its gradient are removed from layout.
        if (!listDetailPageHelper!!.isHeroImageAvailable()) {
            imgContainer?.visibility = View.GONE
            gradientView?.visibility = View.GONE
        } else {
            // Width comes from the helper, given the page, the context and the content margin
            // dimension in pixels.
            val imgWidth = listDetailPageHelper!!.getImageWidth(pageViewModel.page, context,
                    UiUtils.getDimensionRes(fragmentContext, R.dimen.margin_content_lh).toInt())
            // For heroes that are not full width, the hero layout takes the computed width and is
            // centred horizontally.
            if (!listDetailPageHelper!!.isFullWidth(pageViewModel.page)) {
                var params = heroLayout?.layoutParams as RelativeLayout.LayoutParams
                params.width = imgWidth
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                heroLayout?.layoutParams = params
            }

            // A width of 0 means no image load and no wallpaper scroll listener.
            if (imgWidth != 0) {
                // Scroll listener for recycler view
                setupRecyclerView()
                // Set image
                imgContainer?.loadImage(listDetailPageHelper!!.getHeroImages(),
                        listDetailPageHelper!!.getHeroImageType(), imgWidth)
            }

            // set alignment
            val imageHorizontalAlignment = listDetailPageHelper!!.getImgHorizontalAlignment(pageViewModel.page)
                    ?: return
            // Alignment rules apply only to percent-width heroes; when the helper gives no
            // alignment, the method has already returned.
            if (listDetailPageHelper!!.isPercentWidth(pageViewModel.page)) {
                PageUiUtils.setRelativeLayoutRules(imageHorizontalAlignment, heroLayout!!)
            }
        }
    }

    private fun handleBackToTop() {
        // Jumps the list to the top first, then lets the first continuous-row holder reset its own
        // position.
        listView?.scrollToPosition(0)
        (listView?.adapter as? BasePageEntryAdapter)?.let {
            // Skipped when the adapter holds no view holders.
            if (it.viewHolders != null && it.viewHolders.size() != 0) {
                val adapterCount = it.viewHolders.size()
                var i = 0
                while (i < adapterCount) {
                    val viewHolder = it.viewHolders[i] as BasePageEntryViewHolder
                    if (viewHolder is CsViewHolder) {
                        viewHolder.handleBackToTop()
                        // Stops at the first CsViewHolder found; any later ones are not told.
                        break
                    }
                    i++
                }
            }
        }
    }
}
