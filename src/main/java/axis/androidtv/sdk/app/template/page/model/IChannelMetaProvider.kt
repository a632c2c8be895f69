/*
 * Common shape of the per-brand channel enums that channelLogos returns.
 */
package axis.androidtv.sdk.app.template.page.model

interface IChannelMetaProvider {
    val value: String
    val pagePath: String
    val logoRes: Int
}
