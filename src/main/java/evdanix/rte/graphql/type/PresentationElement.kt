/*
 * Declares the PresentationElement interface type, which MetaDescriptor, Navigation and Screen
 * list as implemented.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class PresentationElement {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
        name = "PresentationElement"
    ).build()
  }
}
