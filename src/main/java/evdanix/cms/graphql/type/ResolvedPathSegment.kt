/*
 * Gives Apollo the GraphQL object type ResolvedPathSegment, built without any interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ResolvedPathSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ResolvedPathSegment"
    ).build()
  }
}
