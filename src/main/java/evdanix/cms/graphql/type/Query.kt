/*
 * Names the GraphQL object type Query for Apollo; no interfaces are declared.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Query"
    ).build()
  }
}
