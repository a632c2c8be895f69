/*
 * Apollo field mapper that builds a PlayableContent.NormalizedRatingCode from a response reader;
 * all parsing happens in that type's constructor, not here.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentNormalizedRatingCodeMapper :
    ResponseFieldMapper<PlayableContent.NormalizedRatingCode> {
  override fun map(reader: ResponseReader): PlayableContent.NormalizedRatingCode =
      PlayableContent.NormalizedRatingCode(reader)
}
