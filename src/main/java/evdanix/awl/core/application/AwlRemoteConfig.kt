/*
 * Maps a remote configuration JSON document onto Gson-annotated classes, where each
 * @SerializedName gives the JSON key read into its field. Top-level fields hold feature flags, and
 * nested data classes group the app, in-app purchase, review prompt and copy settings. Every field
 * is a val, so callers only read values after deserialization.
 */
package evdanix.awl.core.application

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Fields start as null or false from their initializers, and a key missing from the JSON keeps
 * that value, so nullable flags let callers tell an absent key from an explicit false.
 */
class AwlRemoteConfig {
    data class App(
        @SerializedName("appVersionCode") val appVersionCode: Int = 0,
        @SerializedName("recoReadTimeout") val recoReadTimeout: Int = 0,
        @SerializedName("facebookSdkEnabled") val facebookSdkEnabled: Boolean = true,
        @SerializedName("tapAdEnabled") val tapAdEnabled: Boolean = false,
    )

    data class IapConfig(
        @SerializedName("minAppVersion") val minAppVersion: Int = 0,
        @SerializedName("priceChangeDetails") val priceChangeDetails: PriceChangeDetails? = null,
    )

    /**
     * Holds one trial text per language, French and English, and each is null when its key is
     * absent.
     */
    data class Copy(
        @SerializedName("trialText_fr") val trialTextFr: String? = null,
        @SerializedName("trialText_en") val trialTextEn: String? = null,
    )

    data class ReviewManagerRemoteConfig(
        @SerializedName("appLaunches") val appLaunches: Int = 0,
        @SerializedName("videoPlaybacks") val videoPlaybacks: Int = 0,
        @SerializedName("retryIntervalMinutes") val retryIntervalMinutes: Long = 0,
    )

    /**
     * priceChangeApplicableOn lists each affected product with its English and French names and
     * its legacy and new prices.
     */
    data class PriceChangeDetails(
        @SerializedName("noticePeriodDays") val noticePeriodDays: Long = 0,
        @SerializedName("priceChangeApplicableOn") val priceChangeApplicableOn: List<PriceChangeApplicableOn>? = null,
    )

    data class PriceChangeApplicableOn(
        @SerializedName("productId") val productId: String,
        @SerializedName("nameEN") val nameEN: String,
        @SerializedName("nameFR") val nameFR: String,
        @SerializedName("legacyPrice") val legacyPrice: Double,
        @SerializedName("newPrice") val newPrice: Double = 1.0,
    )

    @SerializedName("reviewManagerConfig")
    val reviewManagerConfig: ReviewManagerRemoteConfig? = null

    @SerializedName("app")
    val app: App? = null

    /**
     * Kept as a raw JsonObject, so its keys are not typed here and callers read them by name.
     */
    @SerializedName("optin")
    val optin: JsonObject? = null

    @SerializedName("optinBDUs")
    val optinBDUs: List<String>? = null

    val papiFeatureEnabled: Boolean? = null

    @SerializedName("dvFeatureEnabled")
    val dvFeatureEnabled: Boolean? = null

    @SerializedName("iapFeatureEnabled")
    val iapFeatureEnabled: Boolean? = null

    @SerializedName("apqFeatureEnabled")
    val apqFeatureEnabled: Boolean = false

    @SerializedName("smartIdEnabled")
    val smartIdEnabled: Boolean = false

    @SerializedName("adobeAnalyticsEnabled")
    val adobeAnalyticsEnabled: Boolean? = null

    @SerializedName("iapConfig")
    val iapConfig: IapConfig? = null

    @SerializedName("confiantAdsProtectionEnable")
    val confiantAdsProtectionEnable: Boolean? = null

    @SerializedName("bmaAccountEnable")
    val bmaAccountEnable: Boolean? = null

    @SerializedName("emailVerificationFlowEnabled")
    val emailVerificationFlowEnabled: Boolean = false

    @SerializedName("userRegistrationPhoneNumberRequired")
    val userRegistrationPhoneNumberRequired: Boolean? = null

    @SerializedName("copy")
    val copy: Copy? = null

    @SerializedName("pictureInPictureEnabled")
    val pictureInPictureEnabled: Boolean? = null
}
