/*
 * Selects the Braze API key from ConfigUtil platform and build checks, tested in order. Any
 * combination not matched gets an empty key, which makes AppBrazeController.configure return
 * false. The endpoint is fixed.
 */
package axis.androidtv.sdk.app.analytics.braze

import axis.androidtv.sdk.app.brazeanalytics.BrazeConfiguration

import bell.util.ConfigUtil

class DefaultBrazeConfiguration : BrazeConfiguration {
    override val apiKey: String
        get() = if (ConfigUtil.isAndroidTv() && ConfigUtil.isProd()) "null"
        else if (ConfigUtil.isFireTv() && ConfigUtil.isProd()) ""
        else if (ConfigUtil.isFacebookPortal() && ConfigUtil.isProd()) ""
        else if (ConfigUtil.isAndroidTv() && ConfigUtil.isStag()) "null"
        else if (ConfigUtil.isFireTv() && ConfigUtil.isStag()) ""
        else if (ConfigUtil.isFacebookPortal() && ConfigUtil.isStag()) ""
        else ""

    override val endpoint: String
        get() = "sdk.iad-03.braze.com"
}
