/*
 * Function object that builds an AsRotator by handing the ResponseReader unchanged to
 * MediaTabInfo.AsRotator.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsRotatorReader : (ResponseReader) -> MediaTabInfo.AsRotator {
    override fun invoke(reader: ResponseReader): MediaTabInfo.AsRotator {
        return MediaTabInfo.AsRotator.invoke(reader)
    }
}
