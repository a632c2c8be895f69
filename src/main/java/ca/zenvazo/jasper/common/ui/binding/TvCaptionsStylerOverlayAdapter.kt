/*
 * Binds the captions styling list, choosing the title layout for title view models and the styled
 * row layout for every other item. On bind, each styled row previews its own setting on its title
 * text and updates its accessibility selection state. Every row also gets a focus listener that
 * reports the focused item and shows the tooltip only while focused. Recycling undoes the style
 * overrides so a reused view starts from the default look before its next bind.
 */
package ca.zenvazo.jasper.common.ui.binding

import android.graphics.Color
import android.view.View

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.common.ui.toAndroidSize
import ca.zenvazo.jasper.common.utils.dpToPx
import ca.zenvazo.jasper.common.utils.JasperMutableAccessibilityDelegate
import ca.zenvazo.jasper.databinding.ViewJasperTvCaptionsStyleListItemBinding
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSetting
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStyle
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStylingListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStylingTitleListItemViewModel

import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.adapter.ViewModelAdapter

internal class TvCaptionsStylerOverlayAdapter(
    lifecycleOwner: LifecycleOwner,
    private val focusListener: RecyclerViewListItemViewModelAdapterListener,
) : JasperBaseListItemViewModelAdapter<ListItemViewModel>(
    viewModelBindingId = BR.viewModel,
    lifecycleListenerBindingId = BR.lifecycleOwnerWrapper,
    lifecycleOwner = lifecycleOwner,
    itemLayoutIdFactory = {
        when (it) {
            is JasperTvCaptionsStylingTitleListItemViewModel -> R.layout.view_jasper_tv_captions_style_title_list_item
            else -> R.layout.view_jasper_tv_captions_style_list_item
        }
    },
) {

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val viewModel = getItem(position)

        // Title rows use a different layout, so the cast yields null for them and they get no
        // styling or accessibility update, only the focus listener below.
        val binding = holder.binding as? ViewJasperTvCaptionsStyleListItemBinding

        var accessibilityDelegate: JasperMutableAccessibilityDelegate? = null

        if (binding != null && viewModel is JasperTvCaptionsStylingListItemViewModel) {
            // Selection is reported only when the view already carries a
            // JasperMutableAccessibilityDelegate; any other delegate, or none, is left untouched.
            val delegate = ViewCompat.getAccessibilityDelegate(holder.itemView)

            if (delegate is JasperMutableAccessibilityDelegate) {
                accessibilityDelegate = delegate
            }

            accessibilityDelegate?.setIsSelected(viewModel.isSelected)

            when (val setting = viewModel.setting) {
                is JasperTvCaptionsSetting.Size -> {
                    // Shows the row at the size it selects; setting textSize this way uses scaled
                    // pixels, so MEDIUM gives 22sp.
                    binding.tvCaptionsStyleItemTitle.textSize = setting.value.toAndroidSize()
                }

                is JasperTvCaptionsSetting.Style -> {
                    when (setting.value) {
                        // BOX keeps the default look that resetCellStyleOverride restores.
                        JasperTvCaptionsStyle.BOX -> {
                            // Nothing to do
                        }

                        JasperTvCaptionsStyle.OUTLINE -> {
                            binding.tvCaptionsStyleItemTitle.setTextColor(Color.WHITE)
                            // Outline preview: white text with a stroke width of 2dp.
                            binding.tvCaptionsStyleItemTitle.strokeWith = 2.dpToPx
                        }

                        JasperTvCaptionsStyle.SHADOW -> {
                            binding.tvCaptionsStyleItemTitle.setTextColor(Color.WHITE)
                            // Shadow preview: a black shadow with a 2dp blur radius, offset 2dp
                            // right and 2dp down.
                            binding.tvCaptionsStyleItemTitle.setShadowLayer(
                                2.dpToPx,
                                2.dpToPx,
                                2.dpToPx,
                                Color.BLACK,
                            )
                        }
                    }
                }
            }
        }

        // The listener captures this bind's position and view model, and a later bind replaces it
        // with fresh values; gaining focus reports the item, while both gaining and losing focus
        // update the tooltip.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusListener.onRecyclerViewItemFocusGained(
                    position,
                    viewModel!!,
                )
            }
            updateTooltipVisibility(holder.binding, hasFocus)
        }
    }

    override fun onViewRecycled(holder: ViewHolder<ViewDataBinding>) {
        super.onViewRecycled(holder)
        // Views are reused for other rows, so the colour, shadow and stroke set on bind must be
        // cleared here, or an OUTLINE row's white text and stroke would carry over into the next
        // item shown in that view.
        resetCellStyleOverride(holder)
    }

    private fun resetCellStyleOverride(holder: ViewHolder<ViewDataBinding>) {
        val binding = holder.binding as? ViewJasperTvCaptionsStyleListItemBinding
        binding ?: return

        // Restores the selector-based text colour so the text follows the button tint states
        // again.
        binding.tvCaptionsStyleItemTitle.setTextColor(
            holder.itemView.context.resources.getColorStateList(
                R.color.jasper_tv_button_tint_selector,
                null,
            ),
        )
        // A zero radius removes the shadow layer.
        binding.tvCaptionsStyleItemTitle.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        binding.tvCaptionsStyleItemTitle.strokeWith = 0f
    }

    private fun updateTooltipVisibility(
        viewDataBinding: ViewDataBinding,
        hasFocus: Boolean,
    ) {
        // Title bindings have no tooltip, so they return here; GONE rather than INVISIBLE also
        // frees the tooltip's space when unfocused.
        val listItemBinding = viewDataBinding as? ViewJasperTvCaptionsStyleListItemBinding ?: return
        listItemBinding.tvCaptionsStyleItemTooltip.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
