/*
 * Parses one playback-metadatum list element by reading it as an object and handing that reader to
 * PlaybackMetadatumReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaybackMetadatumItemReader : Function1<ResponseReader.ListItemReader,
    PlayableContent.PlaybackMetadatum> {
  /**
   * Because of the !! below, a null list element throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayableContent.PlaybackMetadatum =
      reader.readObject<PlayableContent.PlaybackMetadatum> {
    PlaybackMetadatumReader(it)
  }!!
}
