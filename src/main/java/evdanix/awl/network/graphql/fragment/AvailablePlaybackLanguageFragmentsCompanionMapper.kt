/*
 * Bridges Content.AvailablePlaybackLanguage.Fragments into Apollo's ResponseFieldMapper; the
 * mapper holds no state and passes the reader to that type's invoke function.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailablePlaybackLanguageFragmentsCompanionMapper : ResponseFieldMapper<Content.AvailablePlaybackLanguage.Fragments> {
  override fun map(responseReader: ResponseReader): Content.AvailablePlaybackLanguage.Fragments =
      Content.AvailablePlaybackLanguage.Fragments.invoke(responseReader)
}
