/*
 * Holds an image's URL, height, width and alt text, plus the URL it links to.
 */
package network.api

data class SocialLinkImage(
    val imageUrl: String,
    val imgHeight: Int,
    val imgWidth: Int,
    val altText: String,
    val targetUrl: String
)
