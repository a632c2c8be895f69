/*
 * Apollo field mapper that builds MediaTabInfo.AsRotator.Fragments by passing the reader to its
 * constructor, and it holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsRotatorFragmentsMapper : ResponseFieldMapper<MediaTabInfo.AsRotator.Fragments> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsRotator.Fragments =
      MediaTabInfo.AsRotator.Fragments(responseReader)
}
