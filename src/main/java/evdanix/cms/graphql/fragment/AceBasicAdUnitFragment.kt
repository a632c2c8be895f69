/*
 * Holds the same ad-unit fields as AceAdUnitInfo as immutable fragment data for Apollo. Only
 * adultAudience is non-null, and keyValue nests five optional strings.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AceBasicAdUnitFragment(
  public val product: String?,
  public val heroBrand: String?,
  public val pageType: String?,
  public val revShare: String?,
  public val title: String?,
  public val adultAudience: Boolean,
  public val analyticsTitle: String?,
  public val keyValue: KeyValue?,
) : Fragment.Data {
  public data class KeyValue(
    public val adTarget: String?,
    public val revShare: String?,
    public val pageTitle: String?,
    public val mediaType: String?,
    public val contentType: String?,
  )
}
