package ca.zenvazo.jasper.analytics.permutive

/**
 * The media part of a Permutive session start; [length] is in seconds.
 */
data class JasperPermutiveMediaInformation(
    val type: String?,
    val destination: String,
    val length: Int,
    val title: String?
)
