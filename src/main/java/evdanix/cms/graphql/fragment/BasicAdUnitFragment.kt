/*
 * Holds the values selected by this fragment as immutable data classes, with KeyValue for the
 * nested object. Only adultAudience is required; every other field, KeyValue included, may be
 * null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class BasicAdUnitFragment(
  public val adultAudience: Boolean,
  public val analyticsTitle: String?,
  public val heroBrand: String?,
  public val pageType: String?,
  public val product: String?,
  public val title: String?,
  public val revShare: String?,
  public val keyValue: KeyValue?,
) : Fragment.Data {
  public data class KeyValue(
    public val mediaType: String?,
    public val adTarget: String?,
    public val contentType: String?,
    public val pageTitle: String?,
    public val revShare: String?,
    public val subType: String?,
  )
}
