/*
 * Declares the MetadataItem union, whose members are the MediaMetadata, ContentMetadata and
 * CollectionMetadata object types.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.UnionType

class MetadataItem {
  companion object {
    val type: UnionType = UnionType(
        "MetadataItem",
        MediaMetadata.type,
        ContentMetadata.type,
        CollectionMetadata.type
    )
  }
}
