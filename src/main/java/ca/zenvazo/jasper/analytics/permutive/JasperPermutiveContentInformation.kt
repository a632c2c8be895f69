package ca.zenvazo.jasper.analytics.permutive

/**
 * The content part of a Permutive session start.
 */
data class JasperPermutiveContentInformation(
    val contentOwner: String?,
    val subGenre: String?,
    val channel: String?,
    val type: String?,
    val language: String?,
    val show: String?,
    val season: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?
)
