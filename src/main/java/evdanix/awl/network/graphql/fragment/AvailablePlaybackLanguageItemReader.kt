/*
 * Parses one element of a playback-language list by reading it as an object and handing that
 * reader to AvailablePlaybackLanguageReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailablePlaybackLanguageItemReader : Function1<ResponseReader.ListItemReader,
    PlayableContent.AvailablePlaybackLanguage> {
  /**
   * Because of the !! below, a null element in the list throws NullPointerException instead of
   * yielding null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader):
      PlayableContent.AvailablePlaybackLanguage =
      reader.readObject<PlayableContent.AvailablePlaybackLanguage> {
    AvailablePlaybackLanguageReader(it)
  }!!
}
