/*
 * Reads a genre list element as an object using ContentGenreReader, then casts it to non-null
 * Content.Genre, which throws on a null read.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentGenresItemReader : Function1<ResponseReader.ListItemReader, Content.Genre> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.Genre =
      reader.readObject(ContentGenreReader) as Content.Genre
}
