/*
 * Holds a sponsorship fragment with its type, its label and optional brand links, where each link
 * carries an optional image and a required MobileLink.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.SponsorshipType
import com.apollographql.apollo3.api.Fragment

public data class SponsorshipInfo(
  public val __typename: String,
  public val id: String,
  public val type: SponsorshipType?,
  public val label: String?,
  public val brandLinks: List<BrandLink>?,
) : Fragment.Data {
  /**
   * mobileLink is non-null, so every brand link must carry MobileLink data.
   */
  public data class BrandLink(
    public val __typename: String,
    public val url: String?,
    public val image: Image?,
    public val mobileLink: MobileLink,
  )

  public data class Image(
    public val __typename: String,
    public val url: String,
    public val height: Int?,
    public val width: Int?,
    public val altText: String?,
  )
}
