/*
 * Apollo field mapper that builds a PlayableContent.Media by passing the response reader straight
 * to its constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentMediaMapper : ResponseFieldMapper<PlayableContent.Media> {
  override fun map(reader: ResponseReader): PlayableContent.Media =
      PlayableContent.Media(reader)
}
