/*
 * Lets Apollo map a response into PlayableContent.AvailablePlaybackLanguage through
 * ResponseFieldMapper, with all parsing delegated to
 * PlayableContent.AvailablePlaybackLanguage.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailablePlaybackLanguageFieldMapper : ResponseFieldMapper<PlayableContent.AvailablePlaybackLanguage> {
  override fun map(responseReader: ResponseReader): PlayableContent.AvailablePlaybackLanguage =
      PlayableContent.AvailablePlaybackLanguage.invoke(responseReader)
}
