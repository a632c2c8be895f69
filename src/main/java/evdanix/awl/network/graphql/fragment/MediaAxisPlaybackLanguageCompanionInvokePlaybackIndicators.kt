/*
 * Reads one element of a playback-indicator list: the item's string is passed to
 * PlaybackIndicator.safeValueOf, and whatever that returns becomes the element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.PlaybackIndicator

internal object MediaAxisPlaybackLanguageCompanionInvokePlaybackIndicators :
    Function1<ResponseReader.ListItemReader, PlaybackIndicator> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlaybackIndicator = PlaybackIndicator.safeValueOf(reader.readString())
}
