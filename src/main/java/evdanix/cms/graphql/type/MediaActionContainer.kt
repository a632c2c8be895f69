/*
 * Declares MediaActionContainer as an interface type with no parent interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class MediaActionContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MediaActionContainer").build()
  }
}
