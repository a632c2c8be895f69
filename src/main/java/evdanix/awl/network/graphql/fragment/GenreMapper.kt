/*
 * Maps a GraphQL response reader to a Content.Genre, leaving all field reading to Content.Genre's
 * invoke factory.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreMapper : ResponseFieldMapper<Content.Genre> {
  override fun map(responseReader: ResponseReader) = Content.Genre.invoke(responseReader)
}
