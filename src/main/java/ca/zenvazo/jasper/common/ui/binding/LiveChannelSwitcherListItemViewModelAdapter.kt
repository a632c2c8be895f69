/*
 * Binds live channel switcher rows for TV: each bound row gets the item's accessibility hint wired
 * to its view, and a focus listener that notifies the listener and scales the row.
 */
package ca.zenvazo.jasper.common.ui.binding

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.common.utils.JasperMutableAccessibilityDelegate
import ca.zenvazo.jasper.common.utils.observeAndroidTvAccessibilityHint
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

class LiveChannelSwitcherListItemViewModelAdapter(
    private val lifecycleOwnerWrapper: LifecycleOwnerWrapper,
    private val focusListener: LiveChannelSwitcherListItemViewModelAdapterListener
) : JasperBaseListItemViewModelAdapter<JasperLiveChannelSwitcherListItemViewModel>(
    BR.item,
    BR.lifecycleOwnerWrapper,
    lifecycleOwnerWrapper.lifecycleOwner,
    { R.layout.view_jasper_tv_live_channel_switcher_list_item }
) {

    override fun onBindViewHolder(holder: ViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.apply {
            getItem(position).apply {
                // The hint goes to the view's existing delegate only when it is a
                // JasperMutableAccessibilityDelegate; otherwise null is passed.
                holder.itemView.observeAndroidTvAccessibilityHint(
                    androidTvAccessibilityHint,
                    this@LiveChannelSwitcherListItemViewModelAdapter.lifecycleOwnerWrapper,
                    ViewCompat.getAccessibilityDelegate(holder.itemView) as? JasperMutableAccessibilityDelegate
                )
            }

            // The listener is replaced on every bind and captures the position bound at that time;
            // only focus gain is reported, while both gain and loss animate.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) focusListener.onRecyclerViewItemFocusChange(position)
                // Focused rows grow to 108% over 150 ms and shrink back to 100% when focus leaves.
                val scale = if (hasFocus) 1.08f else 1.0f
                v.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
            }
        }
    }
}
