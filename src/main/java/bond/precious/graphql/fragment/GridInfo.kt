/*
 * Holds a grid's typename, id and optional config, whose displayTitle is required and style
 * optional.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ElementStyle
import com.apollographql.apollo3.api.Fragment

data class GridInfo(
  val __typename: String,
  val id: String,
  val config: Config?,
) : Fragment.Data {
  data class Config(
    val __typename: String,
    val displayTitle: Boolean,
    val style: ElementStyle?,
  )
}
