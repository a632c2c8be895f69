/*
 * Exposes a GraphQL object type named Image, declaring no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder("Image").build()
  }
}
