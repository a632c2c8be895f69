/*
 * Holds a sponsorship fragment: its id, optional SponsorshipType and label, and a nullable list of
 * brand links, each with an optional URL and an optional sized image.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.SponsorshipType

data class SponsorshipInfo(
  val __typename: String,
  val id: String,
  val type: SponsorshipType?,
  val label: String?,
  val brandLinks: List<BrandLink>?
) : Fragment.Data {
  data class BrandLink(
    val __typename: String,
    val url: String?,
    val image: Image?
  )

  data class Image(
    val __typename: String,
    val url: String,
    val height: Int?,
    val width: Int?,
    val altText: String?
  )
}
