package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * @generated from {@link bond.precious.graphql.fragment.SocialElementInfo} fragment.
 */
public data class SocialElementInfo(
  public val __typename: String,
  public val id: String,
  public val label: String?,
  public val links: List<Link>?,
) : Fragment.Data {
  public data class Link(
    public val __typename: String,
    public val url: String?,
    public val image: SocialElementInfo.Image?,
    public val mobileLink: MobileLink,
  )

  public data class Image(
    public val id: String,
    public val url: String,
    public val height: Int?,
    public val width: Int?,
    public val altText: String?,
  )
}
