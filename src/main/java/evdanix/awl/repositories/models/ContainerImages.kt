/*
 * Holds one container image: a required URL plus an optional image type and alt text.
 */
package evdanix.awl.repositories.models

data class ContainerImages(
    val imageType: String?,
    val url: String,
    val altText: String?
)
