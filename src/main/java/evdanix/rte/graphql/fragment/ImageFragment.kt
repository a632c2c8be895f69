/*
 * Holds one image: an optional type, a required url and optional alt text.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.rte.graphql.type.ImageType

data class ImageFragment(
  val imageType: ImageType?,
  val url: String,
  val altText: String?
) : Fragment.Data
