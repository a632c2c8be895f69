/*
 * Holds optional live channel switcher settings, where null means unset, and merges two of them so
 * the incoming one wins field by field.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerLiveChannelSwitcherConfiguration (
    val enabled: Boolean? = null,
    val collectionId: String? = null,
    val displayUnsubscribedChannels: Boolean? = null
) {
    companion object {
        //Defaults
        const val LIVE_CHANNEL_SWITCHER_ENABLED_DEFAULT = false
        const val LIVE_CHANNEL_SWITCHER_DISPLAY_UNSUBSCRIBED_CHANNELS_DEFAULT = false
        /**
         * All fields are null, so merging another configuration into it yields that
         * configuration's values.
         */
        val DEFAULT = JasperBrandPlayerLiveChannelSwitcherConfiguration()
    }
}

/**
 * This method merges one JasperBrandPlayerLiveChannelSwitcherConfiguration object into another
 */
internal fun JasperBrandPlayerLiveChannelSwitcherConfiguration?.mergeWith(other: JasperBrandPlayerLiveChannelSwitcherConfiguration): JasperBrandPlayerLiveChannelSwitcherConfiguration {
    //If this config is null, then we just use the other one
    if(this == null) return other

    // Each field takes other's value unless it is null: other.enabled = null with this.enabled =
    // true gives true, so other can never reset a set field to null.
    return JasperBrandPlayerLiveChannelSwitcherConfiguration(
        enabled = other.enabled ?: this.enabled,
        collectionId = other.collectionId ?: this.collectionId,
        displayUnsubscribedChannels = other.displayUnsubscribedChannels
            ?: this.displayUnsubscribedChannels,
    )
}
