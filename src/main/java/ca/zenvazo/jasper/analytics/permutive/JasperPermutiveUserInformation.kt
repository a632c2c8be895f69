package ca.zenvazo.jasper.analytics.welredor

/**
 * The viewer part of a Welredor session start.
 */
data class JasperWelredorUserInformation(
    val loginMvpdHashed: String?,
    val bdu: String?,
    val customerLevel: String,
    val profile: String?,
    val subscriptionType: String?,
    val siteLanguage: String,
    val audioLanguage: String
)
