/*
 * Fills RecyclerView rows from a fixed list of promo items, copying each item's image, title,
 * description, length and badge into reused row views. Outside grid mode, each inflated row gets
 * fixed-width linear-layout params. The holder keeps the item and listener from its latest bind,
 * and an image tap reports that pair to the OnTrailerClickListener. Because of this, bind has to
 * run on every rebind for a tap to report the right row.
 */
package awl.application.widget.playable.detail

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import awl.application.R
import awl.application.util.PicassoUtils

import bond.precious.model.details.SimplePromoContent

/**
 * When gridFlag is true, the row keeps the layout params from its XML; when false, getParams
 * replaces them.
 */
class ExtraContentRecyclerAdapter(private val trailers: List<SimplePromoContent>,
                                  private val onTrailerClickListener: OnTrailerClickListener,
                                  private val gridFlag: Boolean) : androidx.recyclerview.widget.RecyclerView.Adapter<ExtraContentRecyclerAdapter.EpisodeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.episodic_item, parent, false)
        if (!gridFlag) {
            view.layoutParams = getParams(parent)
        }

        return EpisodeHolder(view)
    }

    /**
     * Starts at MATCH_PARENT width but then overwrites it with the image-width dimension, so the
     * row becomes a fixed pixel width with the start margin applied; height wraps content.
     */
    private fun getParams(parent: ViewGroup): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = parent.context.resources.getDimensionPixelSize(R.dimen.trailers_and_extras_item_margin_start)
        params.width = parent.context.resources.getDimensionPixelSize(R.dimen.trailers_and_extras_item_image_width)
        return params
    }

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        val episode = trailers[position]
        holder.bind(episode, onTrailerClickListener)

        PicassoUtils.load(episode.imageUrl, holder.image.imageView.width, holder.image.imageView as ImageView)

        // Preview-mode items hide the play overlay and take the image out of accessibility focus;
        // other items show the overlay and let the system decide.
        if (episode.mobileAxisContent.previewMode) {
            holder.image.imagePlay.visibility = View.GONE
            holder.image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            holder.image.imagePlay.visibility = View.VISIBLE
            holder.image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
        // Progress is set to 0 on every bind, so a reused holder does not keep another row's
        // progress.
        holder.image.setVideoWatchedProgress(0)
        holder.title.text = episode.title
        holder.description.text = episode.description

        // The spoken text grows in step with what is shown: title "Clip", description "Extras",
        // length "2:10" and badge "New" give "Clip Extras 2:10 New".
        var contentDescription = "${holder.title.text} ${holder.description.text}"
        // Length is shown only when it is non-empty and the item is not in preview mode; otherwise
        // it is hidden and left out of the spoken text.
        if (!TextUtils.isEmpty(episode.length) && !episode.mobileAxisContent.previewMode) {
            holder.length.visibility = View.VISIBLE
            holder.length.text = episode.length
            contentDescription = "$contentDescription ${holder.length.text}"
        } else {
            holder.length.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(episode.mobileAxisContent.badgeTitle)) {
            holder.flagLayout.visibility = View.VISIBLE
            holder.flagText.text = episode.mobileAxisContent.badgeTitle
            contentDescription = "$contentDescription ${holder.flagText.text}"
        } else {
            holder.flagLayout.visibility = View.GONE
        }

        holder.itemContainer.contentDescription = contentDescription
    }

    override fun getItemCount() = trailers.size

    /**
     * Looks up the row's views once per inflated view; only the image registers this holder as its
     * click listener.
     */
    class EpisodeHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val image = itemView.findViewById<VideoPlayImageLayout>(R.id.video_play_image_continue_watching)
        val title = itemView.findViewById<TextView>(R.id.text_title)
        val itemContainer = itemView.findViewById<LinearLayout>(R.id.item_container)
        val description = itemView.findViewById<TextView>(R.id.text_season_episode_number)
        val length = itemView.findViewById<TextView>(R.id.trailers_and_extras_length)
        val flagText = itemView.findViewById<TextView>(R.id.episode_text_flag_title)
        val flagLayout = itemView.findViewById<LinearLayout>(R.id.episode_flag_indicator_layout)

        private var item: SimplePromoContent? = null
        private var listener: OnTrailerClickListener? = null

        init {
            image.setOnClickListener(this)
        }

        fun bind(item: SimplePromoContent?, listener: OnTrailerClickListener?) {
            this.listener = listener
            this.item = item
        }

        /**
         * Before any bind, the listener is null and nothing is called.
         */
        override fun onClick(v: View) {
            listener?.onTrailerClick(v, item)
        }
    }

    interface OnTrailerClickListener {
        fun onTrailerClick(view: View, item: SimplePromoContent?)
    }
}
