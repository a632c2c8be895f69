/*
 * Function object that reads one Content.NormalizedRatingCode;
 * ContentNormalizedRatingCodesItemReader uses it for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentNormalizedRatingCodeReader :
    Function1<ResponseReader, Content.NormalizedRatingCode> {
  override fun invoke(reader: ResponseReader): Content.NormalizedRatingCode =
      Content.NormalizedRatingCode.invoke(reader)
}
