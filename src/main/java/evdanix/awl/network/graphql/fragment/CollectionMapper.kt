/*
 * Apollo field mapper that builds a MediaTabInfo.Collection from the reader, and it keeps no
 * state, so one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CollectionMapper : ResponseFieldMapper<MediaTabInfo.Collection> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.Collection = MediaTabInfo.Collection(responseReader)
}
