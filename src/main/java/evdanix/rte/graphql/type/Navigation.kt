/*
 * Declares the Navigation object type as an implementation of the PresentationElement interface.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Navigation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Navigation"
    ).interfaces(
        listOf(
          PresentationElement.type
        )
    ).build()
  }
}
