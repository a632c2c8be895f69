/*
 * Apollo field mapper that builds MediaTabInfo.AsSocialElement.Fragments by passing the given
 * reader to its constructor, and it holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSocialElementFragmentsMapper : ResponseFieldMapper<MediaTabInfo.AsSocialElement.Fragments> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsSocialElement.Fragments =
      MediaTabInfo.AsSocialElement.Fragments(responseReader)
}
