/*
 * Reads each available-playback-language list element as an object through
 * ContentAvailablePlaybackLanguageReader, then casts it to the non-null type, so a null element
 * throws.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentAvailablePlaybackLanguagesItemReader :
    Function1<ResponseReader.ListItemReader, Content.AvailablePlaybackLanguage> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.AvailablePlaybackLanguage =
      reader.readObject(ContentAvailablePlaybackLanguageReader) as Content.AvailablePlaybackLanguage
}
