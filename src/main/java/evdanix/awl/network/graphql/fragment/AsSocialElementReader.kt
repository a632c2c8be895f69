/*
 * Function object that turns a ResponseReader into an AsSocialElement by delegating entirely to
 * MediaTabInfo.AsSocialElement.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSocialElementReader : (ResponseReader) -> MediaTabInfo.AsSocialElement {
    override fun invoke(reader: ResponseReader): MediaTabInfo.AsSocialElement {
        return MediaTabInfo.AsSocialElement.invoke(reader)
    }
}
