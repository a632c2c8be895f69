/*
 * Holds a caption row's text view, found once by id when the holder is created.
 */
package axis.androidtv.sdk.app.player.caption

import android.view.View
import android.widget.TextView

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseApptvViewHolder

class CaptionSelectionViewHolder(itemView: View) : BaseApptvViewHolder(itemView) {
    var tvCaptionsItem: TextView = itemView.findViewById(R.id.tv_captions_item)
}
