/*
 * Carries optional user, session and page details from the host application for analytics as one
 * kotlinx-serializable value, with every field defaulting to null so callers can supply any
 * subset.
 */
package ca.zenvazo.jasper.analytics

import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs JasperShelfTrackData to be serializable, or this class will
 * not compile.
 */
@Serializable
data class JasperHostApplicationAnalyticsInformation(
    val userAuthenticationID: String? = null,

    val userAuthenticationBDU : String? = null,

    val userAuthenticationStatus : Boolean? = null,

    val userProfileType : String? = null,

    val userSubscriptionType : String? = null,

    val environment : String? = null,

    val userProfileId : String? = null,

    val pageName : String? = null,

    val adobeMarketingID : String? = null,

    val shelfTrackData : JasperShelfTrackData? = null,

    val multiplexSessionId : String? = null,

    val smartId : String? = null
)
