/*
 * Apollo ResponseFieldMapper for Media.MetadataUpgrade. Map builds a new instance from the given
 * reader and keeps no state.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MetadataUpgradeFieldMapper : ResponseFieldMapper<Media.MetadataUpgrade> {
  override fun map(responseReader: ResponseReader): Media.MetadataUpgrade {
    return Media.MetadataUpgrade(responseReader)
  }
}
