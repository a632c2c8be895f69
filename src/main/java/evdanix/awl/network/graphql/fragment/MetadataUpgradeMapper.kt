/*
 * Builds a Media.MetadataUpgrade from a reader, and MetadataUpgradeListItemMapper calls it for
 * each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object MetadataUpgradeMapper : (ResponseReader) -> Media.MetadataUpgrade {
  override fun invoke(reader: ResponseReader): Media.MetadataUpgrade {
    return Media.MetadataUpgrade(reader)
  }
}
