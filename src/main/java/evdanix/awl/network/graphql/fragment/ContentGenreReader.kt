/*
 * Function object that reads one Content.Genre; ContentGenresItemReader applies it to each genre
 * list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentGenreReader : Function1<ResponseReader, Content.Genre> {
  override fun invoke(reader: ResponseReader): Content.Genre = Content.Genre.invoke(reader)
}
