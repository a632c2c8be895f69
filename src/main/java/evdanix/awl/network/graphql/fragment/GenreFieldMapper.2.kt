/*
 * Lets Apollo map a response into PlayableContent.Genre through ResponseFieldMapper by delegating
 * to PlayableContent.Genre.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreFieldMapper : ResponseFieldMapper<PlayableContent.Genre> {
  override fun map(responseReader: ResponseReader): PlayableContent.Genre = PlayableContent.Genre.invoke(responseReader)
}
