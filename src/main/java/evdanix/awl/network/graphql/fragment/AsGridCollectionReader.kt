/*
 * Singleton function that builds a MediaTabInfo.Collection by passing the given ResponseReader
 * straight to its constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsGridCollectionReader : Function1<ResponseReader, MediaTabInfo.Collection> {
  override fun invoke(reader: ResponseReader): MediaTabInfo.Collection = MediaTabInfo.Collection(reader)
}
