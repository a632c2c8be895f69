/*
 * Maps each device-dependent setting to the name of the custom field that holds it. Keys are
 * private constants exposed through getters. Most getters pick a key by running the ConfigUtil
 * device checks in order and return an empty string when none match. The rest return one fixed key
 * whatever the device. The object holds no state, so the getters can be called in any order.
 */
package axis.android.sdk.client.config

import axis.android.sdk.common.multilingual.AppLanguages

import bell.util.ConfigUtil.isAndroidTv
import bell.util.ConfigUtil.isBellStreamer
import bell.util.ConfigUtil.isFacebookPortal
import bell.util.ConfigUtil.isFireTv
import bell.util.ConfigUtil.isGoogleTv

object CustomFieldsUtils {
    /**
     * Keys come in two forms: a prefix before a pipe, or the device name folded into one word.
     * Each is returned verbatim, so editing a constant changes the exact field name every caller
     * receives.
     */
    private const val RESUME_POINT_INTERVAL = "global_interval"
    private const val HIDE_TSN_CHANGE_IAP = "tv_android_hideChangeIAP"
    private const val HIDE_TSN_ONE_ACCOUNT = "tv_android_hideOneAccount"
    private const val TSN_PACKAGE_PAGES = "iap_subscription_pages"
    private const val TSN_IAP_FLOW = "tv_android|TsnIapFlow"
    private const val DISABLE_IAP_FLOW = "tv_android|DisableIAPFlow"
    private const val MIN_SUPPORTED_VERSION_TV_ANDROID = "tv_android|minSupportedVersion"
    private const val MIN_SUPPORTED_VERSION_TV_FIRE = "tv_fire|minSupportedVersion"
    private const val MIN_SUPPORTED_VERSION_FACEBOOK_PORTAL = "facebook_portal|minSupportedVersion"
    private const val ON_BOARDING_TV_ANDROID = "tv_android|OnBoardingMessageToUser"
    private const val ON_BOARDING_TV_FIRE = "tv_fire|OnBoardingMessageToUser"
    private const val ON_BOARDING_FACEBOOK_PORTAL = "facebook_portal|OnBoardingMessageToUser"
    private const val SUBSCRIPTION_V2_TV_ANDROID = "tv_android|subscriptionV2"
    private const val SUBSCRIPTION_V2_TV_FIRE = "tv_fire|subscriptionV2"
    private const val SUBSCRIPTION_V2_FACEBOOK_PORTAL = "facebook_portal|subscriptionV2"
    private const val ENABLE_QRCODE_SIGN_IN_GOOGLE_TV = "tv_google|EnableBDUSignInImprovement"
    private const val ENABLE_QRCODE_SIGN_IN_FIRE_TV = "tv_fire|EnableBDUSignInImprovement"
    private const val ENABLE_QRCODE_SIGN_IN_ANDROID_TV = "tv_android|EnableBDUSignInImprovement"
    private const val ENABLE_QRCODE_SIGN_IN_BELL_STREAMER = "tv_streamer|EnableBDUSignInImprovement"
    private const val ANDROID_TV_CHANNEL_EN = "AndroidTvDefaultChannel_En"
    private const val ANDROID_TV_CHANNEL_FR = "AndroidTvDefaultChannel_Fr"
    private const val ENABLE_ADS_GOOGLETV = "EnableAdsGoogleTV"
    private const val ENABLE_ADS_STREAMER = "EnableAdsStreamer"
    private const val ENABLE_ADS_FIRETV = "EnableAdsFireTV"
    private const val ENABLE_ADS_ANDROIDTV = "EnableAdsAndroidTV"
    private const val ACTIVATION_URL_ANDROID_TV = "BellActivationPageUrlAndroidTv"
    private const val ACTIVATION_URL_FACEBOOK_PORTAL = "BellActivationPageUrlFacebookPortal"
    private const val ACTIVATION_URL_FIRE_TV = "BellActivationPageUrlFireTv"
    private const val ENABLE_CONVIVA_ANDROID_TV = "EnableConvivaAndroidTV"
    private const val ENABLE_CONVIVA_FACEBOOK_PORTAL = "EnableConvivaFacebook"
    private const val ENABLE_CONVIVA_FIRE_TV = "EnableConvivaFireTV"
    private const val ENABLE_NEWRELIC_ANDROIDTV = "EnableNewRelicQoSAndroidTV"
    private const val ENABLE_NEWRELIC_FACEBOOKPORTAL = "EnableNewRelicQoSFacebookPortal"
    private const val ENABLE_NEWRELIC_FIRETV = "EnableNewRelicQoSFireTV"
    private const val ENABLE_FEATURE_FIRETV = "EnableMparticleFireTV"
    private const val ENABLE_FEATURE_ANDROIDTV = "EnableMparticleAndroidTV"
    private const val ENABLE_SMART_ID_ANDROID_TV = "EnableSmartIDAndroidTV"
    private const val ENABLE_SMART_ID_FIRE_TV = "EnableSmartIDFireTV"
    private const val ENABLE_ADOBE_ANDROIDTV = "tv_androidTV|enableAdobe"
    private const val ENABLE_ADS_ON_CRAVE_AND_ANNUAL_IAP =
        "EnableAdsOnCraveAnnualIAPAndroidTV"
    private const val SMART_ID_ENDPOINT_PATH = "SmartIdEndpointPath"
    /**
     * These hold field names only, not the values stored under those fields.
     */
    private const val API_KEY = "SmartIdSipApiKey"
    private const val HASHED_API_SECRET = "SmartIdSipHashApiSecret"
    private const val PUBLISHER_ID = "SmartIdPublisherId"
    /**
     * Unlike the keys above, these constants are public so other code can read them directly;
     * AMAZON_DEEPLINK_DATA is also returned by getAmazonDeeplinkData.
     */
    const val AMAZON_DEEPLINK_DATA = "AmznDeeplinkData"
    const val DEVICES_FORCED_H264 = "DEVICES_FORCED_H264"
    /**
     * Flag values come in two spellings, On/Off and true/false, so a value comparison has to use
     * the pair that matches the field being read.
     */
    const val FLAG_ENABLED_VALUE = "On"
    const val FLAG_DISABLED_VALUE = "Off"
    const val FLAG_ENABLED_VALUE_BOOLEAN = "true"
    const val FLAG_DISABLED_VALUE_BOOLEAN = "false"

