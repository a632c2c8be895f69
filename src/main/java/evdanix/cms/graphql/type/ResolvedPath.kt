/*
 * Names the GraphQL object type ResolvedPath for Apollo, declaring no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ResolvedPath {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ResolvedPath"
    ).build()
  }
}
