/*
 * Holds the collection fragment: id, title and an optional list of nullable images, each carrying
 * an ImageSet.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SimpleCollection (
  val id: String,
  val title: String,
  val images: List<Image?>?
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val imageSet: ImageSet
  )
}
