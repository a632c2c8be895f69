package bond.raace.model

/**
 * An image of the product details: its alternative text and URL.
 */
data class AceImage(
    val altText: String?,
    val url: String?
)
