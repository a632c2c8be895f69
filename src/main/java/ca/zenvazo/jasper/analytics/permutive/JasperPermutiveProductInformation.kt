package ca.zenvazo.jasper.analytics.welredor

/**
 * The product (host application) part of a Welredor session start.
 */
data class JasperWelredorProductInformation(
    val name: String?,
    val brand: String,
    val environment: String?
)
