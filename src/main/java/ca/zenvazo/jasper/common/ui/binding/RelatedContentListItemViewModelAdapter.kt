/*
 * Builds each row's views in code from a view type, which getItemViewType derives from the item's
 * class, then binds the item's view models into those views. The card's children are found by
 * index, so the order they are added in onCreateViewHolder is what onBindViewHolder relies on.
 * Items are diffed by the generic view-model diff callback, and every binding is tied to the one
 * lifecycle owner given to the adapter.
 */
package ca.zenvazo.jasper.common.ui.binding

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.ImageViewModelBinder
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.adapter.GenericViewModelDiffCallback
import com.mirego.trikot.viewmodels.bindViewModel

/**
 * The end screen's related content list: the watch-again button, a separator, then one card per
 * related content (thumbnail, title and duration; the first card carries the strip's title).
 * Any other item throws.
 */
class RelatedContentListItemViewModelAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ListItemViewModel, RelatedContentListItemViewModelAdapter.ViewHolder>(GenericViewModelDiffCallback()) {

    /**
     * Holds only the item view. The adapter reaches the view's children by cast and index rather
     * than keeping references to them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Maps each item's class to one of the three type codes. An item of any other class throws
     * here, before a holder is created for it.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is WatchAgainButtonAndroidViewModel -> TYPE_WATCH_AGAIN
        is RelatedContentSeparatorViewModel -> TYPE_SEPARATOR
        is JasperRelatedContentItemAndroidViewModel -> TYPE_RELATED_CONTENT
        else -> throw RuntimeException("Unsupported viewModel ${item.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Any code other than the first two gets a related-content card.
        val view: View = when (viewType) {
            TYPE_WATCH_AGAIN -> ImageButton(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
            TYPE_SEPARATOR -> View(context).apply {
                setBackgroundColor(Color.LTGRAY)
                // The separator is 1 dp wide and as tall as the row, with 8 dp on each side. On a
                // screen of density 2.0 that is 2 px wide, with 16 px margins.
                layoutParams = RecyclerView.LayoutParams(dp(parent, 1), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    marginStart = dp(parent, 8)
                    marginEnd = dp(parent, 8)
                }
            }
            else -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Child 0 is the strip title, hidden at bind time when the item has none. Child 1
                // is the 160 by 90 dp thumbnail, child 2 the title, and child 3 the duration in
                // light grey.
                addView(TextView(context).apply { setTextColor(Color.WHITE) })
                addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                    LinearLayout.LayoutParams(dp(parent, 160), dp(parent, 90)))
                addView(TextView(context).apply { setTextColor(Color.WHITE) })
                addView(TextView(context).apply { setTextColor(Color.LTGRAY) })
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = dp(parent, 8)
                }
            }
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind wraps the adapter's single owner, so every binding made for this row lives as
        // long as that owner.
        val wrapper = LifecycleOwnerWrapper(lifecycleOwner)
        // The separator has nothing to bind and falls to the empty branch.
        when (val item = getItem(position)) {
            is WatchAgainButtonAndroidViewModel -> {
                val button = holder.itemView as ImageButton
                ImageButtonBinder.bind(button, item.watchAgainButton, wrapper)
                // Each emitted tooltip text replaces the button's tooltip.
                item.watchAgainButtonTooltip.text.observe(lifecycleOwner) { TooltipCompat.setTooltipText(button, it) }
            }
            is JasperRelatedContentItemAndroidViewModel -> {
                val card = holder.itemView as LinearLayout
                val stripTitle = card.getChildAt(0) as TextView
                // INVISIBLE rather than GONE keeps the title's space, so untitled cards keep the
                // same height as the first card.
                stripTitle.visibility = if (item.stripTitle == null) View.INVISIBLE else View.VISIBLE
                LabelViewModelBinder.bind(stripTitle, item.stripTitle, wrapper)
                // The card as a whole takes the strip item's own bindings. Its children then take
                // the item's image and labels by position.
                card.bindViewModel(item.item, wrapper)
                ImageViewModelBinder.bind(card.getChildAt(1) as ImageView, item.item.thumbnailImage, wrapper)
                LabelViewModelBinder.bind(card.getChildAt(2) as TextView, item.item.title, wrapper)
                LabelViewModelBinder.bind(card.getChildAt(3) as TextView, item.item.duration, wrapper)
            }
            else -> {}
        }
    }

    /**
     * Converts dp to pixels with the parent's display metrics and truncates the result. For
     * example, 8 dp at density 2.625 gives 21 px.
     */
    private fun dp(parent: ViewGroup, value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), parent.resources.displayMetrics).toInt()

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private companion object {
        const val TYPE_WATCH_AGAIN = 0
        const val TYPE_SEPARATOR = 1
        const val TYPE_RELATED_CONTENT = 2
    }
}
