/*
 * Names the GraphQL object type RotatorConfig for Apollo, declaring no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class RotatorConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RotatorConfig"
    ).build()
  }
}
