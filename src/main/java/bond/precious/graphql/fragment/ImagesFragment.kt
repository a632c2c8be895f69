/*
 * Holds an image URL and a possibly null format, with no typename.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ImageFormat
import com.apollographql.apollo3.api.Fragment

data class ImagesFragment(
  val format: ImageFormat?,
  val url: String,
) : Fragment.Data
