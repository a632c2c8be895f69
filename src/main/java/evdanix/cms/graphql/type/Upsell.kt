/*
 * Declares the Upsell GraphQL object type descriptor, with no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Upsell {
  companion object {
    val type: ObjectType = ObjectType.Builder("Upsell").build()
  }
}
