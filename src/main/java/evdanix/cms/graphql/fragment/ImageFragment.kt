/*
 * Holds an image's optional format and required url as fragment data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.ImageFormat

data class ImageFragment(
  val format: ImageFormat?,
  val url: String
) : Fragment.Data
