/*
 * Parses one element of a normalized-rating-code list by reading it as an object and passing that
 * reader to NormalizedRatingCodeReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NormalizedRatingCodeItemReader : Function1<ResponseReader.ListItemReader,
    PlayableContent.NormalizedRatingCode> {
  /**
   * The !! makes a null list element throw NullPointerException rather than return null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayableContent.NormalizedRatingCode =
      reader.readObject<PlayableContent.NormalizedRatingCode> {
    NormalizedRatingCodeReader(it)
  }!!
}
