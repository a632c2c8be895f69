/*
 * Holds a link collection's id, axis id, title, optional type, optional grid style and optional
 * list of image urls as fragment data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.ElementStyle

data class LinkCollection(
  val id: String,
  val axisId: Int,
  val title: String,
  val collectionType: AxisCollectionType?,
  val gridConfig: GridConfig?,
  val images: List<Image>?
) : Fragment.Data {
  data class Image(
    val url: String
  )

  data class GridConfig(
    val style: ElementStyle?
  )
}
