/*
 * Stateless singleton function that turns a ResponseReader into an EpisodeInfo by passing it to
 * the constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object FirstPlayableContentFragmentsEpisodeInfoMapper : (ResponseReader) -> EpisodeInfo {
  override fun invoke(reader: ResponseReader): EpisodeInfo {
    return EpisodeInfo(reader)
  }
}
