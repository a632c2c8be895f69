package ca.zenvazo.jasper.analytics.permutive

/**
 * The viewer part of a Permutive session start.
 */
data class JasperPermutiveUserInformation(
    val loginMvpdHashed: String?,
    val bdu: String?,
    val customerLevel: String,
    val profile: String?,
    val subscriptionType: String?,
    val siteLanguage: String,
    val audioLanguage: String
)
