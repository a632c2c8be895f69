/*
 * Reads one Genre from a list: readObject opens the element, then GenreReader builds it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GenresListReader : (ResponseReader.ListItemReader) -> TrailerContent.Genre {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(GenreReader)
}
