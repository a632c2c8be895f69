/*
 * Immutable Fragment.Data model of a link: a required title, optional style, type, URL and label,
 * and optional internal content.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType
import evdanix.cms.graphql.type.ScreenCollectionType

data class LinkData(
  val title: String,
  val renderAs: LinkRenderStyle?,
  val linkType: LinkType?,
  val url: String?,
  val linkLabel: String?,
  val internalContentApps: InternalContentApps?,
) : Fragment.Data {
  /**
   * __typename is always present, while title and onScreen may be null.
   */
  data class InternalContentApps(
    val __typename: String,
    val title: String?,
    val onScreen: OnScreen?,
  )

  data class OnScreen(
    val id: String,
    val containerType: String,
    val screenCollectionType: ScreenCollectionType?,
  )
}
