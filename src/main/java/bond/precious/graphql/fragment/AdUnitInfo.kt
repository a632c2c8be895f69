/*
 * Holds the selected ad-unit fields as an Apollo fragment result with a nested KeyValue; only
 * __typename and adultAudience are non-null, so any other field may be absent.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AdUnitInfo(
  public val __typename: String,
  public val product: String?,
  public val heroBrand: String?,
  public val pageType: String?,
  public val revShare: String?,
  public val title: String?,
  public val analyticsTitle: String?,
  public val adultAudience: Boolean,
  public val keyValue: KeyValue?,
) : Fragment.Data {
  public data class KeyValue(
    public val __typename: String,
    public val adTarget: String?,
    public val revShare: String?,
    public val pageTitle: String?,
    public val mediaType: String?,
    public val contentType: String?,
  )
}
