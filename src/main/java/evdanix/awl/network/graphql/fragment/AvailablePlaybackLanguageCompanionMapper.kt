/*
 * Implements ResponseFieldMapper for Content.AvailablePlaybackLanguage; map passes the reader
 * unchanged to that type's invoke, which builds the result.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailablePlaybackLanguageCompanionMapper : ResponseFieldMapper<Content.AvailablePlaybackLanguage> {
  override fun map(responseReader: ResponseReader): Content.AvailablePlaybackLanguage =
      Content.AvailablePlaybackLanguage.invoke(responseReader)
}
