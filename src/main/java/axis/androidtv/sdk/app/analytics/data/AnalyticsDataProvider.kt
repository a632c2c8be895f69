/*
 * Gathers device, account, session and build values for analytics once, when the provider is
 * constructed, and exposes them as read-only properties. Only networkChangedTimestamp changes
 * afterward. initialize subscribes to connectivity changes and stamps the time of each settled
 * change, so that field stays at zero until initialize has been called and a change has arrived.
 */
package axis.androidtv.sdk.app.analytics.data

import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.player.util.capitalized
import axis.androidtv.sdk.app.utils.getBaseCdnUrl
import bell.config.BuildConfig
import bell.util.ConfigUtil

import capi.identity.CapiConstants

import java.util.concurrent.TimeUnit

class AnalyticsDataProvider(
    context: Context,
    sessionManager: SessionManager,
    accountInteractor: AccountInteractor
) {

    val accountLanguage: String
    val aisUid: String
    val appVersionId: String
    val bduName: String
    val capiProvider: String
    val contentCdn: String
    val newRelicCoreVersion: String
    val deviceId: String
    val drm: String
    val maturity: String
    val senderAppName: String
    val senderAppVersion: String
    val subscriptions: String
    val tokenScope: String
    val userAgentName: String
    val userId: String
    val screenWidth: Int
    val screenHeight: Int
    var networkChangedTimestamp: Long = 0L

    /**
     * Each value is read once here, so later account or session changes are not seen until a new
     * provider is built.
     */
    init {
        screenWidth = UiUtils.getScreenWidth(context)
        screenHeight = UiUtils.getScreenHeight(context)
        accountLanguage = sessionManager.languageCode
        // A missing AIS id falls back to the text NA, as the user id does below, rather than
        // staying null.
        aisUid = accountInteractor.resolveAisIdFromCapiAccessToken() ?: "NA"
        appVersionId = "118464904f"
        bduName = accountInteractor.resolveBDUProvider()
        capiProvider = CapiConstants.capiUrl
        contentCdn = getBaseCdnUrl()
        newRelicCoreVersion = "6.5.0"
        deviceId = DeviceUtils.getDeviceID(context)
        drm = "widevine".capitalized()
        maturity = accountInteractor.resolveMaturityLevelFromCapiToken()
        senderAppName = "${BuildConfig.APPLICATION.name.lowercase()} ${ConfigUtil.getDeviceType()}"
        senderAppVersion = "2.18.7-d3"
        // A null subscription value becomes an empty string.
        subscriptions = accountInteractor.getUserSubscriptions().orEmpty()
        tokenScope = accountInteractor.getRawTokenScope()
        userAgentName = ConfigUtil.getDeviceType()
        userId = accountInteractor.resolveUserId() ?: "NA"
    }

    fun initialize() {
        // Debounce turns a burst of changes within one second into one timestamp, taken a second
        // after the last change. The returned subscription is not stored, and each call to
        // initialize adds another listener.
        ConnectivityModel.connectivityChangesRelay
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtils.Observables.setSchedulers())
            .subscribe({
                networkChangedTimestamp = System.currentTimeMillis()
            }, {
                AxisLogger.instance().e("Connectivity listener error", it)
            })
    }
}
