/*
 * Describes an Android sender's cast configuration as a kotlinx.serialization request body
 * covering languages, feature flags, optional identity and user tokens, and ad settings. Nested
 * data classes mirror nested JSON objects and are serialized together with the outer class. Outer
 * nullable fields have no defaults, so callers must pass them explicitly, even as null.
 */
package ca.zenvazo.jasper.common.cast.requests

import kotlinx.serialization.Serializable

@Serializable
data class AndroidCastConfigJsonRequest(
    val config: String,
    val senderType: String,
    val senderPlayerVersion: String,
    val receiverPlayerVersion: String,
    val language: CastLanguageJson,
    val features: CastFeaturesJson,
    val ais: CastAisJson?,
    val userManagement: CastUserManagementJson?,
    val destinationCode: String?,
    val adsEnabled: Boolean,
    val adUnit: CastAdUnit?,
    val dlarParameters: CastDLARParametersJson?,
) {
    /**
     * Ad attributes sit two levels down: adUnit, then hierarchy, then attributes.
     */
    @Serializable
    data class CastAdUnit(
        val hierarchy: CastAdUnitHierarchy
    )

    @Serializable
    data class CastAdUnitHierarchy(
        val attributes: CastAdUnitHierarchyAttributes
    )

    /**
     * Both attributes default to null, so an empty attributes object is valid.
     */
    @Serializable
    data class CastAdUnitHierarchyAttributes(
        val product: String? = null,
        val heroBrand: String? = null
    )

    /**
     * Every field defaults to null, so callers can set only the identifiers they have.
     */
    @Serializable
    data class CastDLARParametersJson(
        val publisherProvidedIdentifier: String? = null,
        val deviceId: String? = null,
        val appTrackingAuthorizationStatus: Int? = null,
        val limitAdTracking: Boolean? = null,
        val persistentUserId: String? = null,
    )

    @Serializable
    data class CastLanguageJson(
        val ui: String,
        val playback: String
    )

    @Serializable
    data class CastFeaturesJson(
        val enableUpnext: Boolean,
        val enableSurroundSound: Boolean,
        val quality: String,
        val skipBreaks: CastConfigSkipBreaksJson
    )

    @Serializable
    data class CastConfigSkipBreaksJson(
        val enable: List<String>
    )

    @Serializable
    data class CastAisJson(
        val aisIdentity: String,
        val aisAuthz: String
    )

    /**
     * Only jwt is required; refreshToken and deviceID default to null.
     */
    @Serializable
    data class CastUserManagementJson(
        val jwt: String,
        val refreshToken: String? = null,
        val deviceID: String? = null,
    )
}
