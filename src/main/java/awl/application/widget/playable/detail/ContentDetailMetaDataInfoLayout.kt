/*
 * Shows a vertical list of package metadata rows for a content item, with an optional subscription
 * title taken from the first package. setData converts each MetaDataUpgrade into a
 * MetaDataViewModel and translates its language codes into localized code and label pairs. It then
 * installs a new MetaDataAdapter, which also receives the injected BrandConfiguration, so each
 * call replaces the previous list.
 */
package awl.application.widget.playable.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import awl.application.R
import awl.application.databinding.ContentDetailMetadataLayoutBinding
import bond.raace.model.MetaDataUpgrade
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.BrandConfiguration
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ContentDetailMetaDataInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ContentDetailMetadataLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    @Inject
    lateinit var brandConfiguration: BrandConfiguration
    
    private lateinit var recycler: RecyclerView

    init {
        addView(binding.root)
        recycler = binding.recycler
        // VERTICAL resolves to LinearLayout's orientation constant, which has the same value as
        // the RecyclerView vertical orientation.
        recycler.layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    fun setData(metadataArray: Array<MetaDataUpgrade>, isAuthenticated: Boolean) {
        // first() throws NoSuchElementException on an empty array, so callers must pass at least
        // one item. The title is set only when the first item's upgradeVisibility is present and
        // visible, and it is never cleared.
        metadataArray.first().upgradeVisibility?.apply {
            if (upgradeVisible) {
                binding.subscriptionTitle.text = displayLabel
            }
        }
        recycler.adapter = MetaDataAdapter(metadataArray.map { metadataItem ->
            MetaDataViewModel(
                metadataItem.userIsSubscribed,
                metadataItem.packageName,
                metadataItem.subText,
                metadataItem.languages.map {
                    // Any language other than EN (case-insensitive) is treated as French: "en"
                    // maps to the English pair and "es" to the French pair.
                    if (it.equals("EN", ignoreCase = true))
                        context.resources.getString(R.string.english_code).uppercase(Locale.ROOT) to
                                context.resources.getString(R.string.english_text)
                    else
                        context.resources.getString(R.string.french_code).uppercase(Locale.ROOT) to
                                context.resources.getString(R.string.french_text)
                }.toTypedArray(),
                isAuthenticated,
                metadataItem.upgradeIconType,
                metadataItem.displayPackageName
            )
        }, brandConfiguration)
    }
}
