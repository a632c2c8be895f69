/*
 * Turns a possibly incomplete data-privacy configuration into concrete values, including both
 * forms of the non-personalized-ads flag.
 */
package ca.zenvazo.jasper.dataprivacy

import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyConfiguration

internal object JasperDataPrivacyHelper {
    /**
     * A null receiver or any null field becomes true, so a missing configuration grants every
     * permission.
     */
    internal fun JasperDataPrivacyConfiguration?.setDefaultValuesForNulls(): JasperDataPrivacyConfiguration {
        return JasperDataPrivacyConfiguration(
            this?.personalization ?: true,
            this?.analytics ?: true,
            this?.advertising ?: true,
            this?.geolocation ?: true
        )
    }

    internal fun nonPersonalizedAdsToBooleanValue(dataPrivacy: JasperDataPrivacyConfiguration): Boolean {
        // Only an explicit false for advertising returns true; null counts as consent, like true.
        return when (dataPrivacy.advertising) {
            true, null -> false
            false -> true
        }
    }

    // 0 = false = I consent to personalized ads
    // 1 = true = I DON'T consent to personalized ads
    internal fun nonPersonalizedAdsToStringValue(dataPrivacy: JasperDataPrivacyConfiguration): String {
        // The string form follows the same rule as the Boolean form, so null advertising gives
        // "0".
        return when (dataPrivacy.advertising) {
            true, null -> "0"
            false -> "1"
        }
    }
}
