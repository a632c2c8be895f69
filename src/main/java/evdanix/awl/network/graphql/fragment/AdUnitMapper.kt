/*
 * Apollo field mapper that builds a MediaTabInfo.AdUnit from the reader, and it holds no state, so
 * one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitMapper : ResponseFieldMapper<MediaTabInfo.AdUnit> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AdUnit = MediaTabInfo.AdUnit(responseReader)
}
