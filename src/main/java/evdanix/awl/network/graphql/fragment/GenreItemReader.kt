/*
 * Parses one genre list element by reading it as an object and passing the reader to GenreReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GenreItemReader : Function1<ResponseReader.ListItemReader, PlayableContent.Genre> {
  /**
   * The !! rejects a null list element with a NullPointerException.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayableContent.Genre =
      reader.readObject<PlayableContent.Genre> {
    GenreReader(it)
  }!!
}
