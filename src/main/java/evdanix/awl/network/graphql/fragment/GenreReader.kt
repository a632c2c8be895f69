/*
 * Function-object wrapper over PlayableContent.Genre.invoke, used by GenreItemReader for each list
 * element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GenreReader : Function1<ResponseReader, PlayableContent.Genre> {
  override fun invoke(reader: ResponseReader): PlayableContent.Genre = PlayableContent.Genre.invoke(reader)
}
