/*
 * Defines the LinkAction GraphQL union over six member types taken from their classes.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.UnionType

class LinkAction {
  companion object {
    val type: UnionType = UnionType("LinkAction", Container.type, Screen.type, URL.type,
        MediaMetadata.type, ContentMetadata.type, CollectionMetadata.type)
  }
}
