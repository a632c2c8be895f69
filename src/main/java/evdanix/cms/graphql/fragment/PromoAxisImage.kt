/*
 * Holds a list of images, each with an optional format and a required url.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ImageFormat

data class PromoAxisImage(
  val images: List<Image?>?
) : Fragment.Data {
  data class Image(
    val format: ImageFormat?,
    val url: String
  )
}
