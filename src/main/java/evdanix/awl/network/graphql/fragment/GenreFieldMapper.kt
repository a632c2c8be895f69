/*
 * Apollo ResponseFieldMapper for Media.Genre. Map passes the reader straight to the Media.Genre
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreFieldMapper : ResponseFieldMapper<Media.Genre> {
  override fun map(responseReader: ResponseReader): Media.Genre {
    return Media.Genre(responseReader)
  }
}
