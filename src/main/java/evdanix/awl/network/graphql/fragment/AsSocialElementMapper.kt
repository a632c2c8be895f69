/*
 * Apollo field mapper that builds a MediaTabInfo.AsSocialElement from the given reader, and it
 * keeps no state, so one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSocialElementMapper : ResponseFieldMapper<MediaTabInfo.AsSocialElement> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsSocialElement =
      MediaTabInfo.AsSocialElement(responseReader)
}
