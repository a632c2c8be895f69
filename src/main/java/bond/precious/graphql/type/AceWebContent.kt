/*
 * Declares the AceWebContent interface type, which several Axis object types list as implemented.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class AceWebContent {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AceWebContent")
        .build()
  }
}
