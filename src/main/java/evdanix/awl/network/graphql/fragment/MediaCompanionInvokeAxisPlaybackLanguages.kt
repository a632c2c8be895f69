/*
 * Reads one playback-language list element: readObject enters the nested object, and
 * MediaCompanionInvokeAxisPlaybackLanguagesItem converts it into a Media.AxisPlaybackLanguage for
 * that item.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeAxisPlaybackLanguages :
    Function1<ResponseReader.ListItemReader, Media.AxisPlaybackLanguage> {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.AxisPlaybackLanguage =
      reader.readObject<Media.AxisPlaybackLanguage> {
        MediaCompanionInvokeAxisPlaybackLanguagesItem(it)
      }
}
