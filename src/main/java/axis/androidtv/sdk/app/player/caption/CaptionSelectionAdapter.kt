/*
 * Shows caption choices in a RecyclerView, marks the row at selectionPos as activated and sends a
 * click on a row to the listener with that row's CaptionBean. The listener and the selection
 * position are only read while binding, so they must be set before rows are bound. Later changes
 * show only on rows that bind again.
 */
package axis.androidtv.sdk.app.player.caption

import android.view.ViewGroup

import axis.android.sdk.common.objects.functional.Action1
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseApptvAdapter
import axis.androidtv.sdk.app.utils.getString
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

class CaptionSelectionAdapter(private val captionsList: List<CaptionBean>) : BaseApptvAdapter<CaptionSelectionViewHolder>() {
    private var selectionPos = 0
    private var onCaptionSelListener: Action1<CaptionBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionSelectionViewHolder {
        val item = layoutInflater.inflate(R.layout.captions_dialog_fragment_item_layout, parent, false)
        return CaptionSelectionViewHolder(item)
    }

    override fun onBindViewHolder(holder: CaptionSelectionViewHolder, position: Int) {
        val item = captionsList[position]
        holder.tvCaptionsItem.text = item.name
        // The spoken text fills the pattern with the name (empty when null), the 1-based position
        // and the list size, so the third of five rows gives "3" and "5".
        holder.tvCaptionsItem.setAccessibilityTextDelegate(holder.tvCaptionsItem.getString(R.string.button_list_pattern, item.name ?: "", (position + 1).toString(), captionsList.size.toString()))
        holder.tvCaptionsItem.isActivated = selectionPos == position
        // With no listener set, no click handler is attached and clicks do nothing.
        onCaptionSelListener?.let { listener -> holder.tvCaptionsItem.setOnClickListener { listener.call(item) } }
    }

    override fun getItemCount(): Int {
        return captionsList.size
    }

    override fun onViewRecycled(holder: CaptionSelectionViewHolder) {
        // Clears the handler so a recycled view cannot report the caption it showed before.
        holder.tvCaptionsItem.setOnClickListener(null)
        super.onViewRecycled(holder)
    }

    fun setOnCaptionSelListener(onCaptionSelListener: Action1<CaptionBean>) {
        this.onCaptionSelListener = onCaptionSelListener
    }

    fun setSelectionPosition(selectionPosition: Int) {
        selectionPos = selectionPosition
    }
}
