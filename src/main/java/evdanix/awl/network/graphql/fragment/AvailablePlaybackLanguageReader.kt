/*
 * Function-object wrapper over PlayableContent.AvailablePlaybackLanguage.invoke, called by
 * AvailablePlaybackLanguageItemReader for each object in a list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailablePlaybackLanguageReader : Function1<ResponseReader, PlayableContent.AvailablePlaybackLanguage> {
  override fun invoke(reader: ResponseReader): PlayableContent.AvailablePlaybackLanguage =
      PlayableContent.AvailablePlaybackLanguage.invoke(reader)
}
