/*
 * Reads one list item as a nested object and hands that object's reader to
 * PlaybackMetadatumReader, which builds the Content.PlaybackMetadatum.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaybackMetadatumListItemReader : Function1<ResponseReader.ListItemReader, Content.PlaybackMetadatum> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.PlaybackMetadatum = reader.readObject {
  	PlaybackMetadatumReader(it)
  }
}
