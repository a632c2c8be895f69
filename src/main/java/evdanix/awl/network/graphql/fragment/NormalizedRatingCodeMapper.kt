/*
 * Response field mapper that builds a Content.NormalizedRatingCode; the reader is passed unchanged
 * to Content.NormalizedRatingCode.invoke, which reads every field.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NormalizedRatingCodeMapper : ResponseFieldMapper<Content.NormalizedRatingCode> {
  override fun map(responseReader: ResponseReader) = Content.NormalizedRatingCode.invoke(responseReader)
}
