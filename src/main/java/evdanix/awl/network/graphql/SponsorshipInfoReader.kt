/*
 * Function object that builds the SponsorshipInfo fragment from a response reader by delegating to
 * SponsorshipInfo's invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.SponsorshipInfo

object SponsorshipInfoReader : (ResponseReader) -> SponsorshipInfo {
    override fun invoke(reader: ResponseReader): SponsorshipInfo {
        return SponsorshipInfo.invoke(reader)
    }
}
