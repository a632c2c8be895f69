/*
 * Binds a destination's logo, looked up by its code, into an image view.
 */
package axis.androidtv.sdk.app.binding

import android.widget.ImageView
import axis.androidtv.sdk.app.extension.setDestinationLogo
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType

data class DestinationLogoImageSpecification(val destinationCode: String) : ImageSpecification() {
    override fun setImageTo(view: ImageView) {
        // An unmatched code leaves the view unchanged rather than clearing it.
        DestinationType.getByCode(destinationCode)?.let {
            view.setDestinationLogo(it)
        }
    }
}