    @JvmStatic
    fun getNewRelicEnabledCustomFieldName() = when {
        isFireTv() -> ENABLE_NEWRELIC_FIRETV
        isAndroidTv() -> ENABLE_NEWRELIC_ANDROIDTV
        isFacebookPortal() -> ENABLE_NEWRELIC_FACEBOOKPORTAL
        else -> ""
    }

    /**
     * Unlike most switches here, the keys are inline literals rather than named constants.
     */
    @JvmStatic
    fun getBrazeEnabledCustomFieldName() = when {
        isFireTv() -> "FireTVBraze"
        isAndroidTv() -> "AndroidTVBraze"
        isFacebookPortal() -> "FacebookPortalBraze"
        else -> ""
    }

    /**
     * isGoogleTv and isBellStreamer are tested before isAndroidTv. A device for which both
     * isGoogleTv and isAndroidTv return true therefore gets the isGoogleTv key, and reordering the
     * branches would change that.
     */
    @JvmStatic
    fun getQRCodeSignInEnabledCustomFieldName() = when {
        isGoogleTv() -> ENABLE_QRCODE_SIGN_IN_GOOGLE_TV
        isBellStreamer() -> ENABLE_QRCODE_SIGN_IN_BELL_STREAMER
        isFireTv() -> ENABLE_QRCODE_SIGN_IN_FIRE_TV
        isAndroidTv() -> ENABLE_QRCODE_SIGN_IN_ANDROID_TV
        else -> ""
    }

    @JvmStatic
    fun getAdsEnabledCustomFieldName() = when {
        isGoogleTv() -> ENABLE_ADS_GOOGLETV
        isBellStreamer() -> ENABLE_ADS_STREAMER
        isFireTv() -> ENABLE_ADS_FIRETV
        isAndroidTv() -> ENABLE_ADS_ANDROIDTV
        else -> ""
    }

    /**
     * Only two device checks are tested, so a device that passes only isFacebookPortal gets an
     * empty string here.
     */
    @JvmStatic
    fun getSmartIdEnabledCustomFieldName() = when {
        isFireTv() -> ENABLE_SMART_ID_FIRE_TV
        isAndroidTv() -> ENABLE_SMART_ID_ANDROID_TV
        else -> ""
    }

    /**
     * This and the fixed getters that follow return the same key whatever the device checks
     * report.
     */
    @JvmStatic
    fun getAdobeEnabledCustomFieldName() = ENABLE_ADOBE_ANDROIDTV

    @JvmStatic
    fun getAdsOnCraveAndAnnualIAP() = ENABLE_ADS_ON_CRAVE_AND_ANNUAL_IAP

