package ca.zenvazo.jasper.analytics.welredor

/**
 * The player part of a Welredor session start.
 */
data class JasperWelredorPlayerInformation(
    val name: String?,
    val version: String?,
    val brandedPlayerWithProductAndContentOwner: Boolean
)
