/*
 * Apollo field mapper that builds a MediaTabInfo.AsLink from the reader, and it keeps no state, so
 * one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsLinkMapper : ResponseFieldMapper<MediaTabInfo.AsLink> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsLink = MediaTabInfo.AsLink(responseReader)
}
