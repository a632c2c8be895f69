package ca.zenvazo.jasper.advertising

/**
 * Data class representing the info necessary to make an ad request
 *
 * @param adParameters [JasperDisplayAdParameters] containing the ad parameters
 * @param adSize [JasperDisplayAdSize] containing the component's size
 * @param publisherProvidedIdentifier [String?] containing the publisher provided identifier
 */
data class JasperDisplayAdData(
    val adParameters: JasperDisplayAdParameters,
    val adSize: JasperDisplayAdSize,
    val publisherProvidedIdentifier: String?,
    /** The viewer's non-personalized ads choice, in the forms the ad SDKs take. */
    val dataPrivacySettings: JasperDisplayAdDataPrivacySettings? = null
)
