/*
 * Exposes TrailerContent.MediaVideoId's invoke as a singleton function value that takes a
 * ResponseReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaVideoIdReader : (ResponseReader) -> TrailerContent.MediaVideoId {
  override fun invoke(reader: ResponseReader) = TrailerContent.MediaVideoId.invoke(reader)
}
