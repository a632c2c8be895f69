/*
 * Apollo field mapper that builds a MediaTabInfo.AsSponsorship from the reader, and it keeps no
 * state, so one instance can be reused.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSponsorshipMapper : ResponseFieldMapper<MediaTabInfo.AsSponsorship> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsSponsorship =
      MediaTabInfo.AsSponsorship(responseReader)
}
