/*
 * Names the GraphQL object type Sku for Apollo, declaring no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Product Detail information.
 */
class Sku {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Sku"
    ).build()
  }
}
