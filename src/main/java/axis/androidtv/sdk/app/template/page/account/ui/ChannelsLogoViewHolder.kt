/*
 * Binds a subscription type code to the channel logo image, choosing the Noovo or CTV logo set by
 * app configuration. A code that matches no type of the chosen set leaves the logo image
 * unchanged.
 */
package axis.androidtv.sdk.app.template.page.account.ui

import android.view.View
import androidx.core.content.ContextCompat
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseApptvViewHolder
import axis.androidtv.sdk.app.databinding.ListItemSubscriptionChannelBinding
import axis.androidtv.sdk.app.extension.setCtvSubscriptionLogoByType
import axis.androidtv.sdk.app.extension.setNoovoSubscriptionLogoByType
import axis.androidtv.sdk.app.template.page.model.CtvSubscriptionType
import axis.androidtv.sdk.app.template.page.model.NoovoSubscriptionType
import bell.util.ConfigUtil

class ChannelsLogoViewHolder(view: View) : BaseApptvViewHolder(view) {
    val binding: ListItemSubscriptionChannelBinding = ListItemSubscriptionChannelBinding.bind(view)

    fun bind(subscriptionType: String, isAvailableSubscription: Boolean) {
        with(binding) {
            // In the Noovo branch the availability flag goes to the logo extension, while the CTV
            // branch applies it as a color tint instead.
            if (ConfigUtil.isNoovo()) {
                NoovoSubscriptionType.getByCode(subscriptionType)?.let {
                    itemChannelLogo.setNoovoSubscriptionLogoByType(it, isAvailableSubscription)
                }
            } else {
                CtvSubscriptionType.getByCode(subscriptionType)
                    ?.let { itemChannelLogo.setCtvSubscriptionLogoByType(it) }
                // The tint is applied even when the code matched no CTV type, so an unavailable
                // cell in this branch is tinted whatever its logo.
                itemChannelLogo.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (!isAvailableSubscription) R.color.account_subscription_logo_unavalible
                        else R.color.account_subscription_logo_avalible
                    )
                )
            }
        }
    }

}
