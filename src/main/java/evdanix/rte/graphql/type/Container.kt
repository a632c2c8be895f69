/*
 * Declares the Container object type, which implements the PresentationElement interface type.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Container {
    companion object {
        val type: ObjectType = ObjectType.Builder("Container")
    .interfaces(listOf(PresentationElement.type)).build()
    }
}
