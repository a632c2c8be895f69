/*
 * Singleton function that builds a MediaTabInfo.Element by passing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ElementReader : Function1<ResponseReader, MediaTabInfo.Element> {
  override fun invoke(reader: ResponseReader): MediaTabInfo.Element = MediaTabInfo.Element(reader)
}
