/*
 * Exposes a GraphQL object type named LanguageObject, declaring no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LanguageObject {
  companion object {
    val type: ObjectType = ObjectType.Builder("LanguageObject").build()
  }
}
