/*
 * Builds a page-entry row that shows one channel logo. The constructor passes rowResourceId to
 * addView, binds the logo view with ButterKnife, then looks up the entry's title in channelLogos.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder

import android.view.View
import android.widget.ImageView
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.setChannelLogoByType
import axis.androidtv.sdk.app.template.page.model.channelLogos
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import butterknife.BindView
import butterknife.ButterKnife

class CustomChannelLogoViewHolder(itemView: View, val pageEntry: PageEntry, val rowResourceId: Int) : BasePageEntryViewHolder(itemView) {

    @BindView(R.id.channelLogo)
    lateinit var channelLogo: ImageView

    init {
        addView(rowResourceId)
        // Binding follows addView so that views added for the row exist when R.id.channelLogo is
        // looked up.
        ButterKnife.bind(this, itemView)

        // The match needs exact equality with the title and the first match wins. With no match,
        // the ImageView is left untouched.
        val channelLogoEntry = channelLogos.find { provider ->
            provider.value == pageEntry.title
        }
        if (channelLogoEntry != null) {
            channelLogo.setChannelLogoByType(channelLogoEntry)
        }
    }

    override fun unbind() {
    }
}
