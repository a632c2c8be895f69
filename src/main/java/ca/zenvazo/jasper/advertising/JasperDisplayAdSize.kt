package ca.zenvazo.jasper.advertising

/**
 * A display ad's size, in density-independent pixels.
 */
data class JasperDisplayAdSize(
    val width: Int,
    val height: Int,
)
