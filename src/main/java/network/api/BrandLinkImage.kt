/*
 * Holds a brand image's URL, height, width, alt text and click-target URL, all required.
 */
package network.api

data class BrandLinkImage(
    val imageUrl: String,
    val imgHeight: Int,
    val imgWidth: Int,
    val altText: String,
    val targetUrl: String
)
