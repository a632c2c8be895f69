/*
 * Function object that delegates to MediaTabInfo.AsLink.invoke, building an AsLink from a
 * ResponseReader with no logic of its own.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsLinkReader : (ResponseReader) -> MediaTabInfo.AsLink {
    override fun invoke(reader: ResponseReader): MediaTabInfo.AsLink {
        return MediaTabInfo.AsLink.invoke(reader)
    }
}
