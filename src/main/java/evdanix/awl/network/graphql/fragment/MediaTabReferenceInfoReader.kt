/*
 * Singleton function that builds a MediaTabReferenceInfo by passing the given ResponseReader
 * straight to its constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaTabReferenceInfoReader : Function1<ResponseReader, MediaTabReferenceInfo> {
  override fun invoke(reader: ResponseReader): MediaTabReferenceInfo = MediaTabReferenceInfo(reader)
}
