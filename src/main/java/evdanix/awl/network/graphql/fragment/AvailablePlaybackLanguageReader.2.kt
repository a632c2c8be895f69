/*
 * Exposes TrailerContent.AvailablePlaybackLanguage's invoke as a singleton function value, which
 * AvailablePlaybackLanguagesListReader uses for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailablePlaybackLanguageReader : (ResponseReader) -> TrailerContent.AvailablePlaybackLanguage {
  override fun invoke(reader: ResponseReader) = TrailerContent.AvailablePlaybackLanguage.invoke(reader)
}
