/*
 * Holds a social element's GraphQL fragment data: type name, id, optional label, and nullable
 * links, each with an optional image and a required mobileLink.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SocialElementInfo(
  val __typename: String,
  val id: String,
  val label: String?,
  val links: List<Link?>?,
) : Fragment.Data {
  data class Image(
    val id: String,
    val url: String,
    val height: Int?,
    val width: Int?,
    val altText: String?,
  )

  data class Link(
    val __typename: String,
    val url: String?,
    val image: Image?,
    val mobileLink: MobileLink,
  )
}
