/*
 * Holds a GraphQL fragment result where every field may be null, though a present Logo needs a
 * url.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class UpsellInfoFragment(
  public val buttonCopy: String?,
  public val logo: Logo?,
  public val summary: String?,
  public val upsellPackage: String?,
) : Fragment.Data {
  public data class Logo(
    public val url: String,
  )
}
