/*
 * Stateless singleton function that turns a ResponseReader into a MediaTabInfo by passing it to
 * the constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object FirstMediaTabFragmentsMediaTabInfoMapper : (ResponseReader) -> MediaTabInfo {
  override fun invoke(reader: ResponseReader): MediaTabInfo {
    return MediaTabInfo(reader)
  }
}
