/*
 * Declares LinkQueryParameter as an object type that implements no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkQueryParameter {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkQueryParameter").build()
  }
}
