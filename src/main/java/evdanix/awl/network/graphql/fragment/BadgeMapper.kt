/*
 * The ResponseFieldMapper form of the ShowPageMedia.Badge constructor. It gives the same result as
 * BadgeItemReader, but as a reusable class instance.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BadgeMapper : ResponseFieldMapper<ShowPageMedia.Badge> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Badge = ShowPageMedia.Badge(responseReader)
}
