/*
 * Maps one list element: readObject opens it as a nested object, and MetadataUpgradeMapper builds
 * the Media.MetadataUpgrade from that inner reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object MetadataUpgradeListItemMapper : (ResponseReader.ListItemReader) -> Media.MetadataUpgrade {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.MetadataUpgrade {
    return reader.readObject<Media.MetadataUpgrade> { reader ->
      MetadataUpgradeMapper.invoke(reader)
    }
  }
}
