/*
 * Holds the GraphQL object type named URL, built once.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class URL {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "URL"
    ).build()
  }
}
