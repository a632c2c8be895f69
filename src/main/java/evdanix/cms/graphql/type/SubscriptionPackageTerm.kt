/*
 * Declares the SubscriptionPackageTerm GraphQL object type descriptor, with no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPackageTerm {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionPackageTerm").build()
  }
}
