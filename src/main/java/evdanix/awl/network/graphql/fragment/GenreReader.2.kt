/*
 * Exposes TrailerContent.Genre's invoke as a function value, which GenresListReader applies to
 * each list item.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GenreReader : (ResponseReader) -> TrailerContent.Genre {
  override fun invoke(reader: ResponseReader) = TrailerContent.Genre.invoke(reader)
}
