/*
 * Singleton function that builds a MediaTabInfo.Page by passing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageReader : Function1<ResponseReader, MediaTabInfo.Page> {
  override fun invoke(reader: ResponseReader): MediaTabInfo.Page = MediaTabInfo.Page(reader)
}
