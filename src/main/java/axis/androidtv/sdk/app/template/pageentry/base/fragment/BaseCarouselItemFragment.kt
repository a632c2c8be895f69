/*
 * Base fragment for one page of a hero carousel hosted in a view pager; subclasses supply the
 * layout, the content population and the click action. onCreate runs initialise() to create the
 * image loader and read the page entry id. onCreateView calls setupLayout, then routes clicks and
 * the gamepad A key to onClick. onViewCreated re-initialises if onDestroy released the loader,
 * then calls onPopulate. With a screen reader on, focus bait views around the item scroll or
 * re-focus the parent pager, and a global focus listener on the pager shows or hides the side
 * baits until onDestroyView removes it; the class also builds announcement text and records a
 * shelf-content-viewed analytics event.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.widget.CustomViewPager
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.invisible
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer
import axis.androidtv.sdk.app.utils.getChannelTitle
import axis.androidtv.sdk.app.utils.saveParcelableValueByKey
import axis.androidtv.sdk.app.utils.accessibilityFocusForViewPager
import axis.androidtv.sdk.app.utils.getMediaIdCustomFields
import axis.androidtv.sdk.app.utils.getPAPICollectionID
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper
import bell.util.ConfigUtil
import javax.inject.Inject

abstract class BaseCarouselItemFragment : BaseApptvFragment() {

    /**
     * Created in initialise() and bound to this fragment; nulled in onDestroy, and onViewCreated
     * uses that null as the signal to initialise again.
     */
    protected var imageLoader: ImageLoader? = null
        private set

    @JvmField var listItemConfigHelper: ListItemConfigHelper? = null
    @JvmField var itemSummary: ItemSummary? = null

    /**
     * Read from the ARG_PAGE_ENTRY_ID argument in initialise() and passed only to the analytics
     * call in trackShelfContentViewedEvent.
     */
    private var pageEntryId: String? = null

    /**
     * Kept together with focusListenerPager so the listener can be removed from the same pager's
     * ViewTreeObserver it was added to.
     */
    private var globalFocusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    private var focusListenerPager: CustomViewPager? = null

    @Inject
    lateinit var playActionsHelper: PlayActionsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialise()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assumes the base class always inflates a view; the !! throws if it returns null.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Layout is set up before the listeners are attached, so subclasses see a bare root view
        // in setupLayout.
        setupLayout(rootView)
        setupListener(rootView)
        return rootView
    }

    private fun setupListener(rootView: View?) {
        if (rootView != null) {
            rootView.setOnClickListener { onClick() }
        }

        if (rootView != null) {
            // Only KEYCODE_BUTTON_A is consumed and treated as a click; every other key returns
            // false and falls through to normal handling.
            rootView.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                    onClick()
                    true
                } else {
                    false
                }
            }
        }
    }

    protected abstract fun onClick()

    protected abstract fun setupLayout(rootView: View?)

    override fun onDestroyView() {
        // Removed before the view is torn down so the pager's observer does not keep a listener
        // holding this item's bait views.
        removeGlobalFocusChangeListener()
        super.onDestroyView()
    }

    private fun removeGlobalFocusChangeListener() {
        // Clearing both fields makes a second call a no-op and lets a later registration start
        // fresh.
        globalFocusChangeListener?.let { focusListenerPager?.viewTreeObserver?.removeOnGlobalFocusChangeListener(it) }
        globalFocusChangeListener = null
        focusListenerPager = null
    }

    override fun onDestroy() {
        itemSummary = null
        imageLoader = null
        super.onDestroy()
    }

    protected abstract fun setupCustomProperties()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-initialise when the image loader has been released in onDestroy()
        if (imageLoader == null)
            initialise()
        onPopulate()
    }

    protected abstract fun onPopulate()

    /**
     * Overrides should call super, or imageLoader and pageEntryId stay unset.
     */
    protected open fun initialise() {
        imageLoader = ImageLoader(this)
        pageEntryId = FragmentUtils.getStringArg(this, ARG_PAGE_ENTRY_ID)
    }

    /**
     * Empties the bundle in place, so a later initialise() reads the page entry id from an empty
     * bundle.
     */
    protected fun clearArguments() {
        if (arguments != null) {
            arguments?.clear()
        }
    }

    /**
     * Sets up screen-reader navigation for one carousel item; each bait is optional and skipped
     * when null.
     */
    protected open fun scrollHeroCarouselAccessibilityFocus(rootView: View,
                                                            focusBaitLeft: View? = null,
                                                            focusBaitRight: View? = null,
                                                            focusBaitTop: View? = null,
                                                            focusBaitBottom: View? = null,
                                                            imageHeroContainer: ImageContainer? = null) {

        if (isScreenReaderOn(requireActivity())) {
            (rootView as ViewGroup).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            accessibilityHeroCarouselNavigationFix(rootView,
                    imageHeroContainer,
                    focusBaitLeft,
                    focusBaitRight)
            // Because super is not called, the bait itself never takes accessibility focus; it
            // toggles its selected state, scrolls the pager one page forward and hands focus back
            // to the pager's child, and false reports the action as unhandled.
            focusBaitRight?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        host.isSelected = !host.isSelected
                        // avoid NullPointerException,
                        (rootView.parent as? CustomViewPager)?.scrollNextOnce()
                        // re-focus the child item in viewpager for accessibility focus
                        (rootView.parent as? CustomViewPager)?.let { accessibilityFocusForViewPager(it) }
                    }
                    return false
                }
            }

            // Mirrors the right bait but scrolls the pager one page back.
            focusBaitLeft?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        host.isSelected = !host.isSelected
                        // avoid NullPointerException,
                        (rootView.parent as? CustomViewPager)?.scrollPreviousOnce()
                        // re-focus the child item in viewpager for accessibility focus
                        (rootView.parent as? CustomViewPager)?.let { accessibilityFocusForViewPager(it) }
                    }
                    return false
                }
            }

            // The top and bottom baits do not scroll; they only return accessibility focus to the
            // pager's current child.
            focusBaitTop?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        // re-focus the child item in viewpager for accessibility focus
                        (rootView.parent as? CustomViewPager)?.let { accessibilityFocusForViewPager(it) }
                    }
                    return false
                }
            }

            focusBaitBottom?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        // re-focus the child item in viewpager for accessibility focus
                        (rootView.parent as? CustomViewPager)?.let { accessibilityFocusForViewPager(it) }
                    }
                    return false
                }
            }

        } else {
            (rootView as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS or ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    /**
     * This only has an effect when rootView's parent is a CustomViewPager and imageHeroContainer
     * is non-null. Any listener added by an earlier call is removed first.
     */
    private fun accessibilityHeroCarouselNavigationFix(rootView: ViewGroup, imageHeroContainer: ImageContainer?, focusBaitLeft: View?, focusBaitRight: View?) {
        // Not applied on Fire TV
        if(!ConfigUtil.isFireTv()) {
            (rootView.parent as? CustomViewPager)?.apply {
                // Drops any listener from an earlier call so repeated setup never stacks several
                // listeners on the pager.
                removeGlobalFocusChangeListener()
                // When focus lands outside the hero container the side baits are hidden and made
                // unfocusable so D-pad navigation cannot reach them; when the hero container has
                // focus and the new focus is a CustomImageContainer they are shown and made
                // focusable again.
                val listener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
                    if (imageHeroContainer != null) {
                        if (!imageHeroContainer.hasFocus()) {
                            // A fragment focused spontaneously so remove the focus baits
                            focusBaitLeft?.invisible()
                            focusBaitRight?.invisible()
                            focusBaitLeft?.isFocusable = false
                            focusBaitRight?.isFocusable = false
                        } else if (newFocus is CustomImageContainer) {
                            // Viewpager ImageContainer fragment gained focus so use focus baits for scrolling left or right
                            focusBaitLeft?.visible()
                            focusBaitRight?.visible()
                            focusBaitLeft?.isFocusable = true
                            focusBaitRight?.isFocusable = true
                        }
                    }
                }
                globalFocusChangeListener = listener
                focusListenerPager = this
                // Registered last, after the fields are stored, so removeGlobalFocusChangeListener
                // can always find it.
                viewTreeObserver?.addOnGlobalFocusChangeListener(listener)
            }
        }
    }
    /**
     * Returns an empty string when no item is bound. Otherwise, for title "A", a null tagline and
     * position 2 of 5, the text is "A, , " followed by the nav_bar_ordering string formatted with
     * 2 and 5.
     */
    protected open fun getAccessibilityAnnouncementText(position: Int, size: Int): String? {
        val summary = itemSummary ?: return ""
        val positionText: String = getString(R.string.nav_bar_ordering, position, size)
        val heroTile = summary.title + ", " + summary.tagline.orEmpty() + ", " + positionText

        // When the flavor returns text for the channel title it is prefixed to the hero text; a
        // null result leaves the hero text alone.
        return  Flavor.getAccessibilityTextForChannelTitle(summary.getChannelTitle() + ", ")?.let { it + heroTile } ?: kotlin.run { heroTile }
    }

    protected fun trackShelfContentViewedEvent(itemSummary: ItemSummary, isPlayback: Boolean) {
        val myAnalyticsOtherCustomEventsTracker = analyticsViewModel.analyticsOtherCustomEventsTracker
        // The section name is fixed to "Hero" and the vertical position to 0; the horizontal
        // position comes from the item's "horizontal_pos" custom field.
        val attributes = myAnalyticsOtherCustomEventsTracker.trackShelfContentViewedEvent(
            itemSummary.path,
            (activity as MainActivity?)?.rootScreenPath,
            pageEntryId,
            "Hero",
            isPlayback,
            0,
            CustomFieldsUtils.getCustomFieldIntegerValue(itemSummary.customFields, "horizontal_pos"),
            getMediaIdCustomFields(itemSummary.customFields),
            itemSummary.customId,
            itemSummary.title,
            itemSummary.type?.toString(),
            getPAPICollectionID(itemSummary.customFields)
        )
        // The returned attributes are saved under "shelf_events_attributes" only while the
        // fragment has a context; when detached the event is tracked but nothing is saved.
        context?.let {
            saveParcelableValueByKey(it, "shelf_events_attributes", attributes)
        }
    }

    /**
     * Argument keys for this fragment's bundle; only ARG_PAGE_ENTRY_ID is read in this class.
     */
    companion object {
        const val ARG_POSITION = "position"
        const val ARG_SHELF_TRACKING = "shelf_tracking"
        const val ARG_PAGE_ENTRY_ID = "page_entry_id"
        const val ARG_SIZE = "size"
    }
}
