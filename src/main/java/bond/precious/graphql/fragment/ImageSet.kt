/*
 * Holds an image's typename, its required URL and a format that may be null.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ImageFormat
import com.apollographql.apollo3.api.Fragment

data class ImageSet(
  val __typename: String,
  val format: ImageFormat?,
  val url: String,
) : Fragment.Data
