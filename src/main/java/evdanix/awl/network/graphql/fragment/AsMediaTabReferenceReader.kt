/*
 * Function object that forwards a ResponseReader to MediaTabInfo.AsMediaTabReference.invoke, so
 * that companion alone decides how the fields are read.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsMediaTabReferenceReader : (ResponseReader) -> MediaTabInfo.AsMediaTabReference {
    override fun invoke(reader: ResponseReader): MediaTabInfo.AsMediaTabReference {
        return MediaTabInfo.AsMediaTabReference.invoke(reader)
    }
}
