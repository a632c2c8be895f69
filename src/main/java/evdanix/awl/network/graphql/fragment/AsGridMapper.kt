/*
 * Apollo field mapper that builds a MediaTabInfo.AsGrid from the reader, and it keeps no state, so
 * one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsGridMapper : ResponseFieldMapper<MediaTabInfo.AsGrid> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsGrid = MediaTabInfo.AsGrid(responseReader)
}
