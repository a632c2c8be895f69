/*
 * Adapts PlayableContent.Language construction to Apollo's ResponseFieldMapper interface, so map
 * simply builds a Language from the given response reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayableContentLanguageMapper : ResponseFieldMapper<PlayableContent.Language> {
  override fun map(reader: ResponseReader): PlayableContent.Language =
      PlayableContent.Language(reader)
}
