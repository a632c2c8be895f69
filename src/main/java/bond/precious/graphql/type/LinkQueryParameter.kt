/*
 * Declares the LinkQueryParameter schema object type, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkQueryParameter {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkQueryParameter").build()
  }
}
