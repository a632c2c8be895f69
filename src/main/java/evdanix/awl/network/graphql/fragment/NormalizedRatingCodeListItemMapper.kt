/*
 * Maps one list element: readObject opens it as a nested object, and NormalizedRatingCodeMapper
 * builds the Media.NormalizedRatingCode from that inner reader, with one call per element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object NormalizedRatingCodeListItemMapper : (ResponseReader.ListItemReader) -> Media.NormalizedRatingCode {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.NormalizedRatingCode {
    return reader.readObject<Media.NormalizedRatingCode> { reader ->
      NormalizedRatingCodeMapper.invoke(reader)
    }
  }
}
