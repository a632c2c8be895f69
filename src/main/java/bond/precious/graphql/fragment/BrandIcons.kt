/*
 * Fragment data: an optional image with required type and URL, optional description and alt text.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ImageType

import com.apollographql.apollo3.api.Fragment

data class BrandIcons(
  val image: Image?,
) : Fragment.Data {
  data class Image(
    val imageType: ImageType,
    val url: String,
    val description: String?,
    val altText: String?,
  )
}
