/*
 * Maps one list element: readObject opens it as a nested object, and GenreMapper builds the
 * Media.Genre from it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object GenreListItemMapper : (ResponseReader.ListItemReader) -> Media.Genre {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.Genre {
    return reader.readObject<Media.Genre> { reader ->
      GenreMapper.invoke(reader)
    }
  }
}
