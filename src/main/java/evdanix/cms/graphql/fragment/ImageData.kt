/*
 * Holds image data: a required url and optional alt text.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ImageData(
  val altText: String?,
  val url: String
) : Fragment.Data
