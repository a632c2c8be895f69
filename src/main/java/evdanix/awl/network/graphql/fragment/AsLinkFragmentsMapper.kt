/*
 * Apollo field mapper that builds MediaTabInfo.AsLink.Fragments by passing the reader to its
 * constructor, and it holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsLinkFragmentsMapper : ResponseFieldMapper<MediaTabInfo.AsLink.Fragments> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsLink.Fragments =
      MediaTabInfo.AsLink.Fragments(responseReader)
}
