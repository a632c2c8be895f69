/*
 * Shows a grid of Bdu entries, each as a logo image whose click is forwarded to an
 * OnItemClickListener with that entry. The adapter owns a replaceable list: setData swaps it and
 * redraws every item, while onBindViewHolder loads the logo with a placeholder before binding the
 * description and click handler.
 */
package evdanix.awl.auth.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import bond.BduProviderInfo.Bdu
import evdanix.awl.auth.R
import evdanix.awl.ui.core.PicassoUtils

internal class SelectionGridAdapter(
    private var bduList: List<Bdu>,
    val clickListener: OnItemClickListener,
) : Adapter<SelectionGridAdapter.ViewHolder>() {

    /**
     * Ids equal positions, so an entry's id changes whenever setData supplies a list in a
     * different order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * There is a single view type, so every cell uses the same grid item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBduItem: ImageView = itemView.findViewById<ImageView>(R.id.imgBduItem)
        fun bind(bduInfo: Bdu, clickListener: OnItemClickListener) {
            itemView.contentDescription = bduInfo.displayName
            itemView.setOnClickListener {
                clickListener.onItemClicked(bduInfo)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(bduInfo: Bdu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.awl_auth_fragment_bdu_grid_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The logo is loaded first, then bind attaches the description and the click listener for the
     * same list entry.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        PicassoUtils.load(
            bduList[position].logo,
            0,
            holder.imgBduItem,
            R.drawable.awl_auth_white_transparent_placeholder,
        )
        holder.bind(bduList[position], clickListener)
    }

    override fun getItemCount(): Int {
        return bduList.size
    }

    /**
     * The list is replaced wholesale and every item is redrawn, since no diff of old and new
     * entries is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(filteredList: List<Bdu>) {
        bduList = filteredList
        notifyDataSetChanged()
    }
}
