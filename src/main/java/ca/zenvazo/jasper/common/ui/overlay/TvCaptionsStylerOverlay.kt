/*
 * A TV overlay view that shows a horizontal list of caption size and style options, with a preview
 * label that reflects whichever option has focus. bind stores the view model and attaches data
 * binding, builds the RecyclerView once, then observes the view model's element list. After the
 * first list submission it scrolls to the current selection and focuses it. That marks the first
 * focus as done, which fades the preview in with the saved style. Adapter focus callbacks update
 * the preview and track which section is focused, and leaving a section restores the saved value.
 * unbind cancels pending layout and focus work and resets state so the view can be bound again.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.HandlerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.common.ui.binding.RecyclerViewListItemViewModelAdapterListener
import ca.zenvazo.jasper.common.ui.binding.TvCaptionsStylerOverlayAdapter
import ca.zenvazo.jasper.common.ui.toAndroidSize
import ca.zenvazo.jasper.common.utils.dpToPx
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.common.utils.isFireTv
import ca.zenvazo.jasper.common.utils.pxToSp
import ca.zenvazo.jasper.databinding.ViewJasperTvCaptionsStylerOverlayBinding
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperTvCaptionsStyleConfiguration
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSetting
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSize
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStyle
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStylingListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStylingTitleListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvCaptionsStylerOverlayViewModel

import com.mirego.trikot.streams.reactive.asLiveData
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.ListItemViewModel

import org.reactivestreams.Publisher

class TvCaptionsStylerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr), RecyclerViewListItemViewModelAdapterListener {

    companion object {
        /**
         * Passed negated to HorizontalLinearItemDecorator in configureRecyclerView.
         */
        private val EXTRA_SPACE_BETWEEN_ITEMS = 30.dpToPx
        private const val NUMBER_OF_FOCUSABLE_ITEMS_FOR_ACCESSIBILITY_DEFAULT_VALUE = 0
        private const val IS_FIRST_BIND_DEFAULT_VALUE = true
        private const val IS_FIRST_LIST_SUBMISSION_DEFAULT_VALUE = true
        private const val IS_FIRST_FOCUS_DONE_DEFAULT_VALUE = false
        private const val IS_CURRENTLY_IN_SIZE_SECTION_DEFAULT_VALUE = false
        private const val IS_CURRENTLY_IN_STYLE_SECTION_DEFAULT_VALUE = false
    }

    /**
     * The layout is inflated and attached to this view on first access, which the recyclerView
     * getter and every binding use trigger.
     */
    private val binding: ViewJasperTvCaptionsStylerOverlayBinding by lazy {
        ViewJasperTvCaptionsStylerOverlayBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Handler on the main looper used only for delayed focus posts, so unbind can cancel all of
     * them at once with removeCallbacksAndMessages(null).
     */
    private val updateFocusHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the layout listener registered by scrollToCurrentTrack, so unbind can remove it if no
     * layout pass has happened yet.
     */
    private var pendingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * resetDefaultValues does not reset this flag, so the adapter and item decoration are created
     * only once per view instance, even across unbind and bind cycles. Because addItemDecoration
     * appends, repeating that setup would add a second decoration.
     */
    private var isFirstBind = IS_FIRST_BIND_DEFAULT_VALUE
    private var viewModel: JasperTvCaptionsStylerOverlayViewModel? = null
    private var isFirstListSubmission = IS_FIRST_LIST_SUBMISSION_DEFAULT_VALUE
    /**
     * The setter runs its side effect before storing the value. Any assignment of true, even a
     * repeated one, loads the current style and fades the preview in.
     */
    private var isFirstFocusDone: Boolean = IS_FIRST_FOCUS_DONE_DEFAULT_VALUE
        set(value) {
            if (value) setInitialValuesAndShowPreviewLabel()
            field = value
        }

    /**
     * Only a true-to-false transition restores the saved size in the preview. For example, moving
     * focus from a Size item to a Style item sets this to false and reverts the previewed size.
     */
    private var isCurrentlyInSizeSection: Boolean = IS_CURRENTLY_IN_SIZE_SECTION_DEFAULT_VALUE
        set(value) {
            if (value != field && !value) showSelectedSize()
            field = value
        }

    /**
     * Mirrors isCurrentlyInSizeSection: leaving the style section puts the saved style back on the
     * preview.
     */
    private var isCurrentlyInStyleSection: Boolean = IS_CURRENTLY_IN_STYLE_SECTION_DEFAULT_VALUE
        set(value) {
            if (value != field && !value) showSelectedStyle()
            field = value
        }

    /**
     * Item count minus title rows. It is reported to accessibility services as the row count of
     * the list's collection info.
     */
    private var numberOfFocusableItemsForAccessibility =
        NUMBER_OF_FOCUSABLE_ITEMS_FOR_ACCESSIBILITY_DEFAULT_VALUE

    private var listLiveData: LiveData<List<ListItemViewModel>>? = null

    internal val recyclerView: RecyclerView
        get() = binding.tvCaptionsStylerRecyclerView

    /**
     * isFirstBind is not reset here, so rebinding does not repeat the RecyclerView setup.
     */
    private fun resetDefaultValues() {
        isCurrentlyInSizeSection = IS_CURRENTLY_IN_SIZE_SECTION_DEFAULT_VALUE
        isCurrentlyInStyleSection = IS_CURRENTLY_IN_STYLE_SECTION_DEFAULT_VALUE
        isFirstFocusDone = IS_FIRST_FOCUS_DONE_DEFAULT_VALUE
        isFirstListSubmission = IS_FIRST_LIST_SUBMISSION_DEFAULT_VALUE
        numberOfFocusableItemsForAccessibility =
            NUMBER_OF_FOCUSABLE_ITEMS_FOR_ACCESSIBILITY_DEFAULT_VALUE
    }

    fun bind(
        viewModel: JasperTvCaptionsStylerOverlayViewModel,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        // The view model must be stored before configureBindings runs, because getCurrentStyle
        // reads this field.
        this.viewModel = viewModel
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwnerWrapper = lifecycleOwnerWrapper
        binding.lifecycleOwner = lifecycleOwnerWrapper.lifecycleOwner
        if (isFirstBind) {
            isFirstBind = false
            configureRecyclerView(lifecycleOwnerWrapper)
        }

        configureBindings(viewModel, lifecycleOwnerWrapper)
    }

    fun unbind() {
        hidePreviewLabel()
        // configureBindings registered the observers with this wrapper's lifecycleOwner, so they
        // are removed before binding.unbind runs.
        binding.lifecycleOwnerWrapper?.let { listLiveData?.removeObservers(it.lifecycleOwner) }
        listLiveData = null
        // Drops any pending delayed focus request, so it cannot set isFirstFocusDone after the
        // reset below.
        updateFocusHandler.removeCallbacksAndMessages(null)
        pendingLayoutListener?.let { recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        pendingLayoutListener = null
        binding.unbind()
        resetDefaultValues()
    }

    /**
     * The list scrolls horizontally and has no item animator, so submitted lists take effect
     * without change animations.
     */
    private fun configureRecyclerView(lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        with(recyclerView) {
            adapter = TvCaptionsStylerOverlayAdapter(lifecycleOwnerWrapper.lifecycleOwner, this@TvCaptionsStylerOverlay)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            addItemDecoration(HorizontalLinearItemDecorator(-EXTRA_SPACE_BETWEEN_ITEMS))
        }
    }

    /**
     * Title rows are the only items treated as non-focusable. For example, [Title, Size, Size,
     * Title, Style] gives [0, 3].
     */
    private fun getNonFocusableIndexes(items: List<ListItemViewModel>): List<Int> {
        var indexes: List<Int> = listOf()
        items.forEachIndexed { index, item ->
            if (item is JasperTvCaptionsStylingTitleListItemViewModel) indexes = indexes.plus(index)
        }
        return indexes
    }

    private fun configureBindings(
        viewModel: JasperTvCaptionsStylerOverlayViewModel,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        // Each emission recomputes the non-focusable indexes and the accessibility count, then
        // submits the list. The submitList callback runs after the list is committed, and only the
        // first one triggers the scroll to the current selection.
        listLiveData = viewModel.elements.asLiveData().apply {
            observe(lifecycleOwnerWrapper.lifecycleOwner) { itemViewModels ->
                (binding.tvCaptionsStylerRecyclerView.adapter as TvCaptionsStylerOverlayAdapter).apply {
                    val nonFocusableItemsIndexes = getNonFocusableIndexes(itemViewModels)
                    // For the example list above, 5 items minus 2 titles gives 4.
                    numberOfFocusableItemsForAccessibility =
                        itemViewModels.size - nonFocusableItemsIndexes.size
                    setNonFocusableItemsIndexes(nonFocusableItemsIndexes)
                    submitList(itemViewModels) {
                        if (isFirstListSubmission) {
                            isFirstListSubmission = false
                            scrollToCurrentTrack(viewModel.firstSelectedIndex)
                        }
                    }
                }
            }
        }

        // On Fire TV the suffix is appended to the title, separated by a space.
        recyclerView.contentDescription = if (context.isFireTv()) {
            viewModel.accessibilityTitle + " " + viewModel.fireTvAccessibilityLabelSuffix
        } else {
            viewModel.accessibilityTitle
        }

        recyclerView.setAccessibilityDelegateCompat(object :
            RecyclerViewAccessibilityDelegate(recyclerView) {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Describes the list as N rows by 1 column and not hierarchical, where N excludes
                // title rows, so only selectable options are counted.
                info.setCollectionInfo(
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        numberOfFocusableItemsForAccessibility,
                        1,
                        false
                    )
                )
            }
        })
    }

    /**
     * Applies the saved size without animation and the saved style, then fades the label to full
     * opacity. Nothing happens if no view model is set.
     */
    private fun setInitialValuesAndShowPreviewLabel() {
        getCurrentStyle().onSuccess { currentCaptionsStyle ->
            setPreviewSize(currentCaptionsStyle.size, true)
            setPreviewStyle(currentCaptionsStyle.style)

            binding.tvCaptionsStylerPreview.fade(200, 1f)
        }
    }

    /**
     * Hiding immediately with alpha 0 lets the next fade start from fully transparent.
     */
    private fun hidePreviewLabel() {
        binding.tvCaptionsStylerPreview.alpha = 0f
        binding.tvCaptionsStylerPreview.visibility = View.INVISIBLE
    }

    /**
     * Clears background, shadow and stroke so that switching between styles never leaves the
     * previous effect on the label.
     */
    private fun resetStyleToDefault() {
        binding.tvCaptionsStylerPreview.setBackgroundColor(0)
        binding.tvCaptionsStylerPreview.setShadowLayer(
            0f,
            0f,
            0f,
            0
        )
        binding.tvCaptionsStylerPreview.setStrokeWith(0f)
    }

    private fun setPreviewStyle(style: JasperTvCaptionsStyle) {
        resetStyleToDefault()

        when (style) {
            JasperTvCaptionsStyle.BOX -> binding.tvCaptionsStylerPreview.setBackgroundColor(
                try {
                    // If the colour lookup throws, it falls back to black at alpha 153 of 255,
                    // which is 60 percent.
                    resources.getColor(R.color.colorBlack_60_percent, null)
                } catch (t: Throwable) {
                    Color.argb(153, 0, 0, 0)
                }
            )

            JasperTvCaptionsStyle.SHADOW -> {
                // The same 2 dp value is used as the shadow radius and as both the x and y
                // offsets.
                val yOffset = 2.dpToPx.toFloat()
                binding.tvCaptionsStylerPreview.setShadowLayer(
                    yOffset,
                    yOffset,
                    yOffset,
                    Color.BLACK
                )
            }

            JasperTvCaptionsStyle.OUTLINE -> binding.tvCaptionsStylerPreview.setStrokeWith(2.dpToPx.toFloat())
        }
    }

    /**
     * By default the size jumps without animation until the first focus is done, and animates
     * after that.
     */
    private fun setPreviewSize(size: JasperTvCaptionsSize, preventAnimation : Boolean = !isFirstFocusDone) {
        val limit = size.toAndroidSize()
        if (preventAnimation)
            binding.tvCaptionsStylerPreview.setTextSize(limit)
        else
            binding.tvCaptionsStylerPreview.animateTextSize(limit)
    }

    /**
     * Resolves with the view model's current captions configuration. If no view model has been
     * bound, it rejects, so onSuccess callers do nothing.
     */
    private fun getCurrentStyle(): Promise<JasperTvCaptionsStyleConfiguration> =
        viewModel?.let { Promise.from(it.currentCaptionsStyle) } ?: Promise.reject(Throwable(JasperTvCaptionsStylerOverlayViewModel::class.simpleName + " not set"))

    private fun showSelectedSize() {
        getCurrentStyle().onSuccess { size ->
            setPreviewSize(size.size)
        }
    }

    private fun showSelectedStyle() {
        getCurrentStyle().onSuccess { size ->
            setPreviewStyle(size.style)
        }
    }

    /**
     * Focusing a Size item previews that size, and focusing a Style item previews that style.
     * Clearing the other section's flag first may restore that section's saved value; the focused
     * value is applied afterwards.
     */
    override fun onRecyclerViewItemFocusGained(position: Int, item: ListItemViewModel) {
        (item as? JasperTvCaptionsStylingListItemViewModel)?.let {
            when (val setting = it.setting) {
                is JasperTvCaptionsSetting.Size -> {
                    isCurrentlyInSizeSection = true
                    isCurrentlyInStyleSection = false

                    setPreviewSize(setting.value)
                }

                is JasperTvCaptionsSetting.Style -> {
                    isCurrentlyInSizeSection = false
                    isCurrentlyInStyleSection = true

                    setPreviewStyle(setting.value)
                }
            }
        }
    }

    /**
     * Runs from the current size, converted from px to sp, to the target size. Each frame goes
     * through setTextSize(Float), which takes sp, over a default of 120 ms.
     */
    private fun TextView.animateTextSize(
        finalSize: Float,
        animationDuration: Long = 120
    ) {
        ValueAnimator.ofFloat(textSize.pxToSp, finalSize).apply {
            addUpdateListener {
                setTextSize(it.animatedValue as Float)
            }
            interpolator = AccelerateDecelerateInterpolator()
            duration = animationDuration
            start()
        }
    }

    /**
     * An index of -1 means nothing is selected: the list itself takes focus and the first focus is
     * marked done at once. Any other index waits for the next layout so the view holders exist
     * before scrolling.
     */
    private fun scrollToCurrentTrack(currentTrackIndexPublisher: Publisher<Int>) {
        Promise.from(currentTrackIndexPublisher).onSuccess { trackIndex ->
            if (trackIndex != -1) {
                recyclerView.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so the scroll runs
                            // for a single layout pass. The offset below is half the width minus
                            // 100 px, for example 400 px for a 1000 px wide list.
                            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            // Keeps the current item near the horizontal center of the list
                            val speedPanelCurrentSpeedItemOffset =
                                recyclerView.width.div(2) - 100

                            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                trackIndex,
                                speedPanelCurrentSpeedItemOffset
                            )
                            // Focus is posted 100 ms later, after the scroll has had time to place
                            // the view holder.
                            updateFocusToItem(trackIndex)
                        }
                    }.also { pendingLayoutListener = it })
            } else {
                recyclerView.requestFocus()
                isFirstFocusDone = true
            }
        }
    }

    /**
     * If the view holder at the index is not laid out, the RecyclerView takes focus instead.
     * Either way the first focus is marked done, which shows the preview.
     */
    private fun updateFocusToItem(index: Int) {
        HandlerCompat.postDelayed(
            updateFocusHandler,
            {
                val focusView = recyclerView.findViewHolderForAdapterPosition(index)?.itemView
                    ?: recyclerView
                focusView.requestFocus()
                isFirstFocusDone = true
            }, null, 100L
        )
    }
}
