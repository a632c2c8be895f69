package ca.zenvazo.jasper.analytics.welredor

/**
 * The media part of a Welredor session start; [length] is in seconds.
 */
data class JasperWelredorMediaInformation(
    val type: String?,
    val destination: String,
    val length: Int,
    val title: String?
)
