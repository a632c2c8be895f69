/*
 * Exposes the ObjectType descriptor for GraphQL object CollectionMediaPage, no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CollectionMediaPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("CollectionMediaPage").build()
  }
}
