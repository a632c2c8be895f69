/*
 * Holds the analytics tracker facades and starts the New Relic, Braze and mParticle integrations
 * on request. The New Relic and mParticle init methods forward straight to their controllers.
 * initBraze allows Braze only for a signed-in account, a Crave build with the backend flag on, a
 * non-empty account id and a non-BDU user. It turns the controller on only after configuring it,
 * opening a session and setting the user.
 */
package axis.androidtv.sdk.app.analytics

import android.app.Activity
import android.app.Application

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Account
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsBrowseEventsTracker
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsIAPEventsTracker
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker
import axis.androidtv.sdk.app.brazeanalytics.BrazeController
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.utils.isBduUser
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController

import bell.util.ConfigUtil

class AnalyticsViewModel(
        private val accountActions: AccountActions,
        private val configModel: ConfigModel,
        private val tokenDataProvider: TokenDataProvider,
        val analyticsBrowseEventsTracker: AnalyticsBrowseEventsTracker,
        val analyticsOtherCustomEventsTracker: AnalyticsOtherCustomEventsTracker,
        val analyticsIAPEventsTracker: AnalyticsIAPEventsTracker,
        private val brazeController: BrazeController,
        private val mparticleController: MParticleController,
        val newRelicController: BaseNewRelicController) {

    fun initNewRelic(application: Application) {
        newRelicController.startNewRelic(application)
    }

    fun initBraze(application: Application, activity: Activity) {
        // Braze is switched off first, so every early return below leaves it off, even if an
        // earlier call had turned it on.
        brazeController.setEnabled(false)

        val account: Account? = accountActions.accountModel.account

        if (account == null) {
            AxisLogger.instance().i("User is anonymous. Skip Braze initialization")
            return
        }

        if (!isBrazeEnabled()) {
            AxisLogger.instance().i("Braze is disabled on BE")
            return
        }

        val accountId = tokenDataProvider.accountId
        val isBduUser = isBduUser(account)

        AxisLogger.instance().d("initBrazeUser: accountId - $accountId, isBduUser - $isBduUser")

        // Braze needs both an account id and a non-BDU account; failing either keeps it disabled.
        if (!StringUtils.isNullOrEmpty(accountId) && !isBduUser) {
            if(brazeController.configure(application)) {
                brazeController.openSession(application, activity)
                brazeController.setUser(application, accountId!!, account.email)
                // Enabling comes last, after configure succeeded and the session and user are set.
                brazeController.setEnabled(true)
            } else {
                AxisLogger.instance().e("Failed to init Braze")
            }
        } else {
            AxisLogger.instance().i("Braze is disabled for a user")
        }
    }

    fun initMparticle(application: Application) {
        mparticleController.init(application)
    }

    private fun isBrazeEnabled(): Boolean {
        // Both conditions must hold, so a non-Crave build never enables Braze, whatever the custom
        // field says.
        return ConfigUtil.isCrave() && isAnalyticsEnabled(CustomFieldsUtils.getBrazeEnabledCustomFieldName())
    }

    // Enabled unless the custom field is present and set to something other than "On"
    private fun isAnalyticsEnabled(customFieldName: String): Boolean =
            configModel.getCustomField(customFieldName).orElse(null)?.equals("On", true) ?: true
}
