/*
 * Reads a normalized-rating-code list element as an object through
 * ContentNormalizedRatingCodeReader and casts it to the non-null type, so a null read throws.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentNormalizedRatingCodesItemReader :
    Function1<ResponseReader.ListItemReader, Content.NormalizedRatingCode> {
  override
      fun invoke(reader: ResponseReader.ListItemReader): Content.NormalizedRatingCode =
      reader.readObject(ContentNormalizedRatingCodeReader) as Content.NormalizedRatingCode
}
