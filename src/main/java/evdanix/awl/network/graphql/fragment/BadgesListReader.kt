package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each entry of the badges list as a nested object.
internal object BadgesListReader : Function1<ResponseReader.ListItemReader, ShowPageMedia.Badge> {
  /**
   * readObject gives BadgeItemReader a reader for this one entry, so each badge is built
   * separately.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShowPageMedia.Badge = reader.readObject(BadgeItemReader)
}
