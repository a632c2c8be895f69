/*
 * Declares the People object type by name, with no interfaces listed.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class People {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "People"
    ).build()
  }
}
