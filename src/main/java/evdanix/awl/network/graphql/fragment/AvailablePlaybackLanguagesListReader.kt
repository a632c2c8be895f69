/*
 * Turns each object in a list into an AvailablePlaybackLanguage by opening it with readObject and
 * delegating to AvailablePlaybackLanguageReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailablePlaybackLanguagesListReader : (ResponseReader.ListItemReader) -> TrailerContent.AvailablePlaybackLanguage {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(AvailablePlaybackLanguageReader)
}
