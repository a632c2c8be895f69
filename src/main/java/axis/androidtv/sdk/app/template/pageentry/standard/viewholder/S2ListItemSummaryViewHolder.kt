/*
 * Shows a channel logo on a list item tile, with the source of the logo chosen by the ConfigUtil
 * checks, and always asks for the gradient. Under isCrave the logo comes from the item's "logo"
 * image entry through an ImageLoader tied to the item view. Under isNoovo it comes from the item's
 * destination code mapped to a DestinationType. Otherwise the base class logic runs. Each custom
 * branch clears the logo view when it cannot show a logo, so the view never keeps an older
 * drawable.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.androidtv.sdk.app.extension.setDestinationLogo
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType
import bell.util.ConfigUtil

class S2ListItemSummaryViewHolder(
    pageFragment: Fragment,
    itemView: View,
    listItemConfigHelper: ListItemConfigHelper
) : ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper){


    /**
     * Created once per holder from itemView and reused on every populateLogo call.
     */
    private val imgLoader = ImageLoader(itemView)


    override fun populateLogo() {

        if(ConfigUtil.isCrave()){

            // Only checks that the key exists. loadImage then gets the whole images map and picks
            // its own entry from ImageType.fromString("logo").
            val logoId =  itemSummary.images["logo"]
            if(logoId!=null)
                imgLoader.loadImage(imgChannelLogo, itemSummary.images, ImageType.fromString("logo"), null)
            else
                imgChannelLogo?.setImageDrawable(null)

        }else if(ConfigUtil.isNoovo()) {
            val code = itemSummary.destinationCode
            if (code != null) {
                val imageView: ImageView? = imgChannelLogo
                // An invalid code clears the view and returns. A valid code whose getByCode result
                // is null falls through to the clearing line below.
                if (DestinationType.isCodeValid(code)) {
                    val destinationType: DestinationType? = DestinationType.getByCode(code)

                    if (destinationType != null && imageView != null) {
                        imageView.setDestinationLogo(destinationType)
                        return
                    }
                } else {
                    if (imageView != null) {
                        imageView.setImageDrawable(null)
                        return
                    }
                }
            }
            // No usable destination logo: clear the view
            imgChannelLogo?.setImageDrawable(null)
        }
        else {
            super.populateLogo()
        }


    }

    /**
     * Returns true for every item and every configuration.
     */
    override fun showGradient(): Boolean {
        return true
    }

}
