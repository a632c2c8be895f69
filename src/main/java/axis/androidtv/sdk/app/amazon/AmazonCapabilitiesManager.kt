/*
 * Sends the Fire TV launcher a single capabilities broadcast, but only on Fire TV and only when
 * the flavour defines a partner id. Play extras are added when the flavour names a deep link
 * activity, and subscription codes are added when the account interactor reports an authorised
 * account.
 */
package axis.androidtv.sdk.app.amazon

import android.content.Context
import android.content.Intent

import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.interactor.AccountInteractor

import bell.util.ConfigUtil

/**
 * Tells the Fire TV launcher what the app offers: the partner id, the activity that opens its
 * deep links and, for a signed-in user, the subscriptions the account holds.
 */
class AmazonCapabilitiesManager(private val accountInteractor: AccountInteractor) {

    fun broadcastCapabilities(context: Context) {
        if (!ConfigUtil.isFireTv()) return
        // Either guard ends the call without sending anything: off Fire TV, or when the partner id
        // is null.
        val partnerId = Flavor.amazonPartnerID ?: return
        val intent = Intent(ACTION_CAPABILITIES).apply {
            setPackage(LAUNCHER_PACKAGE)
            putExtra(EXTRA_PARTNER_ID, partnerId)
            // Lets the launcher start this package's named activity with ACTION_VIEW and link data
            // under the given extra name; without an activity none of these extras is set.
            Flavor.deeplinkActivity?.let { activity ->
                putExtra(EXTRA_PLAY_INTENT_PACKAGE, context.packageName)
                putExtra(EXTRA_PLAY_INTENT_CLASS, activity)
                putExtra(EXTRA_PLAY_INTENT_ACTION, Intent.ACTION_VIEW)
                putExtra(EXTRA_DATA_EXTRA_NAME, AmazonConstants.AMAZON_DEEP_LINK_DATA)
            }
            if (accountInteractor.isAccountAuthorized()) {
                // Signed-out users get no subscriptions extra at all; for others the codes are
                // sent as an array.
                putExtra(EXTRA_SUBSCRIPTIONS, accountInteractor.getActiveSubscriptionCodes().toTypedArray())
            }
        }
        context.sendBroadcast(intent)
    }

    private companion object {
        const val ACTION_CAPABILITIES = "com.amazon.device.CAPABILITIES"
        const val LAUNCHER_PACKAGE = "com.amazon.tv.launcher"
        const val EXTRA_PARTNER_ID = "amazon.intent.extra.PARTNER_ID"
        const val EXTRA_PLAY_INTENT_PACKAGE = "amazon.intent.extra.PLAY_INTENT_PACKAGE"
        const val EXTRA_PLAY_INTENT_CLASS = "amazon.intent.extra.PLAY_INTENT_CLASS"
        const val EXTRA_PLAY_INTENT_ACTION = "amazon.intent.extra.PLAY_INTENT_ACTION"
        const val EXTRA_DATA_EXTRA_NAME = "amazon.intent.extra.DATA_EXTRA_NAME"
        const val EXTRA_SUBSCRIPTIONS = "amazon.intent.extra.SUBSCRIPTIONS"
    }
}
