/*
 * Sorts the signed-in user into a DTCUserType using the auth manager's flags and the entitlements
 * manager's subscription state.
 */
package awl.application.usertype

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager

class AuthUserTypeMng(
    var entitlementsManager: VideoEntitlementsManager,
    val authManager: AuthManager,
    val brandConfiguration: BrandConfiguration
) {

    fun getDtcUserType(): DTCUserType? {
        // Order matters: IAP is tested first, so an IAP user is IAP even without subscriptions. A
        // remaining DTC user with subscriptions is OTHER, and a non-DTC user gets null.
        val userType: DTCUserType? = if (authManager.isGoogleIapUser) {
            DTCUserType.IAP

        } else if (authManager.isDTCUser && !entitlementsManager.hasSubscriptions) {
            DTCUserType.NO_SUBSCRIPTION

        } else if (authManager.isDTCUser && !authManager.isGoogleIapUser) {
            DTCUserType.OTHER
        } else {
            null
        }

        return userType
    }

    enum class DTCUserType { IAP, NO_SUBSCRIPTION, OTHER }
}
