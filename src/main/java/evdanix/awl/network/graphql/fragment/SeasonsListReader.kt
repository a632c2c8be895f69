package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each entry of the seasons list as a nested object.
internal object SeasonsListReader : Function1<ResponseReader.ListItemReader, ShowPageMedia.Season> {
  /**
   * Builds one Season per list entry; SeasonItemReader gets a reader for that entry.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShowPageMedia.Season = reader.readObject(SeasonItemReader)
}
