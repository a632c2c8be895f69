/*
 * Apollo field mapper that builds MediaTabInfo.AdUnit.Fragments by passing the reader to its
 * constructor, and it holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitFragmentsMapper : ResponseFieldMapper<MediaTabInfo.AdUnit.Fragments> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AdUnit.Fragments =
      MediaTabInfo.AdUnit.Fragments(responseReader)
}
