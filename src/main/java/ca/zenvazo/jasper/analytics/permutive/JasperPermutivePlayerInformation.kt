package ca.zenvazo.jasper.analytics.permutive

/**
 * The player part of a Permutive session start.
 */
data class JasperPermutivePlayerInformation(
    val name: String?,
    val version: String?,
    val brandedPlayerWithProductAndContentOwner: Boolean
)
