/*
 * Immutable result of a fragment read: four nullable texts, a required typename and a nested
 * MetaDataItemTV value.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionalTeaserMetaData(
  val __typename: String,
  val promoTeaserDisplayTitle: String?,
  val summary: String?,
  val buttonLabel: String?,
  val tuneInInfo: String?,
  val metaDataItemTV: MetaDataItemTV
) : Fragment.Data
