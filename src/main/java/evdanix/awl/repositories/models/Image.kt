package evdanix.awl.repositories.models

import evdanix.cms.graphql.type.ImageFormat

/**
 * Both fields default to null, so either may be absent.
 */
data class Image(
    val format: ImageFormat? = null,
    val url: String? = null
)
