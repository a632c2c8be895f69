/*
 * Apollo field mapper that builds MediaTabInfo.AsMediaTabReference.Fragments by passing the given
 * reader straight to its constructor, and it holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsMediaTabReferenceFragmentsMapper : ResponseFieldMapper<MediaTabInfo.AsMediaTabReference.Fragments> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsMediaTabReference.Fragments =
      MediaTabInfo.AsMediaTabReference.Fragments(responseReader)
}
