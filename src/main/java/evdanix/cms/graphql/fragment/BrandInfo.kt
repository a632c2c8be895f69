package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Information about a brand
 *
 * @param id The identifier of the brand
 * @param title The title of the brand
 * @param image The image of the brand
 */
data class BrandInfo(
  val id: String,
  val title: String,
  val image: Image?
) : Fragment.Data {
  /**
   * @param url The URL of the image
   */
  data class Image(
    val url: String
  )
}
