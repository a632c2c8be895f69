/*
 * Shows one channel logo cell per subscription type code, binding every cell with the same
 * availability flag given at construction.
 */
package axis.androidtv.sdk.app.template.page.account.ui

import android.view.ViewGroup
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseApptvAdapter

class ChannelsAdapter(
    private val subscriptionTypes: List<String>,
    private val isAvailableSubscription: Boolean
) : BaseApptvAdapter<ChannelsLogoViewHolder>() {
    /**
     * Each cell inflates the layout that ChannelsLogoViewHolder binds to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsLogoViewHolder {
        return ChannelsLogoViewHolder(
            layoutInflater.inflate(
                R.layout.list_item_subscription_channel,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = subscriptionTypes.size

    override fun onBindViewHolder(holder: ChannelsLogoViewHolder, position: Int) {
        holder.bind(subscriptionTypes[position], isAvailableSubscription)
    }
}
