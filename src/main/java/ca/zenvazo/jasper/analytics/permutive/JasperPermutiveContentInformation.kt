package ca.zenvazo.jasper.analytics.welredor

/**
 * The content part of a Welredor session start.
 */
data class JasperWelredorContentInformation(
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
