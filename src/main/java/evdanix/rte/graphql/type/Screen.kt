/*
 * Declares the Screen object type and records that it implements the PresentationElement
 * interface.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Screen {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Screen"
    ).interfaces(
        listOf(
          PresentationElement.type
        )
    ).build()
  }
}
