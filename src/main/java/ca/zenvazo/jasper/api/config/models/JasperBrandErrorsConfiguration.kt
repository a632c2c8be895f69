package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Every entry is nullable with a null default, so kotlinx.serialization treats each key as
 * optional: a payload that omits an error case still decodes, and that case reads as null.
 */
@Serializable
public data class JasperBrandErrorsConfiguration(
    val airplayUnavailable: JasperBrandErrorConfiguration? = null,
    val capiMediaError: JasperBrandErrorConfiguration? = null,
    val connectionLost: JasperBrandErrorConfiguration? = null,
    val downloadedContentOnAirplay: JasperBrandErrorConfiguration? = null,
    val drmMobile: JasperBrandErrorConfiguration? = null,
    val drmWeb: JasperBrandErrorConfiguration? = null,
    val drmDegraded: JasperBrandErrorConfiguration? = null,
    val jailbrokenOrRootedDevice: JasperBrandErrorConfiguration? = null,
    val liveStreamTimeout: JasperBrandErrorConfiguration? = null,
    val manifestAuthentication: JasperBrandErrorConfiguration? = null,
    val manifestAuthorization: JasperBrandErrorConfiguration? = null,
    val manifestBlackoutConstraints: JasperBrandErrorConfiguration? = null,
    val manifestConcurrency: JasperBrandErrorConfiguration? = null,
    val manifestGeolocationConstraints: JasperBrandErrorConfiguration? = null,
    val manifestInternalServer: JasperBrandErrorConfiguration? = null,
    val manifestNotFound: JasperBrandErrorConfiguration? = null,
    val manifestParentalControl: JasperBrandErrorConfiguration? = null,
    val manifestRestrictedProxy: JasperBrandErrorConfiguration? = null,
    val manifestUnauthorizedChannel: JasperBrandErrorConfiguration? = null,
    val mediaSource: JasperBrandErrorConfiguration? = null,
    val mediaCodec: JasperBrandErrorConfiguration? = null,
    val platformPlayerSetup: JasperBrandErrorConfiguration? = null,
    val networkTimeout: JasperBrandErrorConfiguration? = null,
    val timeout: JasperBrandErrorConfiguration? = null,
    val wifiOnly: JasperBrandErrorConfiguration? = null,
    val wifiOnlyAtStart: JasperBrandErrorConfiguration? = null,
    val unknown: JasperBrandErrorConfiguration? = null,
) {
    public companion object {
        /**
         * Holds null for every error case. Data-class equality makes it equal to any instance
         * decoded from an empty object, and its read-only properties let this single instance be
         * shared.
         */
        public val DEFAULT: JasperBrandErrorsConfiguration = JasperBrandErrorsConfiguration()
    }
}
