/*
 * Returns a reader lambda that decodes the SponsorshipInfo fragment by passing the ResponseReader
 * straight to its companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.SponsorshipInfo

fun MediaPageBaseLayoutFragmentsCompanionSponsorshipInfo() = { reader: ResponseReader ->
    SponsorshipInfo.invoke(reader)
}
