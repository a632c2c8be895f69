/*
 * Holds the GraphQL object type named App, built once.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class App {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "App"
    ).build()
  }
}
