package awl.application.brand

import android.content.Context
import awl.application.R
import awl.application.session.Subscription
import bond.core.BondApiAuthManager
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.ProfilePayload

/**
 * The phone app's brand settings. Ads, consent collection, upsell messages, UHD quality, email
 * verification, mobility linking, the first-run guide and in-app purchase (its routes end on the IAP error screen: the app has
 * no purchase or front-door screens) are on; off are
 * the analytics services, whose keys the app does not hold; sign-in, profiles, both languages and
 * the catalogue work against the selected environment.
 */
class BrandConfigurationImpl(
    private val context: Context,
    private val bondApiAuthManager: BondApiAuthManager,
) : BrandConfiguration {

    override val uriScheme: String = context.getString(R.string.uri_scheme)
    override val userAgentBrand: String = BRAND
    override val basicAuthToken: String = "YXdsLXBob25lOmF3bC1waG9uZQ=="
    override val bduListBrand: String = BRAND
    override val isUpsellMessageEnabled: Boolean = true
    override val isOfflineDownloadEnabled: Boolean = true
    override val isIAPEnabled: Boolean = true
    override val isDtcEnabled: Boolean = true
    override val isUHDVideoQualityEnabled: Boolean = true
    override val isOnboardingEnabled: Boolean = true
    override val isMobilityLinkingEnabled: Boolean = true
    override val isOneTrustEnabled: Boolean = true
    override var isEmailVerificationFlowEnabled: Boolean = true
    override val isBrazeAnalyticsEnabled: Boolean = false
    override val is1x1TitleToBeShown: Boolean = false
    override val adsEnabled: Boolean = true
    override val isEnglishEnabled: Boolean = true
    override val isFrenchEnabled: Boolean = true

    override fun enabledLanguages(): List<String> =
        listOfNotNull(ENGLISH.takeIf { isEnglishEnabled }, FRENCH.takeIf { isFrenchEnabled })

    /** Subscription code of the account's entitlements (Subscription.resourceCode) -> the package the catalogue names. */
    override fun subscriptionMap(): Map<String, String> =
        Subscription.values().filter { it != Subscription.OTHER }.associate { it.resourceCode to it.uaValue }

    override fun defaultLanguage(): String = ENGLISH

    override fun defaultPlaybackLanguage(): String = ENGLISH

    override val supportedProfileMaturities: List<ProfilePayload.Maturity> = listOf(
        ProfilePayload.Maturity.ADULT,
        ProfilePayload.Maturity.TEEN,
        ProfilePayload.Maturity.OLDER_KID,
        ProfilePayload.Maturity.YOUNGER_KID,
        ProfilePayload.Maturity.PRESCHOOL,
    )

    override val amazonAppKey: String = ""

    /** Surround sound is offered only where the account's plan streams in HD. */
    override fun isSurroundSoundEnabled(context: Context): Boolean = bondApiAuthManager.isHdVideoQuality()

    override val isForecastingAnalyticsAdCallsEnabled: Boolean = false
    override val amazonAdSizeSlotIdForPhone: String = ""
    override val amazonAdSizeSlotIdForTablet: String = ""
    override val adCustomFormatId: String = ""
    override val magniteMobileBannerConfigId: String = ""
    override val magnitePrebidAccountId: String = ""
    override val magniteTabletBannerConfigId: String = ""
    /** The analytics SDK parses both as UUIDs: the nil UUID, as the app holds no workspace of its own. */
    override val permutiveAnalyticsKeys: Pair<String, String> = Pair(NO_WORKSPACE, NO_WORKSPACE)
    override val permutiveBrand: String = BRAND
    override val oneTrustSDKId: String = ""
    override val mParticleAnalyticsKeys: Pair<String, String> = Pair("", "")
    override val optInApiKey: String = "awl-phone"
    override val brandSignature: String = BRAND
    override val isBmAccountEnabled: Boolean = false
    override val isChannelAccessEnabled: Boolean = false
    override val optimizelyDevKey: String = ""
    override val optimizelyProdKey: String = ""
    override val brandName: String = context.getString(R.string.app_name)
    override val productScreenTag: String = BRAND
    override val isPapiEnabledForBrand: Boolean = true
    override val isRotatorIncludeNetworkLogo: Boolean = false
    override val isOptinUnauthEnabled: Boolean = false

    // The CMS knows the app under the brand that AppModule reads the remote config for.
    override fun cmsAppId(): String = "ctv"

    override val isAuthConstraintEnabled: Boolean = true
    override val isBrandedRowEnabled: Boolean = false

    override fun usePromoTeaserSecondaryButtonStyleForNonPlayableContent(): Boolean = false

    override fun shouldDisplayPromoTeaserLineImage(): Boolean = false

    override val isRepackagedBrand: Boolean = false
    override val redirectWebsiteResetPin: String = "account/pin"
    override val brandResetPin: String = BRAND

    override fun getAccountManagementService(): String = BRAND

    override fun videoPlaybackAdvertisementSize(): String = "640x480"

    private companion object {
        const val BRAND = "awl"
        const val ENGLISH = "en"
        const val FRENCH = "fr"
        const val NO_WORKSPACE = "00000000-0000-0000-0000-000000000000"
    }
}
