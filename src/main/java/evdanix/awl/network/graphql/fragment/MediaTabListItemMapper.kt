/*
 * Maps one list element: readObject opens it as a nested object, and MediaTabMapper builds the
 * Media.MediaTab from that inner reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object MediaTabListItemMapper : (ResponseReader.ListItemReader) -> Media.MediaTab {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.MediaTab {
    return reader.readObject<Media.MediaTab> { reader ->
      MediaTabMapper.invoke(reader)
    }
  }
}
