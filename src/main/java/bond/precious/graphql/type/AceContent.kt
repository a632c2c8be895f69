/*
 * Declares the AceContent interface type, used as the element type of content lists.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class AceContent {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AceContent")
        .build()
  }
}
