/*
 * Binds poster view models into RecyclerView holders for a collection row. Normal and load-more
 * holders both come from the shared content-item layout. onBind styles the image for locked and
 * disabled posters, loads it through PicassoUtils, and shows or hides the badge and lock overlays.
 * onViewRecycled and clearUI drop the image so a reused holder does not keep showing the previous
 * poster.
 */
package awl.application.collections.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import awl.application.R
import awl.application.collections.viewholders.PosterViewHolder
import awl.application.row.baselist.PosterContentItemLayout
import awl.application.util.PicassoUtils

/**
 * An adapter for Poster type content items.
 */
class PosterAdapter : BaseCollectionAdapter<PosterContentItemLayout.ViewModel, PosterViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.baselist_content_item, parent, false)
        return PosterViewHolder(view, this)
    }

    override fun onBind(holder: PosterViewHolder, position: Int) {

        holder.run {
            // A null entry at this position leaves the holder exactly as it was, with no reset.
            data[position]?.let { poster->
                imageView.run {
                    // Image alpha dims only the drawable: 153 of 255 is 60%. The view alpha below
                    // multiplies on top of it, so a poster that is both locked and disabled ends
                    // up at about 0.6 × 0.3 = 0.18 opacity.
                    imageAlpha = if (poster.isContentLocked) 153 else 255
                    alpha = if (poster.isEnabled) 1.0f else 0.3f
                    contentDescription= poster.title
                    PicassoUtils.load(poster.imageUrl, width, this)
                }
                textFlagTitle.text = poster.badgeTitle
                // The badge shows only when the flag is set and the title is non-empty; a null or
                // blank title hides it even when the flag is true.
                layoutWeeklyUpdatedIndicator.visibility = if (poster.isBadgeVisibility && !poster.badgeTitle.isNullOrEmpty())
                    View.VISIBLE else View.GONE
                layoutContentLocked?.visibility =
                    if (poster.isContentLocked) View.VISIBLE else View.GONE
                // Writes the bound position back onto the view model on every bind, so it always
                // holds the latest position.
                poster.horizontalPosition = position
            }
        }
    }

    /**
     * Clear your recycled view of image, text etc.
     * @param holder The corresponding ViewHolder that we need to clear
     */
    override fun onViewRecycled(holder: PosterViewHolder) {

        super.onViewRecycled(holder)
        holder.imageView?.setImageDrawable(null)
    }

    override fun getLoadMoreViewHolder(view: View): PosterViewHolder {

        return PosterViewHolder(view, this)
    }

    override fun clearUI(holder: PosterViewHolder?) {

        holder?.imageView?.setImageDrawable(null)
        holder?.textFlagTitle?.text = null
        holder?.layoutWeeklyUpdatedIndicator?.visibility= View.GONE
    }
}
