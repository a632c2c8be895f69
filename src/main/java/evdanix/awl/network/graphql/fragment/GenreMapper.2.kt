/*
 * Builds a Media.Genre from a reader, and GenreListItemMapper calls it for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object GenreMapper : (ResponseReader) -> Media.Genre {
  override fun invoke(reader: ResponseReader): Media.Genre {
    return Media.Genre(reader)
  }
}
