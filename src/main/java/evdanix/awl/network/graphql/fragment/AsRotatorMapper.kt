/*
 * Apollo field mapper that builds a MediaTabInfo.AsRotator from the reader, and it keeps no state,
 * so one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsRotatorMapper : ResponseFieldMapper<MediaTabInfo.AsRotator> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsRotator = MediaTabInfo.AsRotator(responseReader)
}
