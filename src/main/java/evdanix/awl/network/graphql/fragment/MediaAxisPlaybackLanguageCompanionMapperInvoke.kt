/*
 * Exposes Media.AxisPlaybackLanguage's companion invoke as a ResponseFieldMapper, so each
 * playback-language object is parsed from the given reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaAxisPlaybackLanguageCompanionMapperInvoke : ResponseFieldMapper<Media.AxisPlaybackLanguage> {
  override fun map(responseReader: ResponseReader): Media.AxisPlaybackLanguage = Media.AxisPlaybackLanguage.invoke(responseReader)
}
