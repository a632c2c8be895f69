package evdanix.awl.core.application

import android.content.Context

import evdanix.awl.core.session.ProfilePayload

/**
 * Per-brand settings and keys. isBilingual() is derived from enabledLanguages(): a result like
 * ["en", "fr"] gives true, while a single language or an empty list gives false. playStoreUrl()
 * defaults to an empty string unless a brand overrides it. isEmailVerificationFlowEnabled is the
 * only mutable property, so implementations must allow it to be reassigned after construction. All
 * other properties and functions without a body have no default, and every brand must supply them.
 */
interface BrandConfiguration {
    /**
     * Account Center URI scheme
     */
    val uriScheme: String

    /**
     * Backend Endpoints User Agent
     */
    val userAgentBrand: String

    /**
     * Backend Endpoints Basic Auth Token
     */
    val basicAuthToken: String

    /**
     * BDU List Endpoint brand
     */
    val bduListBrand: String

    /**
     * Indicates if Upsell message in Stream Finished screen is enabled.
     */
    val isUpsellMessageEnabled: Boolean

    /**
     * Indicates if An offline download option should be available.
     */
    val isOfflineDownloadEnabled: Boolean

    /**
     * Indicates if IAP flow is enabled.
     */
    val isIAPEnabled: Boolean

    /**
     * Indicated if the current experience is DTC.
     */
    val isDtcEnabled: Boolean

    /**
     * Indicates long term UHD video quality Feature Flag.
     */
    val isUHDVideoQualityEnabled: Boolean

    /**
     * Indicates if onBoarding screens should be shown.
     */
    val isOnboardingEnabled: Boolean

    /**
     * Indicates if Linking Account option should be available.
     */
    val isMobilityLinkingEnabled: Boolean

    /**
     * Indicates if account management collects consents.
     */
    val isOneTrustEnabled: Boolean

    /**
     * Indicates if An email verification flow should be available
     * and - in certain cases - a cff-dialog shown, that handles the email verification-flow.
     */
    var isEmailVerificationFlowEnabled: Boolean

    /**
     * Indicates if Braze analytics is enabled
     */
    val isBrazeAnalyticsEnabled: Boolean

    /**
     * Indicates if app should use special design for 1x1 logos
     */
    val is1x1TitleToBeShown: Boolean

    /**
     * Indicates if ads are enabled for the brand
     */
    val adsEnabled: Boolean

    /**
     * Indicates if English is enabled for the brand
     */
    val isEnglishEnabled: Boolean

    /**
     * Indicates if French is enabled for the brand
     */
    val isFrenchEnabled: Boolean

    /**
     * List of language that are enabled on a brand config level.
     */
    fun enabledLanguages(): List<String>

    /**
     * Checks if brand's config is bilingual based on number of languages configured
     */
    fun isBilingual() = enabledLanguages().size > 1

    /**
     * List of subscription devices that brand has. Each brand has different number of subscriptions
     */
    fun subscriptionMap(): Map<String, String>

    /**
     * The brand's default language
     */
    fun defaultLanguage(): String

    /**
     * The default audio language for the video player
     */
    fun defaultPlaybackLanguage(): String

    /**
     * Returns the list of eligible supported profile maturities.
     */
    val supportedProfileMaturities: List<ProfilePayload.Maturity>

    /**
     * Returns the amazon App key for upl advertiser id.
     */
    val amazonAppKey: String

    /**
     * Returns a boolean flag to decide if surround sound audio options should be surfaced.
     */
    fun isSurroundSoundEnabled(context: Context): Boolean

    /**
     * Returns a boolean to indicate if the current brand display AdsAnalytics
     */
    val isForecastingAnalyticsAdCallsEnabled: Boolean

    /**
     * Returns a string to represent amazon bid ceiling for mobile banner slot for the phone
     */
    val amazonAdSizeSlotIdForPhone: String

    /**
     * Returns a string to represent amazon bid ceiling for mobile banner slot for the tablet
     */
    val amazonAdSizeSlotIdForTablet: String

    /**
     * Returns a string to represent custom format id for mobile banner slot
     */
    val adCustomFormatId: String

    /**
     * Returns a string for the magnite mobile banner size
     */
    val magniteMobileBannerConfigId: String

    /**
     * Returns a string for the magnite prebid account id
     */
    val magnitePrebidAccountId: String

    /**
     * Returns a string for the magnite tablet banner size
     */
    val magniteTabletBannerConfigId: String


    /**
     * Used to identify permutive analytics workspace ID and API key
     */
    val permutiveAnalyticsKeys: Pair<String, String>

    /**
     * Used to identify permutive brand
     */
    val permutiveBrand: String

    /**
     * Returns the OneTrust SDK id for the brand
     */
    val oneTrustSDKId: String

    /**
     * Returns the mParticle prod token and secret
     */
    val mParticleAnalyticsKeys: Pair<String, String>

    /**
     * returns the opt-in API key
     */
    val optInApiKey: String

    /**
     * returns the brand signature
     */
    val brandSignature: String

    /**
     * Returns whether BM accounts are enabled for this brand.
     */
    val isBmAccountEnabled: Boolean

    /**
     * Returns the playstore road-to-purchase url.
     */
    open fun playStoreUrl(): String = ""


    /**
     * Returns whether channel access is enabled for this brand
     */
    val isChannelAccessEnabled: Boolean

    /**
     * Returns the optimizely Dev SDK key for the brand
     */
    val optimizelyDevKey: String

    /**
     * Returns the optimizely Prod SDK key for the brand
     */
    val optimizelyProdKey: String

    /**
     * Env title for the account page
     */
    val brandName: String

    /**
     * Product screen tag for images on the product's screen
     */
    val productScreenTag: String

    /**
     * Indicates if PAPI is enabled for the brand
     */
    val isPapiEnabledForBrand: Boolean

    /**
     * Property to be used for rotator content
     */
    val isRotatorIncludeNetworkLogo: Boolean

    /**
     * Used for checking if OptIn Unauth is enabled
     */

    val isOptinUnauthEnabled: Boolean
    /**
     * CMS App ID for fetching service definitions from specific CMS channels.
     */
    fun cmsAppId(): String


    /**
     * Determines to enable (or disable) the AuthConstraint "class".
     */
    val isAuthConstraintEnabled: Boolean

    /**
     * Used to show recommendation bar (explore row) in Stream Finished Screen
     */
    val isBrandedRowEnabled: Boolean

    /**
     * Feature flag for using the secondary button style of promo teasers for non-playable content.
     */
    fun usePromoTeaserSecondaryButtonStyleForNonPlayableContent(): Boolean

    /**
     * indicated if app should properly show the promo logo
     */
    fun shouldDisplayPromoTeaserLineImage(): Boolean

    /**
     * Returns a boolean to indicate if the current brand is a repackaged app.
     */
    val isRepackagedBrand: Boolean

    /**
     * Has no default, so every brand must provide a value.
     */
    val redirectWebsiteResetPin: String

    /**
     * Has no default, so every brand must provide a value.
     */
    val brandResetPin: String

    /**
     * Has no default, so every brand must supply it.
     */
    fun getAccountManagementService(): String

    /**
     * Has no default, so every brand must supply it.
     */
    fun videoPlaybackAdvertisementSize(): String

}
