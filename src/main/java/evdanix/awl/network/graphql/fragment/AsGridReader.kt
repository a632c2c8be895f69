/*
 * Function object that builds a MediaTabInfo.AsGrid by passing the ResponseReader unchanged to its
 * companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsGridReader : (ResponseReader) -> MediaTabInfo.AsGrid {
    override fun invoke(reader: ResponseReader): MediaTabInfo.AsGrid {
        return MediaTabInfo.AsGrid.invoke(reader)
    }
}
