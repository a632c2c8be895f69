/*
 * Builds upsell text for content that the signed-in user cannot play. The two media methods first
 * require authorization, then ask VideoEntitlementsManager whether the resource codes need a
 * subscription, and only then have UpsellMessageUtil build the text. A null result means no
 * message. The live message skips both checks.
 */
package awl.application.content

import android.content.Context
import android.text.Spanned
import awl.application.util.UpsellMessageUtil
import bond.core.auth.VideoEntitlementsManager
import bond.raace.model.MetaDataUpgrade
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import javax.inject.Inject

class UpgradeMessage @Inject constructor(
    val authManager: AuthManager,
    private val entitlementsManager: VideoEntitlementsManager,
    val messageUtil: UpsellMessageUtil,
    val brandConfiguration: BrandConfiguration
) {

    /**
     * False when there is no current profile, as well as when the profile is not master.
     */
    private val isMaster: Boolean
        get() = authManager.currentProfile?.isMaster ?: false

    private val isGoogleIAPUser: Boolean
        get() = authManager.isGoogleIapUser

    private val isBDUUser: Boolean
        get() = authManager.isBDUUser

    /**
     * Returns null when the user is not authorized or when no subscription is required for these
     * codes.
     */
    fun getUpgradeMessage(resourceCodes: Array<String>, metaDataUpgrades: Array<MetaDataUpgrade>, activityContext: Context): Spanned? =
        when {
            authManager.isAuthorized -> doCreateMediaUpgradeMessage(resourceCodes, metaDataUpgrades, activityContext)
            else -> null
        }

    private fun doCreateMediaUpgradeMessage(resourceCodes: Array<String>, metaDataUpgrades:Array<MetaDataUpgrade>,
                                            activityContext: Context) =
        when {
            entitlementsManager.isSubscriptionRequired(resourceCodes) -> {
                // The required subscriptions and the master flag go to UpsellMessageUtil, which
                // formats the message.
                val supportedSubscriptions = entitlementsManager.getRequiredSubscription(resourceCodes)
                messageUtil.getMediaUpgradeMessage(activityContext, supportedSubscriptions, isMaster, metaDataUpgrades)
            }
            else -> null
        }

    /**
     * Applies no authorization or entitlement check; packageName may be null.
     */
    fun getLiveUpgradeMessage(packageName: String?, activityContext: Context) =
        messageUtil.getLiveUpgradeMessage(activityContext, packageName)

    /**
     * Same checks as getUpgradeMessage, but the plain text depends on the Google IAP and BDU flags
     * rather than on which subscriptions are required.
     */
    fun getGenericUpgradeMessage(resourceCodes: Array<String>, activityContext: Context): String? =
        when {
            authManager.isAuthorized -> doCreateGenericMediaUpgradeMessage(resourceCodes, activityContext)
            else -> null
        }

    private fun doCreateGenericMediaUpgradeMessage(resourceCodes: Array<String>, activityContext: Context) =
        when {
            entitlementsManager.isSubscriptionRequired(resourceCodes) -> {
                entitlementsManager.getRequiredSubscription(resourceCodes)
                messageUtil.getGenericMediaUpgradeMessage(activityContext, isGoogleIAPUser, isBDUUser)
            }
            else -> null
        }
}
