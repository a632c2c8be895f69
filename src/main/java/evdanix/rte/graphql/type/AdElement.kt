/*
 * Declares the AdElement object type as one that implements the PresentationElement interface
 * type.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AdElement {
    companion object {
        val type: ObjectType = ObjectType.Builder("AdElement")
    .interfaces(listOf(PresentationElement.type)).build()
    }
}