    @JvmStatic
    fun getAmazonDeeplinkData() = AMAZON_DEEPLINK_DATA

    @JvmStatic
    fun getEnableConvivaConstantForDevice() = when {
        isFireTv() -> ENABLE_CONVIVA_FIRE_TV
        isAndroidTv() -> ENABLE_CONVIVA_ANDROID_TV
        isFacebookPortal() -> ENABLE_CONVIVA_FACEBOOK_PORTAL
        else -> ""
    }

    @JvmStatic
    fun getActivationUrlConstantForDevice() = when {
        isFireTv() -> ACTIVATION_URL_FIRE_TV
        isAndroidTv() -> ACTIVATION_URL_ANDROID_TV
        isFacebookPortal() -> ACTIVATION_URL_FACEBOOK_PORTAL
        else -> ""
    }

    /**
     * Compares the given code with the languageCode of the two AppLanguages entries by exact,
     * case-sensitive string equality. For example, the ENGLISH_CA code gives
     * ANDROID_TV_CHANNEL_EN, while any other code, including the same letters in a different case,
     * gives an empty string.
     */
    @JvmStatic
    fun getAndroidTvChannelName(language: String) = when (language) {
        AppLanguages.ENGLISH_CA.languageCode -> ANDROID_TV_CHANNEL_EN
        AppLanguages.FRENCH_CA.languageCode -> ANDROID_TV_CHANNEL_FR
        else -> ""
    }

    @JvmStatic
    fun getSmartIdEndpointPath() = SMART_ID_ENDPOINT_PATH

    @JvmStatic
    fun getSmartIdAPIKey() = API_KEY

    @JvmStatic
    fun getSmartIdAPISecret() = HASHED_API_SECRET

    @JvmStatic
    fun getPublisherId() = PUBLISHER_ID

    @JvmStatic
    fun getResumePointIntervalCustomField() = RESUME_POINT_INTERVAL

    @JvmStatic
    fun getMParticleEnabledCustomFieldName(): String = when {
        isFireTv() -> ENABLE_FEATURE_FIRETV
        isAndroidTv() -> ENABLE_FEATURE_ANDROIDTV
        else -> ""
    }

    /**
     * These subscription keys are fixed across devices, unlike getMinSupportedVersionCustomField
     * and the per-device getters after it.
     */
    @JvmStatic
    fun getHideTsnChangeIAPField() = HIDE_TSN_CHANGE_IAP

    @JvmStatic
    fun getHideTsnOneAccountField() = HIDE_TSN_ONE_ACCOUNT

    @JvmStatic
    fun getTsnIapPackagePagesField() = TSN_PACKAGE_PAGES

    @JvmStatic
    fun getTsnIapFlowCustomField() = TSN_IAP_FLOW

    @JvmStatic
    fun getDisableIapFlowCustomField() = DISABLE_IAP_FLOW

    @JvmStatic
    fun getMinSupportedVersionCustomField() = when {
        isFireTv() -> MIN_SUPPORTED_VERSION_TV_FIRE
        isAndroidTv() -> MIN_SUPPORTED_VERSION_TV_ANDROID
        isFacebookPortal() -> MIN_SUPPORTED_VERSION_FACEBOOK_PORTAL
        else -> ""
    }

    @JvmStatic
    fun getOnBoardingCustomField() = when {
        isFireTv() -> ON_BOARDING_TV_FIRE
        isAndroidTv() -> ON_BOARDING_TV_ANDROID
        isFacebookPortal() -> ON_BOARDING_FACEBOOK_PORTAL
        else -> ""
    }

    @JvmStatic
    fun getSubscriptionV2CustomField() = when {
        isFireTv() -> SUBSCRIPTION_V2_TV_FIRE
        isAndroidTv() -> SUBSCRIPTION_V2_TV_ANDROID
        isFacebookPortal() -> SUBSCRIPTION_V2_FACEBOOK_PORTAL
        else -> ""
    }

    /**
     * Same three checks and order as getMinSupportedVersionCustomField, but the keys are literals,
     * so a new device branch needs its own string here.
     */
    @JvmStatic
    fun getRefreshTokenTimerIsDisabledField() = when {
        isFireTv() -> "tv_fire|DisableRefreshTokenTimer"
        isAndroidTv() -> "tv_android|DisableRefreshTokenTimer"
        isFacebookPortal() -> "facebook_portal|DisableRefreshTokenTimer"
        else -> ""
    }
}
