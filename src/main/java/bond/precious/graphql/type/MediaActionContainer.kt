/*
 * Declares the MediaActionContainer schema interface type, built with no supertypes.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class MediaActionContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MediaActionContainer").build()
  }
}
