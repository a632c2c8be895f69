package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each entry of the media actions list as a nested object.
internal object MediaActionsListReader : Function1<ResponseReader.ListItemReader, ShowPageMedia.MediaAction> {
  /**
   * Builds one MediaAction per list entry; MediaActionItemReader gets a reader for that entry.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShowPageMedia.MediaAction = reader.readObject(MediaActionItemReader)
}
