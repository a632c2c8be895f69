/*
 * Binds subscription metadata rows, deciding the visibility, icon, language text and spoken
 * description of each row from its MetaDataViewModel. displayPackageName gates the name, subtext,
 * icon and language views. Language text is filled only when the brand is bilingual and that flag
 * is set. Any icon tap shows the same short, centered toast, whatever the item.
 */
package awl.application.widget.playable.detail

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import awl.application.R

import evdanix.awl.core.application.BrandConfiguration

class MetaDataAdapter(
        val items: List<MetaDataViewModel>,
        val brandConfiguration: BrandConfiguration
) : RecyclerView.Adapter<MetaDataViewHolder>() {

    override fun onBindViewHolder(holder: MetaDataViewHolder, position: Int) {
        val item = items[position]

        holder.subscriptionName.text = item.subscriptionName
        // A null subtext becomes an empty string, so a reused row does not keep text from its
        // previous item.
        holder.subText.text = item.subText ?: ""
        // Views are made visible here and hidden otherwise. A type missing from iconMap (including
        // null) leaves the current drawable in place, while a mapped 0 clears it.
        if (item.displayPackageName) {
            MetaDataViewModel.iconMap[item.upgradeIconType]?.let {
                holder.upgradeIcon.setImageResource(it)
            }
            holder.subscriptionName.visibility = View.VISIBLE
            holder.subText.visibility = View.VISIBLE
            holder.subscriptionLanguage.visibility = View.VISIBLE
            holder.upgradeIcon.visibility = View.VISIBLE
        } else {
            holder.subscriptionName.visibility = View.GONE
            holder.subText.visibility = View.GONE
            holder.upgradeIcon.visibility = View.GONE
        }
        // A new listener is set on each bind and replaces the previous one; the toast does not
        // depend on the item.
        holder.upgradeIcon.setOnClickListener { view ->
            val toast = Toast.makeText(view.context, (R.string.content_details_subscription_metadata_toast), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        when {
            (brandConfiguration.isBilingual() && item.displayPackageName) -> {
                // First values form the visible text and second values form the spoken text. For
                // example, [("EN","English"),("FR","French")] gives "( EN, FR )" and "( English,
                // French )". An empty or null array clears both.
                holder.subscriptionLanguage.text = null
                holder.subscriptionLanguage.contentDescription = null
                item.languages?.let { pairs ->
                    pairs.map {
                        it.first
                    }.apply {
                        if (this.isNotEmpty()) {
                            val languages = "( ${this.joinToString()} )"
                            holder.subscriptionLanguage.text = languages
                        }
                    }
                    pairs.map {
                        it.second
                    }.apply {
                        if (this.isNotEmpty()) {
                            val titleLanguages = "( ${this.joinToString()} )"
                            holder.subscriptionLanguage.contentDescription = titleLanguages
                        }
                    }
                } ?: run { holder.subscriptionLanguage.text = null }

            }
            else -> {
                // Hidden for a non-bilingual brand or when displayPackageName is false; in both
                // cases the view's text and contentDescription are left as they were.
                holder.subscriptionLanguage.visibility = View.GONE
            }
        }

        // isChecked takes precedence, so an item that is both checked and locked is described as
        // subscribed; with neither flag, nothing is added.
        val infoType = when {
            item.isChecked -> holder.contentDescSubscribed
            item.subscriptionLock -> holder.contentDescSubLocked
            else -> ""
        }

        // Joins the name, the spoken language list and the status with spaces. For example, name
        // "Basic" with pairs for English and French gives "Basic ( English, French ) " followed by
        // the subscribed string. A null name appears as the text "null".
        holder.container.contentDescription = "${item.subscriptionName} ${holder.subscriptionLanguage.contentDescription ?: ""} $infoType"
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MetaDataViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.content_detail_metadata_item_layout, parent, false)
        return MetaDataViewHolder(view)
    }
}
