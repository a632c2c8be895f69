/*
 * Holds the parsed axis collection fragment: a required id, axisId and title, plus an optional
 * item count, grid style and image list, where each image entry may also be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ElementStyle

data class AxisCollectionDetails(
  val id: String,
  val axisId: Int,
  val title: String,
  @Deprecated(message = "This field is no longer supported.")
  val axisCollectionItemCount: Int?,
  val gridConfig: GridConfig?,
  val images: List<Image?>?,
) : Fragment.Data {
  data class GridConfig(
    val style: ElementStyle?,
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )
}
