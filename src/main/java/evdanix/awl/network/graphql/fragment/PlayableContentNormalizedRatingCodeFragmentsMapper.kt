/*
 * Apollo field mapper producing the Fragments holder of a normalized rating code; the Fragments
 * constructor does all the reading from the given response reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentNormalizedRatingCodeFragmentsMapper :
    ResponseFieldMapper<PlayableContent.NormalizedRatingCode.Fragments> {
  override fun map(reader: ResponseReader): PlayableContent.NormalizedRatingCode.Fragments =
      PlayableContent.NormalizedRatingCode.Fragments(reader)
}
