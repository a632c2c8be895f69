/*
 * Apollo field mapper that turns a response reader into a PlayableContent.MediaVideoId by handing
 * the reader directly to its constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentMediaVideoIdMapper : ResponseFieldMapper<PlayableContent.MediaVideoId> {
  override fun map(reader: ResponseReader): PlayableContent.MediaVideoId =
      PlayableContent.MediaVideoId(reader)
}
