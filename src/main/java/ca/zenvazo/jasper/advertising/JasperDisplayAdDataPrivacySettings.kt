/*
 * Holds the non-personalized ads setting in both boolean and string form.
 */
package ca.zenvazo.jasper.advertising

data class JasperDisplayAdDataPrivacySettings(
    val nonPersonalizedAdsSettingToBoolean: Boolean,
    val nonPersonalizedAdsSettingToString: String
)
