/*
 * Declares the per-brand settings that the app reads: names, keys, ad slot ids, feature switches
 * and auth values. Code works against this interface, and each brand supplies its own values.
 */
package awl.core.application

import java.util.HashMap

import kotlin.Pair

/**
 * No member has a default, so an implementation has to provide every value. Only the members typed
 * as nullable may be null.
 */
interface BrandConfiguration {
    val brandName: String
    val productScreenTag: String?
    val amazonAppKey: String
    val redirectWebsiteResetPin: String
    val optInApiKey: String
    val adsEnabled: Boolean
    val isUpsellMessageEnabled: Boolean
    val amazonAdSizeSlotIdForPhone: String
    val amazonAdSizeSlotIdForTablet: String
    val permutiveAnalyticsKeys: Pair<String, String>?
    val accountManagementService: String?
    val entitlementMapping: HashMap<String?, String?>?
    val optimizelyKey: String
    val bduListBrand: String
    val permutiveBrand: String
    val brandResetPin: String
    val isRotatorIncludeNetworkLogo: Boolean
    val isNoSubscriptionsAllowed: Boolean
    val isOfflineDownloadEnabled: Boolean
    val isDtcEnabled: Boolean
    val isChannelAccessEnabled: Boolean
    val isSurroundSoundEnabled: Boolean
    val isAuthConstraintEnabled: Boolean
    val isFrenchEnabled: Boolean
    val isBrazeAnalyticsEnabled: Boolean
    val basicAuthToken: String
    val is1x1TitleToBeShown: Boolean
    val isDisplayRedLineImage: Boolean
}
