/*
 * Singleton reader for one Content.AvailablePlaybackLanguage, used by
 * ContentAvailablePlaybackLanguagesItemReader to read each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentAvailablePlaybackLanguageReader :
    Function1<ResponseReader, Content.AvailablePlaybackLanguage> {
  override fun invoke(reader: ResponseReader): Content.AvailablePlaybackLanguage =
      Content.AvailablePlaybackLanguage.invoke(reader)
}
