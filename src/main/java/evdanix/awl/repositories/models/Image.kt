package evdanix.awl.repositories.models

import evdanix.cms.graphql.type.ImageFormat

/**
 * Both fields default to null, so either may be absent.
 */
data class Image(
    val format: ImageFormat? = null,
    val url: String? = null
) {
    companion object {
        /** A content image: its url and the cms format of the same name. */
        fun parseGQLContent(image: bond.precious.graphql.fragment.Content.Image?) = Image(
            image?.imageSet?.format?.let { ImageFormat.safeValueOf(it.rawValue) },
            image?.imageSet?.url
        )
    }
}
