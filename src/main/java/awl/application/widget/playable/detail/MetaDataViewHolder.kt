/*
 * Caches the metadata row's views together with the two status strings that MetaDataAdapter
 * appends to each row's spoken description. Both strings are read once per holder, so binding does
 * not look them up again.
 */
package awl.application.widget.playable.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import awl.application.R

class MetaDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container = itemView.findViewById<LinearLayout>(R.id.content_detail_metadata_item_container)
    val subscriptionName = itemView.findViewById<TextView>(R.id.subscription_name)
    val subText = itemView.findViewById<TextView>(R.id.subscription_subtext)
    val upgradeIcon = itemView.findViewById<ImageView>(R.id.subscription_upgradeIcon)
    val subscriptionLanguage = itemView.findViewById<TextView>(R.id.subscription_languages)
    val contentDescSubscribed:String = itemView.context.getString(R.string.content_desc_subscribed)
    val contentDescSubLocked:String = itemView.context.getString(R.string.content_desc_subscription_locked)
}
