/*
 * Exposes the ObjectType descriptor for GraphQL object AxisImage, no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisImage").build()
  }
}
