/*
 * Apollo field mapper that builds a PlayableContent.PlaybackMetadatum by passing the response
 * reader to its constructor, which does the parsing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentPlaybackMetadatumMapper :
    ResponseFieldMapper<PlayableContent.PlaybackMetadatum> {
  override fun map(reader: ResponseReader): PlayableContent.PlaybackMetadatum =
      PlayableContent.PlaybackMetadatum(reader)
}
