/*
 * Hosts the navigation bar and handles its focus moves and screen reader output. focusSearch hands
 * each move to the FocusSearch delegate. With a screen reader on, it steps over the invisible top
 * focus bait and asks MainActivity to hide the header when focus goes down from a tab or search
 * button into the content. fillTabLayout inflates one tab per route and keeps only the tabs that
 * fit the header's width. Each tab's position tag is registered with the viewModel, and
 * getEventData and setupAccessibility later use that tag to add an ordering phrase to what the
 * screen reader speaks.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import axis.android.sdk.client.page.NavBarPageRoute
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.NavEntry
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.NavigationBarBinding
import axis.androidtv.sdk.app.databinding.TabBtnLayoutBinding
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement
import bell.util.ConfigUtil

class GlobalHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    FocusSearch by FocusSearchImpl(false, true, true, true, true, "FocusTop"),
    FocusSearchSuper {

    /**
     * lazy caches the first result, including null, so it must first be read only after a binding
     * exists for this view; otherwise every later use of binding stays null and all binding?.
     * calls do nothing.
     */
    private val binding: NavigationBarBinding? by lazy {
        DataBindingUtil.getBinding(this)
    }

    /**
     * Lets code that holds this view as FocusSearchSuper reach ConstraintLayout's own search,
     * which the override below replaces.
     */
    override fun focusSearchSuper(focused: View?, direction: Int): View? =
        super.focusSearch(focused, direction)

    /**
     * Gets a candidate from the delegate, may search once more past the bait view, and may hide
     * the header; it returns the final candidate, which can be null.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        var newFocused = focusSearch(this, focused, direction)
        AxisLogger.instance().i(
            "FocusTop",
            "ViewGroup.focusSearch: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}"
        )

        // skip the invisible focus-bait view
        if (shouldSkipFocusToNextOne(newFocused, direction)) {
            // The second search starts from the bait view itself, so the result is the view after
            // it in the same direction.
            newFocused = focusSearch(this, newFocused, direction)
        }

        // hide the global header (navigation bar) when focus moves down from the header buttons
        // to the content on the screen
        if (hideGlobalHeader(newFocused, focused, direction)){
            (context as MainActivity).hideGlobalHeader()
        }

        // Logs again so the entries show the candidate after the skip, next to the one logged
        // before it.
        AxisLogger.instance().i(
            "FocusTop",
            "ViewGroup.focusSearch: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}"
        )

        return newFocused
    }

    /**
     * True only with the screen reader on, moving down, and a candidate that is focus_bait_top.
     */
    private fun shouldSkipFocusToNextOne(newFocused: View?, direction: Int) : Boolean =
        context.isScreenReaderOn()
                && direction == View.FOCUS_DOWN
                && newFocused?.id == R.id.focus_bait_top

    /**
     * For example, moving DOWN from a tab_btn to a content row gives true, while DOWN from a tab
     * to ic_search_btn or to another tab gives false; a null candidate also counts as leaving the
     * header.
     */
    private fun hideGlobalHeader(newFocused: View?, focused: View?, direction: Int) : Boolean =
        context.isScreenReaderOn()
                && direction == View.FOCUS_DOWN
                && (focused?.id == R.id.tab_btn || focused?.id == R.id.ic_search_btn)
                && (newFocused == null || (newFocused.id != R.id.ic_search_btn && newFocused.id != R.id.tab_btn))

    /**
     * On Fire TV every event is forwarded unchanged. Elsewhere, focus events are rewritten and
     * then forwarded. Accessibility-focus events are spoken as an announcement and return false,
     * so they are not passed up. Every other event type is dropped.
     */
    override fun onRequestSendAccessibilityEvent(
        child: View,
        event: AccessibilityEvent
    ): Boolean = if (ConfigUtil.isFireTv()) {
        AxisLogger.instance().i("TalkBack", "request ${child.asTag()} forwarded: $event")
        super.onRequestSendAccessibilityEvent(child, event)
    } else {
        when (event.eventType) {
            AccessibilityEvent.TYPE_VIEW_FOCUSED -> {
                val newEvent = getEventData(child, event)
                AxisLogger.instance().i("TalkBack", "request ${child.asTag()} forwarded: $event")
                super.onRequestSendAccessibilityEvent(child, newEvent)
            }
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                val newEvent = getEventData(child, event)
                context.sendAccessibilityAnnouncement(
                    GlobalHeaderLayout::class.java.simpleName,
                    newEvent.text.joinToString(" ")
                )
                AxisLogger.instance().i("TalkBack", "request ${child.asTag()} cancelled: $event")
                false
            }
            else -> {
                AxisLogger.instance().i("TalkBack", "request ${child.asTag()} cancelled: $event")
                false
            }
        }
    }

    /**
     * Mutates and returns the same event. It moves contentDescription into the event text,
     * replacing any text already there, and then adds the ordering phrase.
     */
    private fun getEventData(child: View, event: AccessibilityEvent): AccessibilityEvent {
        val originalDescription = event.contentDescription
        if (originalDescription != null) {
            with(event) {
                contentDescription = null
                text.clear()
                text.add(originalDescription.toString())
            }
        }

        // Uses the child's Int tag, or else the Int tag of its focused descendant, or else 0.
        val tag = child.tag as? Int ?: child.findFocus()?.tag as? Int ?: 0
        // If the binding or viewModel is null, both format arguments are null.
        val positions = binding?.viewModel?.getChildOrder(tag)
        event.text.add(
            resources.getString(
                R.string.nav_bar_ordering,
                positions?.first,
                positions?.second ?: null
            )
        )
        return event
    }

    /**
     * Inflation uses tabLayout only for layout params; attachToRoot is false, so fillTabLayout
     * decides whether to add the tab.
     */
    private fun getTabBtnLayout(header: NavEntry, position: Int): View {
        val inflater = LayoutInflater.from(context)
        val vb = DataBindingUtil.inflate<TabBtnLayoutBinding>(
            inflater,
            R.layout.tab_btn_layout,
            binding?.tabLayout,
            false
        )

        // Only on CTV does the "/on-air" route get the live underline background.
        if (ConfigUtil.isCtv() && header.path == "/on-air") {
            vb.tabBtnUnderline.background =
                ContextCompat.getDrawable(context, R.drawable.tab_btn_live_background)
        }

        vb.tabBtn.let {
            it.text = header.label
            it.contentDescription = header.label
            it.isFocusable = true
            it.tag = position

            // The underline's selected state follows focus, and every focus change is also
            // reported to the viewModel.
            it.setOnFocusChangeListener { v, hasFocus ->
                vb.tabBtnUnderline.isSelected = hasFocus
                binding?.viewModel?.onFocusChange(v, hasFocus)
            }

            // With the screen reader on, the "/my_cravings" tab skips viewModel.onClick. Every
            // click still sends a DPAD_DOWN key event afterwards.
            it.setOnClickListener { v ->
                val screenReaderOnMyCravings = header.path == "/my_cravings"
                        && it.context.isScreenReaderOn()

                if (!screenReaderOnMyCravings) binding?.viewModel?.onClick(v)
                ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, true)
            }

            // Pointing up-focus at the button itself keeps an UP press on the tab.
            it.nextFocusUpId = it.id

            setupAccessibility(it)

            vb.root.tag = position
        }
        return vb.root
    }

    /**
     * Replaces any existing delegate on target. The node reports its class as "TextView" and a
     * description of the form "label, ordering".
     */
    private fun setupAccessibility(target: View) {
        target.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = "TextView"
                // target.tag must be an Int when the node is built, as getTabBtnLayout sets it for
                // tabs; any other tag makes this cast throw.
                val positions = binding?.viewModel?.getChildOrder(target.tag as Int)
                val order = positions?.let {
                    val first = it.first
                    val second = it.second
                    target.context.getString(R.string.nav_bar_ordering, first, second)
                } ?: ""
                info.contentDescription = "${target.contentDescription}, $order"
            }
        }
    }

    /**
     * Returns null and leaves the list untouched when there is no binding. All tab views are
     * inflated before any width check.
     */
    fun fillTabLayout(navBarPageRoutes: MutableList<NavBarPageRoute>): NavigationBarBinding? {
        return binding?.apply {
            tabLayout.removeAllViews()
            setupAccessibility(icSearchBtn)
            setupAccessibility(icProfileBtn)
            setupAccessibility(icProfileImgTsn)
            setupAccessibility(icSignBtn)
            // A null viewModel gives 0, so the first tab with any width ends the loop and removes
            // every route.
            val maxWidth = viewModel?.apptvViewModel?.getGlobalHeaderMaxWidth(context) ?: 0
            var summaryWidth = 0
            navBarPageRoutes.mapIndexed { index, navBarPageRoute ->
                getTabBtnLayout(navBarPageRoute.navEntry, index)
            }.forEachIndexed { index, it ->
                it.measure(0, 0)
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the tab's natural
                // width. For example, with maxWidth 600 and widths 200, 250 and 200, the running
                // sum reaches 650 at index 2; two tabs stay and routes from index 2 on are
                // removed.
                summaryWidth += it.measuredWidth
                // drop the routes whose tabs no longer fit into the header
                if (summaryWidth > maxWidth)
                {
                    // This removes routes from the caller's list, leaving only the routes shown.
                    // The icon accessibility setup has already run above.
                    navBarPageRoutes.removeAll(navBarPageRoutes.subList(index, navBarPageRoutes.size))
                    // This is a non-local return out of the inline forEachIndexed, so it ends
                    // fillTabLayout with the binding.
                    return this
                }
                // Only tabs that fit are added, and their tags are registered with the viewModel
                // in display order.
                tabLayout.addView(it)
                (it.tag as? Int)?.let { tag ->
                    viewModel?.addChildTag(tag)
                }
            }
        }
    }
}
