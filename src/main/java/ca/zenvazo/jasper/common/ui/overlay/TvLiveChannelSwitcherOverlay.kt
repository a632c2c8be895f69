/*
 * Shows a live channel switcher overlay made of a title and a list of channels, inflated from a
 * data-binding layout the first time the binding is used. bind() must be called first: it hands
 * the view model to data binding and trikot, binds the title label and sets up the list. Each time
 * the view model emits a new list of elements, the list is submitted to the adapter. Once that
 * list is applied, the view scrolls back to the last focused row. The adapter reports each focus
 * change back through the listener interface, which keeps that position up to date.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.common.ui.binding.LiveChannelSwitcherListItemViewModelAdapter
import ca.zenvazo.jasper.common.ui.binding.LiveChannelSwitcherListItemViewModelAdapterListener
import ca.zenvazo.jasper.common.utils.dpToPx
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.databinding.ViewJasperTvLiveChannelSwitcherOverlayBinding
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherViewModel
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.bindViewModel

class TvLiveChannelSwitcherOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), LiveChannelSwitcherListItemViewModelAdapterListener {

    /**
     * Inflated lazily and attached to this layout, so the child views exist only once something
     * reads binding, such as bind(), latestFocusedView or the scroll code.
     */
    private val binding: ViewJasperTvLiveChannelSwitcherOverlayBinding by lazy {
        ViewJasperTvLiveChannelSwitcherOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val recyclerView: RecyclerView
        get() = binding.liveChannelSwitcherList

    /**
     * Adapter position of the most recently focused row, null until the adapter first reports a
     * focus change; it is shared by latestFocusedView and the scroll after each list update.
     */
    private var internalLatestFocusedPosition: Int? = null

    /**
     * Falls back to position 0 before any focus change; it is null when that position has no bound
     * view holder, for example while scrolled off screen.
     */
    val latestFocusedView: View?
        get() = recyclerView.findViewHolderForAdapterPosition(internalLatestFocusedPosition ?: 0)?.itemView

    /**
     * Called by the adapter because configureRecyclerView registers this overlay as its listener.
     */
    override fun onRecyclerViewItemFocusChange(position: Int) {
        internalLatestFocusedPosition = position
    }

    /**
     * Fades the title to opacity 1 when focus is gained and to 0 when it is lost, over 300 ms,
     * passing View.INVISIBLE to fade.
     */
    fun onFocusUpdate(hasFocus: Boolean) {
        val viewsToFade = listOf(
            binding.liveChannelSwitcherTitle
        )

        viewsToFade.forEach { it.fade(300L, if (hasFocus) 1f else 0f, null, View.INVISIBLE) }
    }

    /**
     * All observations started here, including the elements stream, are tied to the lifecycle
     * owner inside the given wrapper.
     */
    fun bind(
        liveChannelSwitcherViewModel: JasperLiveChannelSwitcherViewModel,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        binding.run {
            setVariable(BR.viewModel, liveChannelSwitcherViewModel)
            this.lifecycleOwnerWrapper = lifecycleOwnerWrapper
            lifecycleOwner = lifecycleOwnerWrapper.lifecycleOwner
        }
        bindViewModel(this, liveChannelSwitcherViewModel, lifecycleOwnerWrapper)

        LabelViewModelBinder.bind(
            binding.liveChannelSwitcherTitle,
            liveChannelSwitcherViewModel.title,
            lifecycleOwnerWrapper
        )
        configureRecyclerView(liveChannelSwitcherViewModel, lifecycleOwnerWrapper)
    }

    private fun configureRecyclerView(liveChannelSwitcherViewModel: JasperLiveChannelSwitcherViewModel, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        binding.liveChannelSwitcherList.run {
            // Passing this overlay as the listener is what routes row focus changes into
            // onRecyclerViewItemFocusChange.
            adapter = LiveChannelSwitcherListItemViewModelAdapter(lifecycleOwnerWrapper, this@TvLiveChannelSwitcherOverlay)
            // With no item animator, submitted list changes are applied without item animations.
            itemAnimator = null
            // Reports the list to accessibility services as a flat collection of itemCount rows by
            // 1 column; if the adapter is missing, the row count is 0.
            setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(this) {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setCollectionInfo(
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                            this@TvLiveChannelSwitcherOverlay.recyclerView.adapter?.itemCount ?: 0,
                            1,
                            false
                        )
                    )
                }
            })
        }

        // submitList's callback runs once the new list is committed, so the scroll targets the
        // updated items; if the adapter is not the expected type, the cast yields null and the
        // emission is ignored.
        liveChannelSwitcherViewModel.elements.observe(lifecycleOwnerWrapper.lifecycleOwner) { elements ->
            (binding.liveChannelSwitcherList.adapter as? LiveChannelSwitcherListItemViewModelAdapter)?.apply {
                submitList(elements) {
                    scrollToLatestFocusedView()
                }
            }
        }
    }

    private fun scrollToLatestFocusedView() {
        // Nothing happens until some row has been focused. Otherwise the scroll waits for the next
        // global layout so the width is known.
        internalLatestFocusedPosition?.let { position ->
            // Ensure that the RecyclerView size is known
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener right away makes it fire once per call; otherwise
                    // every list update would leave a listener that rescrolls on each layout.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Places the focused view around the middle of the RecyclerView, shifted back by the extra offset
                    val offset = (recyclerView.width / 2) - SCROLL_TO_LATEST_FOCUSED_VIEW_EXTRA_OFFSET_IN_DP.dpToPx

                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
                }
            })
        }
    }

    companion object {
        /**
         * Distance in dp that moves the restored row back from the centre of the list, converted
         * with dpToPx before use.
         */
        private const val SCROLL_TO_LATEST_FOCUSED_VIEW_EXTRA_OFFSET_IN_DP = 172
    }
}
