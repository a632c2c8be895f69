/*
 * Holds one video stream fragment result as immutable values, with nested data classes mirroring
 * nested selections. Each level carries a non-null __typename, and every other top-level field may
 * be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class VideoStreamInfo(
  public val __typename: String,
  public val axisId: Int?,
  public val axisMediaStreamId: Int?,
  public val axisCollectionId: Int?,
  public val logo: Logo?,
  public val packageCode: String?,
  public val resourceCode: String?,
  public val adUnit: AdUnit?,
  public val name: String?,
  public val tag: Tag?,
  public val relatedContent: RelatedContent?,
  public val packageName: String?,
) : Fragment.Data {
  /**
   * Unlike the top-level fields, url is non-null, so a Logo always carries a URL.
   */
  public data class Logo(
    public val __typename: String,
    public val url: String,
  )

  public data class AdUnit(
    public val __typename: String,
    public val adUnitInfo: AdUnitInfo,
  )

  public data class Tag(
    public val __typename: String,
    public val name: String?,
  )

  /**
   * A null authConstraints differs from an empty list, and the generated equals treats the two as
   * unequal.
   */
  public data class RelatedContent(
    public val __typename: String,
    public val authConstraints: List<AuthConstraint>?,
  )

  public data class AuthConstraint(
    public val __typename: String,
    public val authConstraintInfo: AuthConstraintInfo,
  )
}
