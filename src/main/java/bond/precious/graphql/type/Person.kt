/*
 * Descriptor for the GraphQL object type Person, declaring no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Person {
  companion object {
    val type: ObjectType = ObjectType.Builder("Person")
      .build()
  }
}
