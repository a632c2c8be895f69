/*
 * Singleton function that builds a SponsorshipInfo by passing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SponsorshipInfoReader : Function1<ResponseReader, SponsorshipInfo> {
  override fun invoke(reader: ResponseReader): SponsorshipInfo = SponsorshipInfo(reader)
}
