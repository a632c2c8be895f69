/*
 * Holds a grid fragment that has only an optional config, which in turn has an optional style.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ElementStyle

data class GridInfoFragment(
  val config: Config?
) : Fragment.Data {
  data class Config(
    val style: ElementStyle?
  )
}
