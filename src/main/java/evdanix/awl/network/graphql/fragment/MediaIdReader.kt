/*
 * Exposes TrailerContent.MediaId's invoke as a singleton function value over a ResponseReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaIdReader : (ResponseReader) -> TrailerContent.MediaId {
  override fun invoke(reader: ResponseReader) = TrailerContent.MediaId.invoke(reader)
}
