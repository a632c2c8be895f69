/*
 * Apollo field mapper that builds MediaTabInfo.AsSponsorship.Fragments by passing the given reader
 * to its constructor, and it holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSponsorshipFragmentsMapper : ResponseFieldMapper<MediaTabInfo.AsSponsorship.Fragments> {
  override fun map(responseReader: ResponseReader): MediaTabInfo.AsSponsorship.Fragments =
      MediaTabInfo.AsSponsorship.Fragments(responseReader)
}
