/*
 * Holds a promo element: two optional texts and two optional images, each image needing a non-null
 * url.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PromoElement(
  val promotionalOneLiner: String?,
  val summary: String?,
  val mainImage: MainImage?,
  val mobileImage: MobileImage?
) : Fragment.Data {
  data class MainImage(
    val url: String
  )

  data class MobileImage(
    val url: String
  )
}
