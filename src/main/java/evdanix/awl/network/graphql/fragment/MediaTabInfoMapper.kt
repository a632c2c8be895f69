/*
 * Apollo field mapper that builds the top-level MediaTabInfo from the reader, and it keeps no
 * state, so it can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaTabInfoMapper : ResponseFieldMapper<MediaTabInfo> {
  override fun map(responseReader: ResponseReader): MediaTabInfo = MediaTabInfo(responseReader)
}
