/*
 * Function-object wrapper over PlayableContent.NormalizedRatingCode.invoke, used by
 * NormalizedRatingCodeItemReader for each object in a list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NormalizedRatingCodeReader : Function1<ResponseReader, PlayableContent.NormalizedRatingCode> {
  override fun invoke(reader: ResponseReader): PlayableContent.NormalizedRatingCode =
      PlayableContent.NormalizedRatingCode.invoke(reader)
}
