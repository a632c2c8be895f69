/*
 * Function object that reads an AsSponsorship by passing the ResponseReader unchanged to
 * MediaTabInfo.AsSponsorship.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSponsorshipReader : (ResponseReader) -> MediaTabInfo.AsSponsorship {
    override fun invoke(reader: ResponseReader): MediaTabInfo.AsSponsorship {
        return MediaTabInfo.AsSponsorship.invoke(reader)
    }
}
