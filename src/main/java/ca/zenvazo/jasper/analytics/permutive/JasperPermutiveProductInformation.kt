package ca.zenvazo.jasper.analytics.permutive

/**
 * The product (host application) part of a Permutive session start.
 */
data class JasperPermutiveProductInformation(
    val name: String?,
    val brand: String,
    val environment: String?
)
