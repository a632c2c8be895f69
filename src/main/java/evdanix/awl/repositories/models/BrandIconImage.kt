/*
 * Groups an icon's required image type with its optional URL, description and alt text.
 */
package evdanix.awl.repositories.models

data class BrandIconImage(
    val imageType: ImageType,
    val url: String?,
    val description: String?,
    val altText: String?
)
