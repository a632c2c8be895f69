/*
 * Returns the logo enum for the current variant; every variant except Crave and CTV gets Noovo
 * entries.
 */
package axis.androidtv.sdk.app.template.page.model

import bell.util.ConfigUtil

val channelLogos: Array<IChannelMetaProvider>
    get() = (when {
        ConfigUtil.isCrave() -> CraveChannelLogo.values()
        ConfigUtil.isCtv() -> CTVChannelLogo.values()
        else -> NoovoChannelLogo.values()
    }) as Array<IChannelMetaProvider>
