package ca.zenvazo.jasper.analytics.permutive

/**
 * What a session start reports to Permutive: the content, its media, the player, the product and the viewer.
 */
data class JasperPermutiveContent(
    val content: JasperPermutiveContentInformation,
    val media: JasperPermutiveMediaInformation,
    val player: JasperPermutivePlayerInformation,
    val product: JasperPermutiveProductInformation,
    val user: JasperPermutiveUserInformation
)
